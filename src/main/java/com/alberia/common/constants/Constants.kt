package com.alberia.common.constants

/** Values held for the running app. */
object Constants {
    /** Token of the logged-in user; empty when nobody is logged in. */
    var TOKEN: String? = ""

    /** Preference key of the push switch: the user's id once logged in. */
    var PUSH_KEY: String = "PUSH_KEY"
}
