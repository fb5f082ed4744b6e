/*
 * Retrofit converter that reads the response body once and parses it with Gson. A code other than
 * 200 returns the parsed HttpResponse itself as T; otherwise the same text is parsed into the
 * requested type.
 */
package com.zenleria.moqu.network.factory

import com.google.gson.Gson
import com.zenleria.moqu.network.response.HttpResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Converter

class ExGsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // The body can be consumed only once, so the text is kept for both parses.
        val response = value.string()

        try {
            val httpResponse = gson.fromJson(response, HttpResponse::class.java)
            if (httpResponse.code != 200) {
                return gson.fromJson(response, httpResponse.javaClass as Type)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return gson.fromJson(response, type)
    }
}
