package com.alberia.lib_alberia.mvp.m.entity.userinfo

/**
 * One area where a teacher can teach.
 */
class CanTeachAreaItemEntity {
    var provinceCode: String? = null
    var provinceName: String? = null
    var cityCode: String? = null
    var cityName: String? = null
    var areaCode: String? = null
    var areaName: String? = null
}
