/*
 * Wraps a nullable list of service entries whose fields are all nullable strings, so readers must
 * null-check both the list and each field.
 */
package com.zenleria.moqu.ui.massagist.bean

data class MassagistDetailServiceBean(
        val lists: List<ListBean>? = ArrayList()
) {

    /**
     * Price, service time and order count are kept as text, not numbers, so any arithmetic needs
     * parsing first.
     */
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
