/*
 * Declares an order settlement screen that both shows and collects data. Service, massagist,
 * address and fare details are written to it. The service id, massagist id, address id, chosen
 * service time and order remark are read from it. It also exposes a launcher for an address screen
 * result and the adapter for remark tags.
 */
package com.zenleria.moqu.ui.order.view

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.zenleria.moqu.ui.order.adapter.OrderRemarkTagAdapter
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface OrderSettlementView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun setServiceImage(serviceImage: String)

    fun setServiceName(serviceName: String)

    /**
     * Prices take CharSequence, allowing styled text, while the other setters here take non-null
     * Strings, unlike the nullable setters of OrderDetailView.
     */
    fun setServicePrice(servicePrice: CharSequence)

    fun setOrderPrice(orderPrice: CharSequence)

    fun getServiceId(): String

    fun getMassagistId(): String

    fun setMassagistAvatar(massagistAvatar: String)

    fun setMassagistName(massagistName: String)

    fun setMassagistSex(massagistSex: String)

    /**
     * Nullable, so callers must check for null before launching the address screen.
     */
    fun getAddressOperationForResult(): ActivityResultLauncher<Intent>?

    fun setAddressName(addressName: String)

    fun setAddressInfo(addressInfo: String)

    fun setFare(fare: String)

    fun setFareTips(fareTips: String)

    /**
     * The address id is empty until the presenter sets one.
     */
    fun setAddressId(addressId: String)

    /**
     * Reads back the value stored through setAddressId.
     */
    fun getAddressId(): String

    fun setDetailAddress(detailAddress: String)

    /**
     * 获取预约时间
     * @return
     */
    fun getServiceTime(): String?

    /**
     * 设置预约时间
     * @param serviceTimeList
     */
    fun setCanAppointmentTime(serviceTimeList: MutableList<OrderSettlementBean.ServiceTimeBean>?)

    fun getOrderRemarkTagAdapter(): OrderRemarkTagAdapter

    fun getOrderRemark(): String

    /**
     * Writes one time value, while setCanAppointmentTime supplies the list of times.
     * getServiceTime returns String? and so may report none.
     */
    fun setServiceTime(serviceTime: String)
}
