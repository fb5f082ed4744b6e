/*
 * Holds a nullable list of id-and-text options, each with a mutable selected flag.
 */
package com.zenleria.moqu.ui.order.bean

data class ComplaintOptionsBean(
    val typeLists: MutableList<OptionsBean>? = arrayListOf()
) {
    data class OptionsBean(
        val id: String? = "",
        val text: String? = "",
        var selected: Boolean = false
    )
}
