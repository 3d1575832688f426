package com.alberia.common.utils

import android.content.Context

/**
 * Key-value storage in SharedPreferences. Without a file name the app-wide file is used; a file
 * name keeps a group of keys apart (e.g. the agreement flag).
 */
object SPUtil {
    private const val DEFAULT_FILE = "common_base_sp"

    /** Saves [value] under [key]; a null value removes the key. */
    fun save(context: Context, key: String, value: Any?, fileName: String = DEFAULT_FILE) {
        val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The value saved under [key], or null when there is none or it is not of type [clazz]
     * (a primitive class such as Boolean::class.java matches its boxed value).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(context: Context, key: String, clazz: Class<T>?, fileName: String = DEFAULT_FILE): T? {
        val value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).all[key] ?: return null
        val type = (clazz as Class<Any>?)?.kotlin?.javaObjectType
        return if (type == null || type.isInstance(value)) value as T else null
    }
}
