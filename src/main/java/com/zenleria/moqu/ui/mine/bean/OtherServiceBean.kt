/*
 * Describes one service entry; every field except icon, title and whereabouts has a default.
 */
package com.zenleria.moqu.ui.mine.bean

data class OtherServiceBean(
    val icon: Int,
    val title: String,
    val whereabouts: String,
    val isNeedLogin: Boolean = false,
    val clazz: Class<*>? = null,//要跳转到的class
    val webViewTitle: String = "",
    val webViewCode: String = "",
    val dialogWhereabouts: String = "",//弹窗
)
