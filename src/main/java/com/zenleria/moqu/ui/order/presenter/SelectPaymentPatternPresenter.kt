/*
 * Drives a payment-method screen. It loads the order amount and payment options for the view's
 * order id. It then requests payment data for the option the user picked and routes the reply to a
 * result page, an H5 web payment or the Alipay SDK. Every request sends an encrypted map keyed by
 * "order_id". getPaymentPatternData must have filled the view's adapter before getPaymentData
 * runs, because the selection is read back from that adapter's items.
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
import com.zenleria.moqu.ui.order.activity.SelectPaymentPatternActivity
import com.zenleria.moqu.ui.order.bean.PayResult
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.ui.order.bean.PaymentPatternInfoBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.LogUtil
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *  @Des : 选择支付方式
 *
 */
class SelectPaymentPatternPresenter : BasePresenter<SelectPaymentPatternActivity>() {

    /**
     * Loads the amount and payment options, handing the view's multiple status layout to the
     * subscribe helper. A null body is ignored, so neither the price nor the list is updated.
     */
    fun getPaymentPatternData() {
        val maps = mutableMapOf(
            "order_id" to view.getOrderId()
        )

        model.getPaymentPatternData(maps.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
                it?.let { paymentPatternBean: PaymentPatternBean ->
                    composePaymentPatternData(paymentPatternBean)
                }
            })
    }

    /**
     * The amount gets a ￥ prefix and is styled with richOneTextSize at sp_19. A null baseInfo or
     * amount goes through formatNullString instead of failing.
     */
    private fun composePaymentPatternData(paymentPatternBean: PaymentPatternBean) {
        view.setOrderPrice(
            "￥${paymentPatternBean.baseInfo?.order_amount.formatNullString()}".richOneTextSize(
                R.dimen.sp_19.sp2TextSizeInt()
            )
        )
        paymentPatternBean.paymentLists?.let {
            // Preselects only the first option; for example, three options become selected = true,
            // false, false. This means getPaymentData finds one choice without any user action. A
            // null list leaves the adapter untouched.
            it.forEachIndexed { index, _ ->
                it[index].selected = index == 0
            }
            view.setPaymentPatternData(it)
        }
    }

    fun getPaymentData() {

        // If more than one item is selected, only the first match, payPattern[0], is sent as
        // pay_code.
        val payPattern = view.getPaymentPatternAdapter().items.filter {
            it.selected
        }

        // With nothing selected, the user only sees a toast and no request is made.
        if (payPattern.isEmpty()) {
            R.string.select_payment_pattern_tips.showToast()
            return
        }

        val maps = mutableMapOf(
            "order_id" to view.getOrderId()
            , "pay_code" to payPattern[0].pay_code.formatNullString()
        )

        // Failures show the server message in an error dialog, and success hands a non-null body
        // to composePaymentData.
        model.getPaymentData(maps.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                it?.let { orderPayBean: PaymentPatternInfoBean ->
                    composePaymentData(orderPayBean)
                }
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    private fun composePaymentData(orderPayBean: PaymentPatternInfoBean) {

        // Status "1" and "2" are final outcomes from the server, so no client payment starts. Any
        // other status means payment must be started on the client from the prepay data.
        when {
            orderPayBean.status == "1" -> {
                // 支付成功
                view.payStartTo("success")
            }
            orderPayBean.status == "2" -> {
                // 支付失败
                view.payStartTo("failed")
            }
            else -> {
                // 其他
                orderPayBean.prepay?.let {
                    // Only "alipay_app" and "weixin_h5" are handled; any other payment_code leaves
                    // the screen as it is.
                    when (orderPayBean.payment_code) {
                        "alipay_app" -> { // 支付宝
                            aliPay(it.prepay_id.formatNullString())
                        }
                        "weixin_h5" -> { // 微信
                            // A blank h5_url shows the pay_failed dialog and records a PayFailed
                            // event tagged as WeChat. A blank order id is replaced by a
                            // placeholder text.
                            it.h5_url.formatNullString().apply {
                                if (this.isNotBlank()) {
                                    view.toWebPay(this)
                                } else {
                                    DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())

                                    EventTrackingUtil.uploadEventTracking(
                                        "PayFailed",
                                        0L,
                                        mutableMapOf("OrderId" to view.getOrderId().ifBlank {
                                            "未获取到订单id"
                                        }, "PayPattern" to "微信")
                                    )

                                }
                            }
                        }

                    }
                } ?: run {
                    // A missing prepay object takes the same failure path, but the event is tagged
                    // as wrong payment information.
                    DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())

                    EventTrackingUtil.uploadEventTracking(
                        "PayFailed",
                        0L,
                        mutableMapOf("OrderId" to view.getOrderId().ifBlank {
                            "未获取到订单id"
                        }, "PayPattern" to "支付信息错误")
                    )
                }
            }
        }
    }

    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the SDK returns, so it runs on the io scheduler. Its single result
        // map is then delivered on the main thread, where the view can be touched.
        val observable = Observable.create(ObservableOnSubscribe<Map<String, String>> {
            val aliPay = PayTask(activity)
            val result = aliPay.payV2(orderInfo, true)
            it.onNext(result)
        }).subscribeOn(Schedulers.io())//生产事件在io
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // Results arriving after ON_DESTROY are dropped, so no dialog or navigation hits a
        // destroyed activity.
        observable
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY) //解决RxJava内存泄露问题
            .subscribe { result ->
                // 获取支付返回给商户的状态
                val payResult = PayResult(result)
                LogUtil.d("payResult = $payResult")
                // "9000", "8000" and "6004" all open the success page. "6001" returns without
                // feedback, leaving the user on this screen to pay again. Any other status shows
                // the SDK memo and records a PayFailed event tagged as Alipay.
                when (payResult.resultStatus.formatNullString()) {
                    "9000" -> {
                        //订单支付成功
                        view.payStartTo("success")
                    }
                    "8000" -> {
                        //支付结果确认中
                        view.payStartTo("success")
                    }
                    "6004" -> {
                        //支付结果确认中
                        view.payStartTo("success")
                    }
                    "6001" -> { //订单支付取消
                        return@subscribe
                    }
                    else -> {
                        DialogUtil.showErrorDialog(activity, (payResult.memo.formatNullString()))

                        EventTrackingUtil.uploadEventTracking(
                            "PayFailed",
                            0L,
                            mutableMapOf("OrderId" to view.getOrderId().ifBlank {
                                "未获取到订单id"
                            }, "PayPattern" to "支付宝")
                        )

                    }
                }
            }
    }

    /**
     * Re-checks the order on the server. Any successful response opens the success page whatever
     * its body, and any failure only shows a pay_failed toast.
     */
    fun queryOrderPayStatus() {
        val maps = mutableMapOf(
            "order_id" to view.getOrderId()
        )

        model.queryOrderPayStatus(maps.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                view.payStartTo("success")
            },
                onFailed = { _, _ ->
                    R.string.pay_failed.showToast()
                })
    }

}
