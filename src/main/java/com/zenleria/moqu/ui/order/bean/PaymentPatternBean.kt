/*
 * Holds an order's base values and a mutable list of payment entries, which may be null. Every
 * string defaults to empty, and no code here acts on them.
 */
package com.zenleria.moqu.ui.order.bean

data class PaymentPatternBean(
    val baseInfo: BaseInfoBean? = null,
    val paymentLists: MutableList<PaymentBean>? = mutableListOf()
) {
    data class BaseInfoBean (
        val order_id: String? = "",
        val order_sn: String? = "",
        val order_amount: String? = ""
        )

    /**
     * Only `selected` is a var, so an entry's flag can change after construction and alters its
     * data-class equality.
     */
    data class PaymentBean (
        val pay_id: String? = "",
        val pay_code: String? = "",
        val pay_name: String? = "",
        val pay_name_text: String? = "",
        var selected: Boolean = false
    )
}
