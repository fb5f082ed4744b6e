/*
 * Holds three nullable order strings, and each one defaults to empty.
 */
package com.zenleria.moqu.ui.order.bean

data class SubmitOrderBean(
    val order_amount:String?="",
    val order_sn:String?="",
    val order_id:String?=""
)
