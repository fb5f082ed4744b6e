/*
 * Declares a payment-method screen: order id and price, an adapter loaded with
 * PaymentPatternBean.PaymentBean entries, and payStartTo and toWebPay as the ways to proceed.
 */
package com.zenleria.moqu.ui.order.view

import com.zenleria.moqu.ui.order.adapter.PaymentPatternAdapter
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * Mirrors OrderAddClockPayView member for member.
 */
interface SelectPaymentPatternView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getOrderId(): String

    /**
     * A nullable CharSequence, so the price may be styled or absent.
     */
    fun setOrderPrice(orderPrice: CharSequence?)

    fun getPaymentPatternAdapter(): PaymentPatternAdapter

    fun setPaymentPatternData(paymentPatternData: MutableList<PaymentPatternBean.PaymentBean>)

    fun payStartTo(type: String)

    fun toWebPay(url: String)

}
