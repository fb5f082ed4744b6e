package com.zenleria.moqu.ui.order.view

import com.zenleria.moqu.ui.order.adapter.PaymentPatternAdapter
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * Mirrors OrderAddClockPayView member for member. Only the parameter name of payStartTo differs.
 */
interface SelectPaymentPatternView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getOrderId(): String

    fun setOrderPrice(orderPrice: CharSequence?)

    fun getPaymentPatternAdapter(): PaymentPatternAdapter

    fun setPaymentPatternData(paymentPatternData: MutableList<PaymentPatternBean.PaymentBean>)

    fun payStartTo(payStart: String)

    fun toWebPay(url: String)

}
