/*
 * Runs the add-clock payment screen: it loads the order amount and the payment methods, sends the
 * chosen method's pay_code, and then acts on the server's reply. The reply either ends the flow at
 * once through its status, or hands a prepay payload to the Alipay SDK or to an H5 web page.
 * queryOrderPayStatus lets the view confirm the result afterwards, and offers a retry when that
 * check fails. Every request reads the id from view.getOrderId() and encrypts its parameter map
 * before passing it to the model.
 */
package com.zenleria.moqu.ui.order.presenter

import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.richOneTextSize
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.OrderAddClockPayActivity
import com.zenleria.moqu.ui.order.bean.OrderAddClockPayBean
import com.zenleria.moqu.ui.order.bean.PayResult
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.ui.order.bean.PaymentPatternInfoBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LogUtil
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @description 加钟支付
 */
class OrderAddClockPayPresenter : BasePresenter<OrderAddClockPayActivity>() {
    fun getPaymentPatternData() {
        val paramsMap: MutableMap<String, String> = mutableMapOf("extend_id" to view.getOrderId())
        // Only a non-null body fills the page, so a null response leaves the view as it was.
        model.getOrderAddClockPayData(paramsMap.encrypt(), view).subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(),
            onSuccess = {
                it?.let { composePaymentPatternData(it) }
            }
        )
    }

    private fun composePaymentPatternData(bean: OrderAddClockPayBean) {
        // The amount gets a yuan-sign prefix and is styled at the sp_19 size, and a null amount
        // goes through formatNullString instead of being printed directly.
        view.setOrderPrice("￥${bean.orderInfo?.amount.formatNullString()}".richOneTextSize(R.dimen.sp_19.sp2TextSizeInt()))
        // Only the first method is marked selected and every other flag is cleared, so three
        // methods become [true, false, false]. A null list leaves the view without any methods.
        bean.paymentLists?.let { paymentLists ->
            paymentLists.forEachIndexed { index, paymentBean ->
                paymentBean.selected = index == 0
            }
            view.setPaymentPatternData(paymentLists)
        }
    }

    fun getPaymentData() {
        val selectedData: MutableList<PaymentPatternBean.PaymentBean> = mutableListOf()
        // Selection is read from the adapter's items because they hold the user's current choice.
        // Only the first selected item's pay_code is sent.
        view.getPaymentPatternAdapter().items.forEach {
            if (it.selected) selectedData.add(it)
        }
        // With nothing selected, a toast is shown and no request is made.
        if (selectedData.isEmpty()) {
            R.string.select_payment_pattern_tips.showToast()
            return
        }
        val paramsMap: MutableMap<String, String> = mutableMapOf("extend_id" to view.getOrderId(), "pay_code" to selectedData[0].pay_code.formatNullString())
        model.getOrderAddClockPayInfoData(paramsMap.encrypt(), view).subscribeLoading(activity,
            onSuccess = {
                it?.let { composePaymentData(it) }
            },
            onFailed = { _, errorMsg -> DialogUtil.showErrorDialog(activity, errorMsg) })
    }

    private fun composePaymentData(bean: PaymentPatternInfoBean) {
        // Status "1" and "2" send the view straight to success or failed. Any other status needs a
        // prepay payload, which is routed by payment_code. A code other than alipay_app or
        // weixin_h5 does nothing.
        when(bean.status) {
            "1" -> view.payStartTo("success")
            "2" -> view.payStartTo("failed")
            else -> {
                val prepay = bean.prepay
                if (prepay != null) {
                    when(bean.payment_code) {
                        "alipay_app" -> aliPay(prepay.prepay_id.formatNullString())
                        "weixin_h5" -> prepay.h5_url.formatNullString().let {
                            // A blank H5 URL is treated as a failed payment rather than opening an
                            // empty page.
                            if (it.isNotBlank()) view.toWebPay(it) else DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
                        }
                    }
                } else {
                    DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
                }
            }
        }
    }

    /**
     * The blocking payV2 call runs on an IO thread and its result map is handled on the main
     * thread. The subscription ends when the view reaches ON_DESTROY, so a late result does not
     * touch a destroyed screen.
     */
    private fun aliPay(orderInfo: String) {
        Observable.create<Map<String, String>> {
            val payTask = PayTask(activity)
            val result: Map<String, String> = payTask.payV2(orderInfo, true)
            it.onNext(result)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe { map ->
                val payResult = PayResult(map)
                LogUtil.d("payResult = $payResult")
                // Status 6001 returns without any message, and 9000, 6004 and 8000 all lead to the
                // success screen. Any other status shows the SDK's memo in an error dialog.
                when(payResult.resultStatus.formatNullString()) {
                    "6001" -> return@subscribe
                    "9000", "6004", "8000" -> view.payStartTo("success")
                    else -> DialogUtil.showErrorDialog(activity, payResult.memo.formatNullString())
                }
            }
    }

    fun queryOrderPayStatus() {
        val paramsMap: MutableMap<String, String> = mutableMapOf("extend_id" to view.getOrderId())
        // Any success goes to the success screen. A failure shows a dialog labelled for retry
        // whose callback calls this method again, so the check can be repeated until it succeeds.
        model.queryOrderAddClockPayStatus(paramsMap.encrypt(), view).subscribeLoading(activity,
            onSuccess = {
                view.payStartTo("success")
            },
            onFailed = { _, _ ->
                DialogUtil.showNormalDialog(context, "支付失败", "如已支付，请点击重试或联系客服", false, cancelText = "重试") { queryOrderPayStatus() }
            })
    }
}
