/*
 * Pairs one order's details with a list of service goods; every field is nullable and defaults to
 * an empty string, an empty list or null.
 */
package com.zenleria.moqu.ui.order.bean

data class OrderAddClockBean(
    val orderInfo: OrderInfoBean? = null,
    val goodsLists: MutableList<ServiceBean>? = arrayListOf()
) {
    data class OrderInfoBean(
        val order_id: String? = "",
        val order_sn: String? = "",
        val supplier_id: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val order_status: String? = "",
        val serve_end_time: String? = ""
    )

    /**
     * selected is the only mutable property; price and service_time are held as strings rather
     * than numbers.
     */
    data class ServiceBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val image_url: String? = "",
        var selected: Boolean = false
    )
}
