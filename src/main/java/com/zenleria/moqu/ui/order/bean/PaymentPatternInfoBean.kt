/*
 * Holds an order's payment values and an optional nested prepay record. Its strings default to
 * empty but may be null.
 */
package com.zenleria.moqu.ui.order.bean

data class PaymentPatternInfoBean(
    val status: String? = "",
    val order_id: String? = "",
    val order_sn: String? = "",
    val payment_name: String? = "",
    val payment_code: String? = "",
    val prepay: PrepayBean? = null
){
    data class PrepayBean(
        val prepay_id: String? = "",
        val h5_url: String? = ""
    )
}
