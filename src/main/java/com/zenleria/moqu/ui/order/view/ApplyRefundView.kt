/*
 * Declares a refund request screen. The order id, refund reason id and remark are read from it.
 * The order number, service details, price, time, reason list and refund money are pushed into it.
 */
package com.zenleria.moqu.ui.order.view

import com.zenleria.moqu.ui.order.bean.ApplyRefundBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface ApplyRefundView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getOrderId(): String

    fun getRefundReasonId(): String

    fun getRefundRemake(): String

    fun setOrderNumber(orderNumber: String)

    fun setServiceImage(serviceImage: String?)

    fun setServiceNumber(serviceNumber: String)

    fun setServiceName(serviceName: String)

    fun setServicePrice(servicePrice: CharSequence?)

    fun setServiceTime(serviceTime: String?)

    fun setRefundReasonData(refundReasonData: MutableList<ApplyRefundBean.ReasonBean>)

    fun setRefundMoney(refundMoney: CharSequence?)

}
