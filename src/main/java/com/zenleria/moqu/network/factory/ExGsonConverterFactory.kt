/*
 * Retrofit converter factory that uses one shared Gson for both directions. Responses go to an
 * ExGsonResponseBodyConverter built with the requested type. Request bodies are serialized to JSON
 * using the declared parameter type.
 */
package com.zenleria.moqu.network.factory

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson转换工厂：响应交给ExGsonResponseBodyConverter，请求体用Gson转成JSON.
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * The constructor is private, so this is the way in; with no argument a default Gson() is
         * used.
         */
        fun create(gson: Gson = Gson()): ExGsonConverterFactory = ExGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // A converter is returned for every type, so Retrofit never asks any converter factory
        // registered after this one for responses.
        return ExGsonResponseBodyConverter<Any>(gson, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return Converter<Any, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
