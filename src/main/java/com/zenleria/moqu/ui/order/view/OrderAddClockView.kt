/*
 * Declares a screen listing OrderAddClockBean.ServiceBean entries for an order and service id,
 * with a massagist name and a status layout.
 */
package com.zenleria.moqu.ui.order.view

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface OrderAddClockView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * Nullable, so callers must handle a missing launcher before launching with it.
     */
    fun getBackForResult(): ActivityResultLauncher<Intent>?

    /**
     * 获取订单id
     * @return
     */
    fun getOrderId(): String

    fun getServiceId(): String

    fun setMassagistName(massagistName: String?)

    fun setOrderAddClockList(orderAddClockList: MutableList<OrderAddClockBean.ServiceBean>?)
}
