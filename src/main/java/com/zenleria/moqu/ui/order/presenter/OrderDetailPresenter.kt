/*
 * Loads one order's details from the model, using the order id the view supplies, and pushes each
 * formatted field into the view, including which action buttons are visible. Both subscription
 * paths end in composeOrderDetailData, which also stores the phone and refund id as state shared
 * with the action methods. contactMerchant and cancelApplyRefund read that state, so they only
 * have real values after a detail load has succeeded. A successful cancel reloads the details to
 * refresh the screen.
 */
package com.zenleria.moqu.ui.order.presenter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.ui.order.bean.OrderDetailBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.LogUtil

class OrderDetailPresenter : BasePresenter<OrderDetailActivity>() {

    /**
     * Both fields stay empty until composeOrderDetailData runs with a non-null orderInfo, and each
     * reload overwrites them.
     */
    private var phone = ""
    private var refundId = ""

    /**
     * requestType picks the subscription style: DEFAULT_REQUEST_DATA for a plain refresh, and
     * FIRST_LOAD_DATA to drive the view's multiple-status layout. For any other value the
     * observable is built but nothing subscribes, so no result is ever handled.
     */
    fun getOrderDetailData(requestType: Int) {
        val param = mutableMapOf<String, String>(Pair("order_id", view.getOrderId()))
        val observable = model.getOrderDetailData(param.encrypt(), view)
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, onSuccess = { bean ->
                    bean?.let {
                        composeOrderDetailData(bean)
                    }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = { bean ->
                    bean?.let {
                        composeOrderDetailData(bean)
                    }
                })
            }
        }

    }

    /**
     * Each section is skipped when its part of the bean is null, and every text value goes through
     * formatNullString before it is displayed.
     */
    private fun composeOrderDetailData(bean: OrderDetailBean) {
        // 地址信息
        bean.addressInfo?.run {
            address.formatNullString().apply {
                view.setDetailAddress(this)
            }
            // For example, title "Home" and remark "Gate 2" give "Home (Gate 2)".
            val addressName = title.formatNullString() + " (" + remark.formatNullString() + ")"
            view.setAddressName(addressName)
            val addressInfo = user_name.formatNullString() + "\t\t\t" + mobile.formatNullString()
            view.setAddressInfo(addressInfo)
        }
        // 商品信息
        bean.goodsInfo?.run {
            view.setServiceImage(image_url.formatNullString())
            view.setServiceName(goods_name.formatNullString())
            // The span covers only character 0, the currency sign, so it is drawn smaller while
            // the amount keeps its normal size. For example, goods_price "98" shows "￥98" with a
            // reduced "￥".
            val price = SpannableString("\uFFE5" + goods_price.formatNullString()).apply {
                setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                    0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.setServicePrice(price)
            val serviceTime = service_time.formatNullString() + R.string.minute.resIdToString()
            view.setServiceTime(serviceTime)

        }
        // 订单信息
        bean.orderInfo?.run {
            view.setOrderStatus(status_text.formatNullString())
            view.setMassagistAvatar(massage_avatar.formatNullString())
            view.setMassagistName(massage_name.formatNullString())
            // Any gender value other than "1" shows female.
            if ("1" == massage_gender) {
                view.setMassagistSex(R.string.male.resIdToString())
            } else {
                view.setMassagistSex(R.string.female.resIdToString())
            }
            view.setFare("\uFFE5" + transport_fee.formatNullString())
            view.setOrderPrice("\uFFE5" + order_amount.formatNullString())
            view.setOrderNumber(order_sn.formatNullString())
            view.setMakeOrderTime(add_time_text.formatNullString())
            view.setAppointmentTime(best_time_text.formatNullString())
            view.setTakeTime(confirm_time_text.formatNullString())
            view.setStartTime(serve_start_time_text.formatNullString())
            // can_refund is parsed as an integer, and a value above zero shows the refund button.
            // If parsing throws, for example on non-numeric text, the error is logged and the
            // button is shown anyway.
            try {
                view.setApplyRefundButtonVisibility(can_refund.formatNullString().toInt() > 0)
            } catch (e: Exception) {
                LogUtil.e("退款按钮显示转换错误 = $e")
                view.setApplyRefundButtonVisibility(true)
            }
            view.setCancelRefundButtonVisibility("1" == can_cancel_refund)
            view.setContactMerchantButtonVisibility("1" == can_contact_supplier)
            view.setComplaintButtonVisibility("1" == can_complaint)
            // The comment button depends on operate equalling "4", not on a can_ flag like the
            // other buttons.
            view.setCommentButtonVisibility("4" == operate)
            view.setAddClockButtonVisibility("1" == can_add_goods)

            // These values are kept for the dialogs below: phone fills the contact dialog, and
            // refundId is the key sent when cancelling.
            phone = user_mobile.formatNullString()
            refundId = refund_id.formatNullString()

        }
        // 加钟信息
        view.setAddClockList(bean.extendGoodsLists)
    }

    /**
     * The number confirmed in the dialog, which may differ from the stored phone, is sent along
     * with the order id. On success the app dials the telX number from the response; on failure it
     * shows the message in an error dialog.
     */
    fun contactMerchant() {
        DialogUtil.showContactMerchantDialog(context, phone, immediateCallClickListener = { number ->
            val param = mutableMapOf<String, String>(
                Pair("order_id", view.getOrderId()),
                Pair("user_mobile", number)
            )
            model.contactMerchant(param.encrypt(), view).subscribeLoading(activity, onSuccess = { bean ->
                bean?.let {
                    GlobalUtil.startToDial(context, it.telX.formatNullString())
                }
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        })
    }

    /**
     * Asks for confirmation first. On success it shows a toast and reloads the details with
     * DEFAULT_REQUEST_DATA so the buttons reflect the new refund state.
     */
    fun cancelApplyRefund() {
        DialogUtil.showNormalDialog(context, R.string.cancel_apply_tips.resIdToString(), confirmClickListener = {
            val param = mutableMapOf<String, String>(
                Pair("refund_id", refundId)
            )
            model.cancelApplyRefund(param.encrypt(), view).subscribeLoading(activity, onSuccess = {
                R.string.cancel_refund_success.showToast()
                getOrderDetailData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        })
    }

}
