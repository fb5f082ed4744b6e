/*
 * Builds Retrofit-backed ApiService instances over a freshly configured OkHttpClient and keeps the
 * access token attached and renewed. getService creates the Retrofit, which wraps a client from
 * getOkHttpClient. When addToken is set, that client runs addTokenInterceptor on each request and
 * tokenAuthenticator on auth challenges. The authenticator calls refreshToken synchronously, which
 * writes the new token into CacheUtil.tokenData, the state shared with the interceptor, and then
 * retries the failed request with that token.
 */
package com.zenleria.moqu.network

import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.bean.RefreshTokenBean
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.network.api.ApiService
import com.zenleria.moqu.network.factory.ExGsonConverterFactory
import com.zenleria.moqu.network.interceptor.HttpLoggingInterceptor
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.ContextUtil
import com.zenleria.moqu.utils.JsonUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpManager {

    /**
     * 服务器地址，系统属性moqu.base.url可覆盖NetworkConstant.BASE_URL
     */
    fun baseUrl(): String = System.getProperty("moqu.base.url") ?: NetworkConstant.BASE_URL

    /**
     * 获取网络请求Service对象
     * @param addToken 是否给请求添加token
     * @param baseUrl 主机地址
     * @param addLogInterceptor 是否添加日志拦截器
     */
    fun getService(addToken: Boolean = true,
                   baseUrl: String = baseUrl(),
                   addLogInterceptor: Boolean = true): ApiService {
        // Each call builds a new Retrofit and OkHttpClient, so the flags apply only to the
        // returned service; separate instances share only the disk cache directory and
        // CacheUtil.tokenData.
        return getRetrofit(addToken, baseUrl, addLogInterceptor).create(ApiService::class.java)
    }

    private fun getRetrofit(addToken: Boolean, baseUrl: String, addLogInterceptor: Boolean = true): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(addToken, addLogInterceptor))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build()
    }

    private fun getOkHttpClient(addToken: Boolean, addLogInterceptor: Boolean = true): OkHttpClient {
        val cacheFile = File(ContextUtil.getInstance.context.cacheDir, "cache")
        // The cache limit is 1024 * 1024 * 60 = 62,914,560 bytes (60 MiB), stored under
        // cacheDir/cache.
        val cache = Cache(cacheFile, 1024L * 1024 * 60)
        val builder = OkHttpClient.Builder()
        // The token interceptor is added before the log interceptor, so logged requests already
        // carry the token header.
        if (addToken) {
            builder.addInterceptor(addTokenInterceptor())
                .authenticator(tokenAuthenticator())
        }
        if (addLogInterceptor) {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logInterceptor)
        }
        return builder
            .cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 使用refresh_token同步刷新token，失败时返回null
     */
    private fun refreshToken(refreshToken: String): String? {
        val map = mutableMapOf(
            NetworkConstant.RequestParameter.REFRESH_TOKEN to refreshToken
        )
        val toBody = JsonUtil.objToJson(map.encrypt())
        val url = baseUrl() + NetworkConstant.RequestUrl.REFRESH_TOKEN
        val type = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val stream = toBody.toRequestBody(type)
        var response: Response? = null
        var newToken: String? = null
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        // The refresh call uses its own client with no token interceptor, no authenticator and no
        // cache, so a 401 on the refresh request cannot re-enter tokenAuthenticator.
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logInterceptor)
                .build()
        val request: Request = Request.Builder().url(url).post(stream).build()
        val call = okHttpClient.newCall(request)
        try {
            response = call.execute()
            // A code equal to UNAUTHORIZED_RELOGIN leaves newToken null. Any other code is parsed
            // as a RefreshTokenBean. Any exception from the call or from parsing also ends with
            // null.
            if (response.code != NetworkConstant.ErrorCode.UNAUTHORIZED_RELOGIN) {
                val body = response.body
                val jsonResponse = body?.string()
                val data = JsonUtil.jsonToObj(jsonResponse.formatNullString(), RefreshTokenBean::class.java)
                // The token is stored before returning so that later requests pick it up in
                // addTokenInterceptor.
                CacheUtil.tokenData = data.data
                newToken = data.data.token
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the connection on success, on exception and in the
            // relogin branch.
            response?.close()
        }
        return newToken
    }

    /**
     * 给请求头添加token的拦截器
     */
    private fun addTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val tokenBean = CacheUtil.tokenData
            // With no cached token, the header is still added and holds an empty string.
            val token = tokenBean?.token ?: ""
            val request = chain.request()
                .newBuilder()
                .addHeader(NetworkConstant.RequestParameter.TOKEN, token)
                .build()
            chain.proceed(request)
        }
    }

    /**
     * access_token过期时，刷新access_token
     */
    private fun tokenAuthenticator(): Authenticator {
        // OkHttp invokes this when a response challenges for authentication. Returning null makes
        // it give up and hand the original response to the caller. Returning a request makes it
        // retry with that request.
        return Authenticator { route, response ->
            if (response.code == NetworkConstant.ErrorCode.UNAUTHORIZED) {
                val tokenBean = CacheUtil.tokenData
                // The refresh runs synchronously on the thread that executes the failed call, so
                // that call waits for the refresh to finish.
                val tokenNew = refreshToken(tokenBean?.refresh_token.formatNullString())
                if (tokenNew != null){
                    // header() replaces the token value set by addTokenInterceptor rather than
                    // appending a second one.
                    response.request.newBuilder()
                        .header(NetworkConstant.RequestParameter.TOKEN, tokenNew)
                        .build()
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

}
