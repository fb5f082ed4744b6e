/*
 * Holds a list of banner entries, which defaults to an empty mutable list but may still be null.
 */
package com.zenleria.moqu.ui.home.bean

/**
 *
 * Description:首页banner bean
 */
data class BannerBean(
    val lists: MutableList<ListBean>? = mutableListOf()
) {
    data class ListBean(
        val id: String? = "",
        val title: String? = "",
        val image_url: String? = "",
        val url: String? = "",
        val open_type: String? = "",
        val url_type: String? = ""
    )
}
