package com.zenleria.moqu.network.exception

/**
 * 服务器异常返回
 */
class ServerException(
        val code: Int,
        val msg: String,
        val errorData: String?
) : RuntimeException()
