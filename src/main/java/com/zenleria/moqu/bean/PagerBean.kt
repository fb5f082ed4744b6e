package com.zenleria.moqu.bean

/**
 * 分页信息
 */
data class PagerBean(
    val page_count: Int = 1
)
