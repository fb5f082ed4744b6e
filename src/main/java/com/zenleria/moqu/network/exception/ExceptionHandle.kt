/*
 * Turns any Throwable raised by a network call into a ResponseThrowable that carries an app error
 * code and a localized message, and keeps the original throwable as its cause. handleException
 * picks a branch by exception type, and for HTTP errors also by status code. Each message is read
 * from string resources through ContextUtil, so that context must be set before the first call.
 */
package com.zenleria.moqu.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant.ErrorCode
import com.zenleria.moqu.utils.ContextUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    /**
     * Never throws and always returns a new ResponseThrowable, because any type not listed falls
     * through to UNKNOWN_EXCEPTION. Only the ServerException branch fills errorData; every other
     * branch passes null.
     */
    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                // The two token statuses keep their own code, a gateway timeout is reported as
                // NO_NETWORK, and any other status, for example 500, becomes SYSTEM_BUSY.
                ex = when (e.code()) {
                    ErrorCode.UNAUTHORIZED -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.token_overdue)
                        ResponseThrowable(e, ErrorCode.UNAUTHORIZED, msg, null)
                    }
                    ErrorCode.UNAUTHORIZED_RELOGIN -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.token_overdue)
                        ResponseThrowable(e, ErrorCode.UNAUTHORIZED_RELOGIN, msg, null)
                    }
                    ErrorCode.GATEWAY_TIMEOUT -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.no_network)
                        ResponseThrowable(e, ErrorCode.NO_NETWORK, msg, null)
                    }
                    else -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.system_busy)
                        ResponseThrowable(e, ErrorCode.SYSTEM_BUSY, msg, null)
                    }
                }
            }
            is ServerException -> {
                // Failures reported by the server already carry the app's code, message and error
                // payload, so they are copied unchanged.
                ex = ResponseThrowable(e, e.code, e.msg, e.errorData)
            }

            is JsonParseException, is JSONException, is ParseException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.parsing_exception)
                ex = ResponseThrowable(e, ErrorCode.PARSING_EXCEPTION, msg, null)
            }

            is ConnectException,
            is UnknownHostException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.system_busy)
                ex = ResponseThrowable(e, ErrorCode.SYSTEM_BUSY, msg, null)
            }
            is SSLHandshakeException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.ssl_exception)
                ex = ResponseThrowable(e, ErrorCode.SSL_EXCEPTION, msg, null)
            }

            is ConnectTimeoutException,
            is SocketTimeoutException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.connection_timeout)
                ex = ResponseThrowable(e, ErrorCode.CONNECTION_TIMEOUT, msg, null)
            }
            else -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.unknown_exception)
                ex = ResponseThrowable(e, ErrorCode.UNKNOWN_EXCEPTION, msg, null)
            }
        }
        return ex
    }
}
