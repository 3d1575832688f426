package com.alberia.common.extensions

import org.json.JSONObject

// A dictionary choice kept as a view's tag: its key, type and shown value.

fun JSONObject.makeNormalFormat(key: String?, type: String?, value: String?): JSONObject = apply {
    put("key", key)
    put("type", type)
    put("value", value)
}

fun JSONObject.getValueOfKey(): String = optString("key")

fun JSONObject.getValueOfType(): String = optString("type")

fun JSONObject.getValueOfValue(): String = optString("value")

/** The items from [fromIndex] (inclusive) to [toIndex] (exclusive), as a new list. */
fun <T> ArrayList<T>.subArrayList(fromIndex: Int, toIndex: Int): ArrayList<T> = ArrayList(subList(fromIndex, toIndex))
