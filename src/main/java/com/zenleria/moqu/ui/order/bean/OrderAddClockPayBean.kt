/*
 * Pairs an extend record's id, sn, amount and status with a list of PaymentPatternBean.PaymentBean
 * options.
 */
package com.zenleria.moqu.ui.order.bean

data class OrderAddClockPayBean(
    val orderInfo: OrderInfoBean? = null,
    val paymentLists: MutableList<PaymentPatternBean.PaymentBean>? = arrayListOf()
) {
    data class OrderInfoBean(
        val extend_id: String? = "",
        val extend_sn: String? = "",
        val amount: String? = "",
        val status: String? = ""
    )
}
