package com.zenleria.moqu.network.response

/**
 * 接口返回的统一外层：{"code": 200, "msg": "...", "data": {...}}. code 200 is success; any other
 * code is turned into a ServerException by DefaultTransformer.
 */
data class HttpResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null
)
