/*
 * Holds one feedback option; only its selected flag can change.
 */
package com.zenleria.moqu.ui.mine.bean

data class FeedbackItemBean(
    val id: String = "",
    val name: String = "",
    val hint: String = "",
    var selected: Boolean = false//是否已经被选中
)
