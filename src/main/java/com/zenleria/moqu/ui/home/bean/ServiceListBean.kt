/*
 * Holds a list of service entries; every entry field is a nullable string, price and counts
 * included, defaulting to empty.
 */
package com.zenleria.moqu.ui.home.bean

data class ServiceListBean(
    val lists: MutableList<ListBean>? = mutableListOf()
) {
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val image_url: String? = "",
        val order_count: String? = "",
        val goods_label: String? = ""
    )
}
