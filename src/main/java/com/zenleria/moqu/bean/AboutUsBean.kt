package com.zenleria.moqu.bean

/**
 * 关于我们
 */
data class AboutUsBean(
    val title: String? = "",
    val content: String? = ""
)
