package com.zenleria.moqu.network.exception

/**
 * 网络请求失败异常类
 */
class ResponseThrowable(
        throwable: Throwable,
        val code: Int,
        val msg: String,
        val errorData: String?
) : Exception(throwable)
