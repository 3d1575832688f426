package com.alberia.lib_alberia.mvp.m.entity

/**
 * The answer of a login or a registration: the token of the session, the kind of account
 * (1: teacher, 2: organization) and whether the organization's info is complete (1).
 */
class LoginResponseEntity {
    var token: String? = null
    var userType: Int? = null
    var isPerfectOrganInfo: Int? = null
}
