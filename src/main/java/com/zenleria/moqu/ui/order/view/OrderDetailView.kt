/*
 * Declares a read-only order detail screen whose data flows one way, into the view: massagist,
 * address, order, service, time and add-clock fields each have a setter. Six Boolean toggles
 * decide which action buttons appear.
 */
package com.zenleria.moqu.ui.order.view

import com.zenleria.moqu.ui.order.bean.OrderDetailBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface OrderDetailView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * Besides the status layout, this is the only value read back from the screen; every other
     * member pushes data in.
     */
    fun getOrderId(): String

    fun setMassagistAvatar(massagistAvatar: String?)

    fun setMassagistName(massagistName: String?)

    fun setMassagistSex(massagistSex: String?)

    fun setFare(fare: String?)

    fun setAddressName(addressName: String?)

    fun setAddressInfo(addressInfo: String?)

    fun setOrderNumber(orderNumber: String?)

    fun setOrderStatus(orderStatus: String?)

    fun setMakeOrderTime(makeOrderTime: String?)

    fun setStartTime(startTime: String?)

    fun setServiceTime(serviceTime: String?)

    fun setOrderPrice(orderPrice: String?)

    /**
     * Each button gets its own Boolean toggle, so a caller sets all six separately.
     */
    fun setApplyRefundButtonVisibility(visibility: Boolean)

    fun setCancelRefundButtonVisibility(visibility: Boolean)

    fun setAddClockButtonVisibility(visibility: Boolean)

    fun setContactMerchantButtonVisibility(visibility: Boolean)

    fun setCommentButtonVisibility(visibility: Boolean)

    fun setComplaintButtonVisibility(visibility: Boolean)

    fun setServiceImage(serviceImage: String?)

    fun setServiceName(serviceName: String?)

    /**
     * Takes a CharSequence, so styled text such as spans can be passed, while setOrderPrice takes
     * a plain String.
     */
    fun setServicePrice(servicePrice: CharSequence?)

    fun setTakeTime(takeTime: String?)

    fun setAppointmentTime(appointmentTime: String?)

    /**
     * 设置加钟订单列表
     * @param addClockList       加钟订单列表
     */
    fun setAddClockList(addClockList: List<OrderDetailBean.AddClockOrderBean>?)

    fun setDetailAddress(detailAddress: String?)

    fun setAddClockTime(addClockTime: String?)


}
