/*
 * Models a list of refund records alongside a PagerBean.
 */
package com.zenleria.moqu.ui.mine.bean

import com.zenleria.moqu.bean.PagerBean

/**
 * lists defaults to an empty list yet still accepts null.
 */
data class RefundManageBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * Every field is nullable and defaults to an empty string, except goodsInfo, which defaults to
     * null.
     */
    data class ListBean(
        val refund_id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val refund_money: String? = "",
        val refund_status_name: String? = "",
        val refund_desc: String? = "",
        val reject_type_text: String? = "",
        val goodsInfo: ServiceInfoBean? = null//针对商品的服务申请信息
    ) {
        /**
         * Price, quantity and time values are kept as strings.
         */
        data class ServiceInfoBean(
            val order_id: String? = "",
            val goods_id: String? = "",
            val goods_name: String? = "",
            val goods_price: String? = "",
            val goods_number: String? = "",
            val image_url: String? = "",
            val service_time: String? = "",
        )
    }
}
