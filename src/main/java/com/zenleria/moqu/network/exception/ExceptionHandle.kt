package com.zenleria.moqu.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.zenleria.moqu.R
import com.zenleria.moqu.utils.ContextUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                ex = when (e.code()) {
                    401 -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.token_overdue)
                        ResponseThrowable(e, 401, msg, null)
                    }
                    402 -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.token_overdue)
                        ResponseThrowable(e, 402, msg, null)
                    }
                    504 -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.no_network)
                        ResponseThrowable(e, 6004, msg, null)
                    }
                    else -> {
                        val msg: String = ContextUtil.getInstance.context.getString(R.string.system_busy)
                        ResponseThrowable(e, 6000, msg, null)
                    }
                }
            }
            is ServerException -> {
                ex = ResponseThrowable(e, e.code, e.msg, e.errorData)
            }

            is JsonParseException, is JSONException, is ParseException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.parsing_exception)
                ex = ResponseThrowable(e, 6001, msg, null)
            }

            is ConnectException,
            is UnknownHostException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.system_busy)
                ex = ResponseThrowable(e, 6000, msg, null)
            }
            is SSLHandshakeException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.ssl_exception)
                ex = ResponseThrowable(e, 6002, msg, null)
            }

            is ConnectTimeoutException,
            is SocketTimeoutException -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.connection_timeout)
                ex = ResponseThrowable(e, 6003, msg, null)
            }
            else -> {
                val msg: String = ContextUtil.getInstance.context.getString(R.string.unknown_exception)
                ex = ResponseThrowable(e, 6005, msg, null)
            }
        }
        return ex
    }
}
