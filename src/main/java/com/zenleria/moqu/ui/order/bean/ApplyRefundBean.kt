/*
 * Groups goods details, selectable reasons and order basics; nested objects default to null and
 * the reason list to an empty mutable list.
 */
package com.zenleria.moqu.ui.order.bean

data class ApplyRefundBean(
    val goodsInfo: ServiceInfoBean? = null,
    val reasonLists: MutableList<ReasonBean>? = mutableListOf(),
    val baseInfo: BaseInfoBean? = null
) {
    data class BaseInfoBean(
        val order_amount: String? = "",
        val order_sn: String? = "",
        val order_id: String? = ""
    )

    data class ServiceInfoBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_number: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val image_url: String? = ""
    )

    /**
     * selected is the only var here, so a reason can be toggled in place.
     */
    data class ReasonBean(
        val id: String? = "",
        val name: String? = "",
        var selected: Boolean = false
    )
}
