/*
 * Serializes objects to JSON and parses JSON back into a given class, both through one shared Gson
 * instance.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import com.google.gson.Gson

public object JsonUtils {
    public val gson: Gson = Gson()

    public fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    public fun <T> fromJson(json: String, typeClass: Class<T>): T {
        return gson.fromJson(json, typeClass)
    }
}
