package com.zenleria.moqu.ui.massagist.bean

/**
 * 城市字母索引
 *
 * @param letterIndex 索引
 * @param selected 是否选中
 */
data class CityLetterIndexBean(
    val letterIndex: String = "",
    var selected: Boolean = false
)
