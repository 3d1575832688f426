package com.alberia.common.extensions

import org.json.JSONArray
import org.json.JSONObject

/** Appends a dictionary choice as {"key", "type", "value"}. */
fun JSONArray.addNormalFormatData(key: String, type: String, value: String): JSONArray =
    put(JSONObject().put("key", key).put("type", type).put("value", value))
