/*
 * Fills the refund-application screen with goods, order and reason data fetched by order id, and
 * submits the chosen refund reason with an optional remark. getApplyRefundData loads the data, and
 * composeApplyRefundData pushes each section that is present into the view, formatting prices as
 * spans with a smaller currency sign. submitApplyRefund validates the inputs and asks for
 * confirmation in a dialog before it sends the request. On success it returns RESULT_OK, closes
 * the screen and uploads a tracking event that carries the order id.
 */
package com.zenleria.moqu.ui.order.presenter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.ApplyRefundActivity
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil

class ApplyRefundPresenter: BasePresenter<ApplyRefundActivity>() {

    fun getApplyRefundData() {
        val map = mutableMapOf<String, String>().apply {
            put("order_id", view.getOrderId())
        }
        
        model.getApplyRefundData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(
            activity, view.getMultipleStatusLayout(),
            onSuccess = this::composeApplyRefundData,
            onFailed = { code, msg -> DialogUtil.showErrorDialog(activity, msg) }
        )
    }

    /**
     * Each of goodsInfo, reasonLists and baseInfo is applied independently. A null section leaves
     * its part of the view untouched while the others are still set.
     */
    private fun composeApplyRefundData(bean: ApplyRefundBean?) = bean?.apply {
        goodsInfo?.let {
            view.setServiceImage(it.image_url.formatNullString())
            view.setServiceName(it.goods_name.formatNullString())
            // For example, a goods_number of "2" is shown as "×2".
            view.setServiceNumber("×".plus(it.goods_number.formatNullString()))
            // The span 0..1 covers only the leading "￥", so the currency sign is drawn at sp_12
            // while the digits keep the view's own size.
            view.setServicePrice(SpannableStringBuilder("￥${it.goods_price.formatNullString()}").apply {
                setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            // The minute string resource is appended directly, so a service_time of "30" becomes
            // "30" followed by that text.
            view.setServiceTime(it.service_time.formatNullString().plus(R.string.minute.resIdToString()))
        }

        reasonLists?.let { view.setRefundReasonData(it) }

        baseInfo?.let {
            view.setOrderNumber(it.order_sn.formatNullString())
            // For "￥12.50", the first span shrinks "￥" at 0..1, and the decimal span runs from
            // index 3 to length 6, shrinking ".50". "12" keeps the default size.
            view.setRefundMoney(SpannableStringBuilder("￥${it.order_amount.formatNullString()}").apply {
                setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Shrink the decimal part only when the amount has one
                if (indexOf(".") >= 0) {
                    setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), indexOf("."), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            })
        }
    }

    fun submitApplyRefund() {
        val refundReasonId = view.getRefundReasonId()
        val refundRemake = view.getRefundRemake()

        var isValid = true
        // A remark is required only when the reason id is exactly "7". Any other non-blank reason
        // passes with or without a remark.
        when {
            refundReasonId.isBlank() -> {
                isValid = false
                R.string.refund_reason_tips.showToast()
            }
            "7" == refundReasonId && refundRemake.isBlank() -> {
                isValid = false
                R.string.remake_tips.showToast()
            }
        }

        // The reason and remark are captured before the dialog opens, but the order id is read
        // again when confirm is clicked.
        if (isValid) DialogUtil.showNormalDialog(context,
            R.string.commit_tips.resIdToString(), confirmClickListener = {
                val map = mutableMapOf<String, String>().apply {
                    put("order_id", view.getOrderId())
                    put("apply_reason", refundReasonId)
                    // apply_remark is omitted rather than sent empty when the remark is blank.
                    if (!refundRemake.isBlank()) {
                        put("apply_remark", refundRemake)
                    }
                }

                model.submitApplyRefund(map.encrypt(), view).subscribeLoading(
                    activity, onSuccess = {
                        R.string.apply_submit_success.showToast()

                        view.setResult(Activity.RESULT_OK)
                        view.back()
                        val orderId = view.getOrderId()
                        EventTrackingUtil.uploadEventTracking("ApplyRefundOperationSuccess", 0L,
                            mutableMapOf("OrderId" to (if (orderId.isBlank()) "未获取到订单id" else orderId)))
                    },
                    onFailed = { code, msg -> DialogUtil.showErrorDialog(activity, msg) }
                )
            })
    }
}
