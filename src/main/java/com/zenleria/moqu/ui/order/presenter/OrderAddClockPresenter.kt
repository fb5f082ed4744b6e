/*
 * Runs the add-clock screen: it loads the massagist's name and the list of add-on services for the
 * order, then submits the chosen service and opens the payment screen for the returned extend id.
 * Both requests use the order id read from the view and encrypt their parameters. The payment
 * screen is started through the view's result launcher, so the view receives its outcome.
 */
package com.zenleria.moqu.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.OrderAddClockActivity
import com.zenleria.moqu.ui.order.activity.OrderAddClockPayActivity
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import com.zenleria.moqu.ui.order.bean.SubmitOrderAddClockBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil

/**
 * @description 加钟
 */
class OrderAddClockPresenter : BasePresenter<OrderAddClockActivity>() {
    fun getOrderAddClockData() {
        val paramsMap: MutableMap<String, String> = mutableMapOf("order_id" to view.getOrderId())
        model.getOrderAddClockData(paramsMap.encrypt(), view).subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(),
            onSuccess = { bean: OrderAddClockBean? ->
                bean?.let {
                    view.setMassagistName(it.orderInfo?.massage_name.formatNullString())
                    view.setOrderAddClockList(it.goodsLists)
                }
            }
        )
    }

    fun submitOrderAddClock() {
        // With no service chosen, a toast is shown and nothing is submitted.
        if (view.getServiceId().isBlank()) {
            R.string.select_project_tips.showToast()
            return
        }
        val paramsMap: MutableMap<String, String> = mutableMapOf("order_id" to view.getOrderId(), "goods_id" to view.getServiceId())
        model.submitOrderAddClock(paramsMap.encrypt(), view).subscribeLoading(activity,
            onSuccess = { bean: SubmitOrderAddClockBean? ->
                bean?.let {
                    // The payment screen gets the extend id from the response, not the order id,
                    // stored under "id" in a bundle sent as "bundle_data". A missing extendInfo
                    // yields formatNullString's value for null.
                    val extendId: String = it.extendInfo?.extend_id.formatNullString()
                    val bundle = Bundle()
                    bundle.putString("id", extendId)
                    val intent = Intent(view, OrderAddClockPayActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    // The keyboard is closed before the payment screen opens.
                    KeyboardUtil.closeKeyBoard(view)
                    view.getBackForResult().launch(intent)
                }
            },
            onFailed = { _, errorMsg -> DialogUtil.showErrorDialog(activity, errorMsg) })
    }
}
