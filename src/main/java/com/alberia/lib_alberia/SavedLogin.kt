package com.alberia.lib_alberia

import android.content.Context
import com.alberia.common.constants.Constants
import com.alberia.common.utils.SPUtil

/** Puts the token saved at the last login (SPUtil "TOKEN") back into Constants.TOKEN. */
fun restoreSavedToken(context: Context) {
    Constants.TOKEN = SPUtil.getData(context, "TOKEN", String::class.java) ?: ""
}
