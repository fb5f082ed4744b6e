package com.zenleria.moqu.bean

/**
 * Whole response of api/user/refresh-token, which HttpManager parses by itself outside Retrofit.
 */
data class RefreshTokenBean(
    val code: Int = 0,
    val msg: String? = "",
    val data: TokenBean = TokenBean()
)
