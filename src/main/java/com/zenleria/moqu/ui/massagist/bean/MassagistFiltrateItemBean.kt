package com.zenleria.moqu.ui.massagist.bean

/*
搜索条件,筛选条件部分.单个item
 */
data class MassagistFiltrateItemBean(
        val id: String = "",
        val name: String = "",
        var selected: Boolean = false
)
