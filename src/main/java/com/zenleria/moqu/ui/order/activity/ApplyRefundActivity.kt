/*
 * Screen where a user requests a refund for an order. It reads the order id from the launching
 * intent and asks the presenter to load refund data. The presenter sends back the service details,
 * the refund amount and the reason list through the view's setter callbacks. On submit, the
 * presenter is called with no arguments, and the activity exposes the order id, the chosen reason
 * id and the remark through getters. Opening the reason picker needs the reason list to have
 * arrived first.
 */
package com.zenleria.moqu.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityApplyRefundBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean
import com.zenleria.moqu.ui.order.presenter.ApplyRefundPresenter
import com.zenleria.moqu.ui.order.view.ApplyRefundView
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout

class ApplyRefundActivity :
    BaseMvpActivity<ApplyRefundPresenter, ActivityApplyRefundBinding>(),
    ApplyRefundView {

    /**
     * Empty until initData reads it from the "bundle_data" extra, and stays empty if that extra or
     * its "id" is missing.
     */
    private var orderId = ""
    /**
     * Empty until the user picks a reason in the dialog. It is also passed back into the dialog as
     * the current selection.
     */
    private var refundReasonId = ""

    /**
     * Null until the presenter calls setRefundReasonData. While it is null, tapping the reason
     * field opens nothing.
     */
    private var refundReasonList: MutableList<ApplyRefundBean.ReasonBean>? = null

    override fun setTitle() = R.string.apply_refund

    override fun getViewBinding(): ActivityApplyRefundBinding =
        ActivityApplyRefundBinding.inflate(layoutInflater)

    override fun getPresenter(): ApplyRefundPresenter {
        return ApplyRefundPresenter().apply {
            setView(this@ApplyRefundActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Colors the last 4 characters of the tips text blue. The next two calls color only the
        // final character of each label red.
        getTextByColor(
            binding.tvRefundTips,
            R.string.refund_tips.resIdToString(),
            R.color.blue_2E6BFE,
            4
        )
        getTextByColor(
            binding.tvApplyServiceText,
            binding.tvApplyServiceText.text,
            R.color.red_FF4034,
            length = 1
        )
        getTextByColor(
            binding.tvRefundReasonText,
            binding.tvRefundReasonText.text,
            R.color.red_FF4034,
            length = 1
        )
    }

    /**
     * Shows [text] in [textView] with its last [length] characters colored with [colorId].
     */
    private fun getTextByColor(textView: TextView, text: CharSequence, colorId: Int, length: Int) {
        // The span runs from text.length - length to the end. For a 10-character text and length 4
        // it covers indices 6 to 10, so length must not exceed the text length.
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(colorId.resIdToColorId()),
            text.length - length,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    override fun initData() {
        // A missing bundle or a blank id shows the error dialog, and no load request is made.
        intent.getBundleExtra("bundle_data")?.let {
            orderId = it.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getApplyRefundData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        // Sent even when the id is missing, with a fixed placeholder string in place of the id.
        EventTrackingUtil.uploadEventTracking(
            "EnterApplyRefund",
            extraParameter = mutableMapOf("OrderId" to orderId.ifBlank { "未获取到订单id" })
        )
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the same load, using the orderId read in initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getApplyRefundData()
        }
        // All three views send their taps to onViewClick through this activity.
        arrayOf<View?>(
            binding.tvRefundReason,
            binding.tvRefundTips,
            binding.btnSubmitApply
        ).setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.tv_refund_reason) {
            refundReasonList?.let {
                // The callback's first parameter shadows the field, which is why the assignment
                // uses this.refundReasonId. The label shows the chosen reason's text.
                DialogUtil.showRefundReasonDialog(
                    context,
                    refundReasonId,
                    it
                ) { refundReasonId, refundReasonText ->
                    this.refundReasonId = refundReasonId
                    binding.tvRefundReason.text = refundReasonText
                }
            }
        } else if (viewId == R.id.tv_refund_tips) {
            val bundle = Bundle()
            bundle.putString("title", R.string.order_notice.resIdToString())
            bundle.putString("article_code", "Client_Order_Notice")
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // The keyboard is closed before the web page screen is opened.
            KeyboardUtil.closeKeyBoard(this)
            startActivity(intent)
        } else if (viewId == R.id.btn_submit_apply) {
            // The presenter gets no arguments. It can read the values only through getOrderId,
            // getRefundReasonId and getRefundRemake.
            activityPresenter.submitApplyRefund()
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getOrderId() = orderId
    override fun setServiceImage(url: String?) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceNumber(number: String) {
        binding.tvServiceNumber.text = number
    }

    override fun setServicePrice(price: CharSequence?) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String?) {
        binding.tvServiceTime.text = time
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setRefundMoney(money: CharSequence?) {
        binding.tvRefundMoney.text = money
    }

    override fun getRefundReasonId() = refundReasonId
    override fun getRefundRemake() = binding.etOtherRemake.getTextString()

    /**
     * This list is what the reason dialog displays. Each call replaces the previous list.
     */
    override fun setRefundReasonData(list: MutableList<ApplyRefundBean.ReasonBean>) {
        refundReasonList = list
    }
}
