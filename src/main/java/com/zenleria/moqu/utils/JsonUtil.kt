/*
 * Wraps one lazily created Gson for converting objects to JSON and back, with lists typed through
 * a reified TypeToken.
 */
package com.zenleria.moqu.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {
    val gson: Gson by lazy {
        Gson()
    }

    fun objToJson(any: Any): String {
        return gson.toJson(any)
    }

    fun <T> jsonToObj(json: String?, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    inline fun <reified T> jsonToList(jsonArr: String): List<T> {
        return gson.fromJson(jsonArr, object : TypeToken<MutableList<T>?>() {}.type)
    }
}
