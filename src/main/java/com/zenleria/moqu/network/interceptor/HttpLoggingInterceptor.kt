/*
 * OkHttp interceptor that logs each call through LogUtil at a verbosity set by level, which
 * returns the interceptor for chaining. The request is logged before chain.proceed, and the
 * response is logged after it along with the elapsed milliseconds. The Response object is returned
 * unchanged.
 */
package com.zenleria.moqu.network.interceptor

import com.zenleria.moqu.utils.LogUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志拦截器，通过LogUtil输出请求和响应
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level {
        NONE, // 不输出
        BASIC, // 请求行和响应行
        HEADERS, // 加上请求头和响应头
        BODY // 加上文本类型的请求体和响应体
    }

    private var level = Level.NONE

    fun level(level: Level): HttpLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the call passes straight through, with no logging or timing.
        if (level == Level.NONE) return chain.proceed(request)

        LogUtil.d("--> ${request.method} ${request.url}")
        // >= compares by declaration order, so both HEADERS and BODY print headers.
        if (level >= Level.HEADERS) LogUtil.d(request.headers.toString())
        val requestBody = request.body
        if (level == Level.BODY && requestBody != null && isText(requestBody.contentType())) {
            val buffer = Buffer()
            // Writes the body into a separate Buffer just for logging; only text media types get
            // this far.
            requestBody.writeTo(buffer)
            LogUtil.d(buffer.readUtf8())
        }

        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            LogUtil.e("<-- HTTP FAILED: $e")
            // Rethrown after logging, so the caller still receives the original IOException.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        LogUtil.d("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) LogUtil.d(response.headers.toString())
        // Only text bodies are peeked, so a streamed download is never read into memory here.
        if (level == Level.BODY && isText(response.body?.contentType())) {
            // peekBody reads at most 1,048,576 bytes without consuming the body the caller will
            // read.
            LogUtil.json(response.peekBody(MAX_LOG_BODY_BYTES).string())
        }
        return response
    }

    private fun isText(mediaType: MediaType?): Boolean {
        // Example: application/json has subtype json and counts as text, while multipart/form-data
        // and image/png do not. A missing content type also counts as not text.
        return mediaType != null && (mediaType.type == "text" || mediaType.subtype.contains("json") ||
            mediaType.subtype.contains("x-www-form-urlencoded") || mediaType.subtype.contains("xml"))
    }

    private companion object {
        const val MAX_LOG_BODY_BYTES = 1024L * 1024
    }
}
