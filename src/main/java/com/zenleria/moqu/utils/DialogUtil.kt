/*
 * Builds, configures and usually shows the app's dialogs from a nullable Context or Activity,
 * doing nothing or returning null when that argument is null. Each show method creates a new
 * dialog, sets cancel flags, text, data and click callbacks inside apply, then calls show().
 * loadingDialog, titleLoadingDialog and showComplaintFilesUploadDialog instead return the
 * configured dialog without showing it, so the caller decides when to show and dismiss it. Most
 * methods pass the dialog to the private setDialogWidth, which centres the window and sizes it to
 * a fraction of the screen width. No state is kept between calls.
 */
package com.zenleria.moqu.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.zenleria.moqu.R
import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.extension.getScreenWidth
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.widget.dialog.AboutUsDialog
import com.zenleria.moqu.widget.dialog.ComplaintFilesUploadDialog
import com.zenleria.moqu.widget.dialog.ContactMerchantDialog
import com.zenleria.moqu.widget.dialog.ContactUsDialog
import com.zenleria.moqu.widget.dialog.ErrorDialog
import com.zenleria.moqu.widget.dialog.LoadingDialog
import com.zenleria.moqu.widget.dialog.NormalDialog
import com.zenleria.moqu.widget.dialog.PaySuccessDialog
import com.zenleria.moqu.widget.dialog.RefundReasonDialog
import com.zenleria.moqu.widget.dialog.RequestLocationDialog
import com.zenleria.moqu.widget.dialog.SelectAddClockProjectDialog
import com.zenleria.moqu.widget.dialog.SelectComplaintFilesDialog
import com.zenleria.moqu.widget.dialog.ServiceTimeDialog
import com.zenleria.moqu.widget.dialog.TitleLoadingDialog
import com.zenleria.moqu.widget.dialog.UserProtocolDialog
import com.zenleria.moqu.widget.dialog.VersionUpgradeDialog
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

/**
 * 对话框工具类
 */
object DialogUtil {

    /**
     * 加载对话框
     */
    fun loadingDialog(context: Context?, cancelable: Boolean = false,
                      colorResId: Int = R.color.main_color): LoadingDialog? {
        // Returns the dialog unshown, so the caller must call show() and later dismiss it; a null
        // context yields null.
        if (null != context) {
            return LoadingDialog(context).apply {
                // The flag only controls touches outside the window; setCancelable is not called
                // here, so back-key behaviour is left to the dialog class.
                setCanceledOnTouchOutside(cancelable)
                setIndeterminateTint(colorResId)
            }
        }
        return null
    }

    /**
     * 带文本的加载对话框
     */
    fun titleLoadingDialog(context: Context?, isCancelable: Boolean = false, colorResId: Int = R.color.main_color,
                           titleId: Int = R.string.loading): TitleLoadingDialog? {
        if (null != context) {
            return TitleLoadingDialog(context).apply {
                setCanceledOnTouchOutside(isCancelable)
                setIndeterminateTint(colorResId)
                // titleId is a string resource id, turned into text with resIdToString before it
                // is set.
                setTitleText(titleId.resIdToString())
            }
        }
        return null
    }

    /**
     * 普通对话框
     * @param context Context?
     * @param tipsText String
     * @param secondTipsText String
     * @param cancelable Boolean
     * @param cancelText String
     * @param confirmText String
     * @param cancelClickListener Function0<Unit>?
     * @param confirmClickListener Function0<Unit>?
     */
    fun showNormalDialog(context: Context?, tipsText: String, secondTipsText: String = "",
                         cancelable: Boolean = true, cancelText: String = R.string.cancel.resIdToString(),
                         confirmText: String = R.string.confirm.resIdToString(),
                         cancelClickListener: (() -> Unit)? = null,
                         confirmClickListener: (() -> Unit)? = null) {
        // When cancelText or confirmText is omitted, the default is resolved from string resources
        // on that call.
        if (null != context) {
            NormalDialog(context).apply {
                // One flag drives both back-key and outside-touch dismissal, so the two can't
                // differ.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                setDialogWidth(this)
                setTipsContentText(tipsText)
                setSecondTipsContentText(secondTipsText)
                setCancelText(cancelText)
                setConfirmText(confirmText)
                // Either listener may be null and is handed to the dialog as is.
                setCancelOnClickListener(cancelClickListener)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 错误对话框
     * @param activity Activity?
     * @param tipsText String
     * @param cancelable Boolean
     * @param executeDefaultConfirmOperation Boolean
     * @param confirmText String
     * @param confirmClickListener Function0<Unit>?
     */
    fun showErrorDialog(activity: Activity?, tipsText: String, cancelable: Boolean = false,
                        executeDefaultConfirmOperation: Boolean = false, confirmText: String = R.string.confirm.resIdToString(),
                        confirmClickListener: (() -> Unit)? = null) {
        // executeDefaultConfirmOperation is fixed at construction rather than set in the apply
        // block. With the default cancelable = false, neither the back key nor an outside touch
        // dismisses the dialog.
        if (null != activity) {
            ErrorDialog(activity, executeDefaultConfirmOperation).apply {
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                setDialogWidth(this)
                setTipsContentText(tipsText)
                setConfirmText(confirmText)
                setOnConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 用户协议对话框
     * @param context Context?
     * @param serviceProtocolClickListener Function0<Unit>?
     * @param privacyPolicyClickListener Function0<Unit>?
     * @param cancelClickListener Function0<Unit>?
     * @param confirmClickListener Function0<Unit>?
     */
    fun showUserProtocolDialog(context: Context?, serviceProtocolClickListener: (() -> Unit)? = null,
                               privacyPolicyClickListener: (() -> Unit)? = null,
                               cancelClickListener: (() -> Unit)? = null,
                               confirmClickListener: (() -> Unit)? = null) {
        if (null != context) {
            UserProtocolDialog(context).apply {
                // Both flags are hard-coded to false whatever the caller passes, so neither the
                // back key nor an outside touch dismisses this dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setDialogWidth(this)
                // The two rich-text listeners go in one call, service protocol first and privacy
                // policy second, so swapping the arguments swaps the links.
                setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
                setOnCancelClickListener(cancelClickListener)
                setOnConfirmClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 申请使用位置对话框
     * @param context Context?
     * @param allowUseClickListener Function0<Unit>?
     * @param refuseClickListener Function0<Unit>?
     */
    fun showRequestLocationDialog(context: Context?, allowUseClickListener: (() -> Unit)? = null,
                                  refuseClickListener: (() -> Unit)? = null) {
        if (null != context) {
            // No cancel flags are set here, so dismissal follows the dialog class.
            RequestLocationDialog(context).apply {
                setDialogWidth(this)
                setOnAllowUseClickListener(allowUseClickListener)
                setOnRefuseClickListener(refuseClickListener)
            }.show()
        }
    }

    /**
     * 服务时间对话框
     * @param activity FragmentActivity?
     * @param selectTime String
     * @param list MutableList<OrderSettlementBean.ServiceTimeBean>?
     * @param confirmClickListener Function1<String, Unit>?
     */
    fun showServiceTimeDialog(activity: FragmentActivity?, selectTime: String,
                              list: MutableList<OrderSettlementBean.ServiceTimeBean>?,
                              confirmClickListener: ((startTime: String) -> Unit)? = null) {
        if (null != activity) {
            ServiceTimeDialog(activity).apply {
                setDialogWidth(this)
                // The current selection goes in with the list, which may be null.
                setData(selectTime, list)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 联系商家对话框
     * @param context Context?
     * @param phone String
     * @param immediateCallClickListener Function1<String, Unit>
     */
    fun showContactMerchantDialog(context: Context?, phone: String, immediateCallClickListener: (phone: String) -> Unit) {
        if (null != context) {
            ContactMerchantDialog(context).apply {
                setDialogWidth(this)
                // The phone is shown in the dialog, and the listener, which is required here,
                // receives a phone string when the call action is taken.
                setContactPhone(phone)
                setOnImmediateCallClick(immediateCallClickListener)
            }.show()
        }
    }

    /**
     * 退款原因对话框
     * @param context Context?
     * @param selectReasonId String
     * @param list MutableList<ApplyRefundBean.ReasonBean>
     * @param confirmClickListener Function2<String, String, Unit>
     */
    fun showRefundReasonDialog(context: Context?, selectReasonId: String, list: MutableList<ApplyRefundBean.ReasonBean>,
                               confirmClickListener: (reasonId: String, reasonName: String) -> Unit) {
        if (null != context) {
            RefundReasonDialog(context).apply {
                setDialogWidth(this)
                // The current reason id is passed with the list. The confirm callback receives
                // both an id and a name.
                setData(selectReasonId, list)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 联系我们对话框
     * @param context Context?
     * @param list MutableList<String>
     * @param confirmClickListener Function0<Unit>
     */
    fun showContactUsDialog(context: Context?, list: MutableList<String>, confirmClickListener: () -> Unit) {
        if (null != context) {
            val qqList = mutableListOf<String>()
            // Each entry gets a 1-based number: ["a", "b"] becomes ["1、a", "2、b"]. An empty list
            // yields an empty list, and the caller's list is not changed.
            list.forEachIndexed { index, s -> qqList.add("${index + 1}、$s") }
            ContactUsDialog(context).apply {
                setDialogWidth(this)
                setData(qqList)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 关于我们对话框
     * @param context Context?
     * @param bean AboutUsBean
     */
    fun showAboutUsDialog(context: Context?, bean: AboutUsBean) {
        if (null != context) {
            AboutUsDialog(context).apply {
                setDialogWidth(this)
                // No callbacks are set, so the dialog only displays the bean.
                setData(bean)
            }.show()
        }
    }

    /**
     * 版本升级对话框
     * @param activity RxAppCompatActivity?
     * @param url String
     * @param forced Boolean
     * @param list MutableList<String>?
     */
    fun showVersionUpgradeDialog(activity: RxAppCompatActivity?, url: String, forced: Boolean, list: MutableList<String>?) {
        if (null != activity) {
            VersionUpgradeDialog(activity).apply {
                setDialogWidth(this)
                setDownloadUrl(url)
                // The forced flag and the upgrade text are set separately; the list may be null.
                setForcedUpdatingStatus(forced)
                setUpgradeContent(list)
            }.show()
        }
    }

    /**
     * 支付成功对话框
     * @param context Context?
     * @param confirmClickListener Function0<Unit>?
     */
    fun showPaySuccessDialog(context: Context?, confirmClickListener: (() -> Unit)? = null) {
        if (null != context) {
            PaySuccessDialog(context).apply {
                setDialogWidth(this)
                // The listener may be null.
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 选择加钟项目对话框
     * @param context Context?
     * @param serviceId String
     * @param list MutableList<OrderAddClockBean.ServiceBean>
     * @param confirmClickListener Function3<String, String, String, Unit>?
     */
    fun showSelectAddClockProjectDialog(context: Context?, serviceId: String,
                                        list: MutableList<OrderAddClockBean.ServiceBean>,
                                        confirmClickListener: ((serviceId: String, serviceName: String, price: String) -> Unit)? = null) {
        if (null != context) {
            // Unlike the other show methods, setDialogWidth is not called here, so the window
            // keeps the size the dialog class gives it.
            SelectAddClockProjectDialog(context).apply {
                setData(serviceId, list)
                setConfirmOnClickListener(confirmClickListener)
            }.show()
        }
    }

    /**
     * 选择投诉文件对话框
     * @param context Context?
     * @param canSelectImage Boolean
     * @param canSelectVideo Boolean
     * @param selectImageClickListener Function0<Unit>?
     * @param selectVideoClickListener Function0<Unit>?
     */
    fun showSelectComplaintFilesDialog(context: Context?, canSelectImage: Boolean = true,
                                       canSelectVideo: Boolean = true,
                                       selectImageClickListener: (() -> Unit)? = null,
                                       selectVideoClickListener: (() -> Unit)? = null): AppCompatDialog? {
        if (null != context) {
            return SelectComplaintFilesDialog(context).apply {
                setDialogWidth(this)
                setCanSelectImage(canSelectImage)
                setCanSelectVideo(canSelectVideo)
                setOnSelectImageClickListener(selectImageClickListener)
                setOnSelectVideoClickListener(selectVideoClickListener)
            }.apply {
                // The second apply shows the dialog and still yields the same instance, so the
                // caller gets an already visible dialog it can dismiss later.
                show()
            }
        }
        return null
    }

    /**
     * 投诉文件上传中对话框
     * @param context Context?
     */
    fun showComplaintFilesUploadDialog(context: Context?): ComplaintFilesUploadDialog? {
        if (null != context) {
            return ComplaintFilesUploadDialog(context).apply {
                // The dialog uses 0.88 of the screen width instead of the 0.82 default. On a 1080
                // px wide screen that is 1080 × 0.88 = 950.4, which truncates to 950. The dialog
                // is returned unshown.
                setDialogWidth(this, 0.88)
            }
        }
        return null
    }

    /**
     * 设置对话框窗口宽度
     */
    private fun setDialogWidth(dialog: Dialog, screenPercentum: Double = 0.82) {
        // If the dialog has no window, nothing is changed.
        dialog.window?.apply {
            // The attributes are assigned back through the setter so the window applies the
            // changed layout parameters.
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                // toInt truncates. With a 1080 px screen and the default 0.82, the width is 885.6,
                // which becomes 885 px.
                width = (getScreenWidth() * screenPercentum).toInt()
            }
        }
    }
}
