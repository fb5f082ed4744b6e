/*
 * Runs the order settlement screen by loading settlement data for the massagist, service, address
 * and service time read from the view, then pushing address, service, massagist, fee, time-slot
 * and remark-tag data back into it. Each response also resets the stored over-distance flag, its
 * message and the returned address id. submitOrder and the address-editing dialogs read these
 * later. submitOrder checks the address, the time and that flag before posting the order. On
 * success it opens payment selection and closes this screen.
 */
package com.zenleria.moqu.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import com.zenleria.moqu.R
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.ui.order.activity.OrderSettlementActivity
import com.zenleria.moqu.ui.order.activity.SelectPaymentPatternActivity
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LogUtil

class OrderSettlementPresenter : BasePresenter<OrderSettlementActivity>() {

    /**
     * Set from out_of_service == "1" on each response that has baseInfo; while true, submitOrder
     * shows the dialog instead of posting.
     */
    private var overDistance: Boolean = false
    /**
     * Message shown by showOverDistanceDialog; empty until a response with baseInfo arrives.
     */
    private var overDistanceText: String = ""
    /**
     * Comes from addressInfo, not from the view, so it can stay non-empty after the view's address
     * id has been cleared; it is passed as "id" to AddressOperationActivity.
     */
    private var addressId: String = ""

    /**
     * DEFAULT_REQUEST_DATA uses a plain subscription for reloads, while FIRST_LOAD_DATA drives the
     * multiple status layout and also sends the tracking event; for any other value the observable
     * is built but nothing subscribes to it.
     */
    fun getOrderSettlementData(requestType: Int) {
        val params = mutableMapOf<String, String>()
        params["massage_id"] = view.getMassagistId()
        params["goods_id"] = view.getServiceId()
        params["address_id"] = view.getAddressId()
        params["best_time_text"] = view.getServiceTime()
        val observable = model.getOrderSettlementData(params.encrypt(), view)
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, {
                    // A null body is skipped and the view keeps its current values.
                    if (it != null) {
                        composeOrderSettlementData(it)
                    }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeMultipleStatusLayoutIntactly(activity, view.getMultipleStatusLayout(), onSuccess = {
                    if (it != null) {
                        composeOrderSettlementData(it)
                        eventTracking(it)
                    }
                })
            }
            else -> {}
        }
    }

    /**
     * Each section is written only when its bean is non-null, so a missing section leaves what the
     * view already shows.
     */
    private fun composeOrderSettlementData(orderSettlementBean: OrderSettlementBean) {
        val addressInfoBean = orderSettlementBean.addressInfo
        addressId = addressInfoBean?.address_id.formatNullString()
        // The address counts as absent when addressInfo is null or baseInfo's address_id is blank
        // or "0" (a null baseInfo also counts); clearing the view's id makes submitOrder ask for
        // an address.
        if (addressInfoBean == null || orderSettlementBean.baseInfo?.address_id.isNullOrBlank() || orderSettlementBean.baseInfo?.address_id == "0") {
            view.setAddressId("")
            view.setDetailAddress("")
            view.setAddressName(R.string.add_address_tips.resIdToString())
            view.setAddressInfo("")
        } else {
            view.setAddressId(addressInfoBean.address_id.formatNullString())
            view.setDetailAddress(addressInfoBean.address.formatNullString())
            // For example, title "Home" and remark "Gate 2" give "Home (Gate 2)".
            view.setAddressName(addressInfoBean.title.formatNullString() + " (" + addressInfoBean.remark.formatNullString() + ")")
            // Name and mobile are separated by three tab characters.
            view.setAddressInfo(addressInfoBean.user_name.formatNullString() + "\t\t\t" + addressInfoBean.mobile.formatNullString())
        }
        val serviceInfoBean = orderSettlementBean.goodsInfo
        //服务信息
        if (serviceInfoBean != null) {
            view.setServiceImage(serviceInfoBean.image_url.formatNullString())
            view.setServiceName(serviceInfoBean.goods_name.formatNullString())
            // The span covers index 0 to 1, the currency sign only, and sizes it from sp_12 with
            // dip set to true; for "￥198" only "￥" changes size.
            view.setServicePrice(SpannableString("￥" + serviceInfoBean.price.formatNullString()).apply {
                R.dimen.sp_12.sp2TextSizeInt().let { setSpan(AbsoluteSizeSpan(it, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            })
            view.setServiceTime(serviceInfoBean.service_time.formatNullString() + R.string.minute.resIdToString())
        }
        //技师信息
        val massageInfoBean = orderSettlementBean.massageInfo
        if (massageInfoBean != null) {
            view.setMassagistAvatar(massageInfoBean.avatar_url.formatNullString())
            view.setMassagistName(massageInfoBean.massage_name.formatNullString())
            // Only "1" maps to male; any other value, empty included, shows female.
            view.setMassagistSex(if (massageInfoBean.gender == "1") R.string.male.resIdToString() else R.string.female.resIdToString())
        }
        //订单信息
        val baseInfoBean = orderSettlementBean.baseInfo
        if (baseInfoBean != null) {
            view.setFare("￥" + baseInfoBean.transport_fee.formatNullString())
            view.setFareTips(baseInfoBean.transport_fee_text.formatNullString())
            view.setOrderPrice(SpannableString("￥" + baseInfoBean.order_amount.formatNullString()).apply {
                R.dimen.sp_12.sp2TextSizeInt().let { setSpan(AbsoluteSizeSpan(it, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            })
            // Recomputed on every load, so a later response without "1" lets submitOrder proceed
            // again.
            overDistance = baseInfoBean.out_of_service == "1"
            overDistanceText = baseInfoBean.out_of_service_text.formatNullString()
            if (baseInfoBean.out_of_service == "1") { //超出服务范围
                // The dialog opens on every response marked out of service.
                showOverDistanceDialog()
            } else {
                try {
                    // A distance that cannot be parsed throws and is logged below, and no dialog
                    // is shown; "31.5" passes the check, while "30" does not.
                    if (baseInfoBean.distance.formatNullString().toFloat() > 30f) {
                        // The global flag is cleared before showing, so this dialog appears once
                        // until other code sets the flag back to true.
                        if (Constant.showDistanceLong) { //显示行程过远弹框
                            Constant.showDistanceLong = false
                            // Only confirm has an action: it closes the keyboard and launches
                            // AddressOperationActivity through the view's result launcher, with
                            // addressId under "bundle_data".
                            DialogUtil.showNormalDialog(
                                context,
                                R.string.distance_long_tips.resIdToString(),
                                cancelable = false,
                                cancelText = R.string.address_right.resIdToString(),
                                confirmText = R.string.modification_address.resIdToString(),
                                confirmClickListener = {
                                    val activity = view
                                    val addressOperationForResult = view.getAddressOperationForResult()
                                    val bundle = Bundle()
                                    bundle.putString("id", addressId)
                                    val intent = Intent(activity, AddressOperationActivity::class.java)
                                    intent.putExtra("bundle_data", bundle)
                                    KeyboardUtil.closeKeyBoard(activity)
                                    addressOperationForResult.launch(intent)
                                }
                            )
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("公里数转换错误 = $e")
                }
            }
        }
        //可选服务时间
        view.setCanAppointmentTime(orderSettlementBean.serviceTimeLists)
        //订单备注标签
        val orderRemarkTags = orderSettlementBean.remarkLists
        // The tag list is replaced only when the response includes tags.
        if (orderRemarkTags != null) {
            view.getOrderRemarkTagAdapter().submitList(orderRemarkTags)
        }
    }

    /**
     * Shared by the load path and submitOrder, and it uses the message stored from the last
     * response.
     */
    private fun showOverDistanceDialog() {
        DialogUtil.showNormalDialog(
            context,
            overDistanceText,
            cancelable = false,
            cancelText = R.string.see_other_massagist.resIdToString(),
            confirmText = R.string.modification_address.resIdToString(),
            confirmClickListener = {
                val activity = view
                val addressOperationForResult = view.getAddressOperationForResult()
                val bundle = Bundle()
                bundle.putString("id", addressId)
                val intent = Intent(activity, AddressOperationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(activity)
                addressOperationForResult.launch(intent)
            }
        )
    }

    /**
     * Blank values are replaced by placeholder text, so every key gets a non-blank value. The ids
     * come from the view, and TotalPrice uses goodsInfo price rather than order_amount.
     */
    private fun eventTracking(orderSettlementBean: OrderSettlementBean) {
        EventTrackingUtil.uploadEventTracking(
            "OrderSettlementFirstData",
            extraParameter = mutableMapOf(
                "ProjectId" to view.getServiceId().ifBlank { "未获取到项目id" },
                "MassagistId" to view.getMassagistId().ifBlank { "未获取到技师id" },
                "AddressId" to orderSettlementBean.baseInfo?.address_id.formatNullString().ifBlank { "未获取到地址id" },
                "TotalPrice" to orderSettlementBean.goodsInfo?.price.formatNullString().ifBlank { "未获取到总金额" },
                "Fare" to orderSettlementBean.baseInfo?.transport_fee.formatNullString().ifBlank { "未获取到交通费" }
            )
        )
    }

    /**
     * Checks run in order: address, then service time, then over-distance. The first failing check
     * shows a dialog and returns without a request.
     */
    fun submitOrder() {
        // Uses the view's address id, which composeOrderSettlementData clears when the address is
        // treated as absent.
        val addressId = view.getAddressId()
        val serviceTime = view.getServiceTime()
        if (addressId.isBlank()) {
            DialogUtil.showErrorDialog(activity, R.string.add_address_tips.resIdToString())
            return
        }
        if (serviceTime.isBlank()) {
            DialogUtil.showErrorDialog(activity, R.string.select_service_time_tips.resIdToString())
            return
        }
        if (overDistance) {
            showOverDistanceDialog()
            return
        }
        val params = mutableMapOf<String, String>()
        params["massage_id"] = view.getMassagistId()
        params["goods_id"] = view.getServiceId()
        params["address_id"] = view.getAddressId()
        params["best_time_text"] = view.getServiceTime()
        // Only submission sends the user remark.
        params["user_remark"] = view.getOrderRemark()
        model.submitOrder(params.encrypt(), view).subscribeLoading(activity, onSuccess = {
            if (it != null) {
                val activity = view
                val bundle = Bundle()
                bundle.putString("id", it.order_id.formatNullString())
                val intent = Intent(activity, SelectPaymentPatternActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(activity)
                // Finishing after starting payment selection takes this screen off the back stack.
                activity.startActivity(intent)
                activity.finish()
            }
        }, onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) })
    }
}
