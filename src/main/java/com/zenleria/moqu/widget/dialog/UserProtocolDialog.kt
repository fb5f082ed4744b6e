/*
 * Shows a user agreement dialog with cancel and confirm buttons, each of which dismisses the
 * dialog before running its optional callback. setOnRichTextClickListener fills the content text
 * and makes the service protocol and privacy policy terms tappable. Each term's span routes taps
 * to its stored callback, so the text shows only if that method is called.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogUserProtocolBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener

class UserProtocolDialog(context: Context): AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogUserProtocolBinding.inflate(layoutInflater) }
    private var cancelClickListener:(()-> Unit)? = null//取消点击回调
    private var confirmClickListener:(()-> Unit)? = null//确认点击回调

    private var serviceProtocolClickListener:(()-> Unit)? = null//服务协议点击回调
    private var privacyPolicyClickListener:(()-> Unit)? = null//隐私政策点击回调

    init {
        setContentView(binding.root)
        // Both buttons go through onClick, which dismisses first and then invokes the matching
        // callback if one is set.
        arrayOf<View?>(binding.btnCancel,binding.btnConfirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_cancel ->{
                dismiss()
                cancelClickListener?.invoke()
            }
            R.id.btn_confirm ->{
                dismiss()
                confirmClickListener?.invoke()
            }
        }
    }


    /**
     * 设置取消按钮点击回调
     */
    fun setOnCancelClickListener(cancelClickListener:(()-> Unit)? = null){
        this.cancelClickListener = cancelClickListener
    }

    /**
     * 设置确认按钮点击回调
     */
    fun setOnConfirmClickListener(confirmClickListener:(()-> Unit)? = null){
        this.confirmClickListener = confirmClickListener
    }

    /**
     * 设置富文本文字点击回调
     */
    fun setOnRichTextClickListener(serviceProtocolClickListener:(()-> Unit)? = null,privacyPolicyClickListener:(()-> Unit)? = null){
        // The callbacks are read when a span is tapped, so these fields decide what the links do.
        this.serviceProtocolClickListener = serviceProtocolClickListener
        this.privacyPolicyClickListener = privacyPolicyClickListener

        //获取文字
        val contentString = R.string.user_protocol_content.resIdToString()
        val serviceProtocol = R.string.service_protocol.resIdToString()
        val servicePrivacyPolicy = R.string.privacy_policy.resIdToString()

        //获取文字index
        val serviceProtocolStartIndex = contentString.indexOf(serviceProtocol) - 1
        // Each span covers one extra character on each side of the term: a term of length 4 at
        // index 10 spans 9 to 15, that is, characters 9 through 14. Both terms must therefore
        // appear in the content, not at its first or last character, or the range passed to
        // setSpan falls outside the text.
        val serviceProtocolEndIndex = contentString.indexOf(serviceProtocol) + serviceProtocol.length +1
        val privacyPolicyStartIndex = contentString.indexOf(servicePrivacyPolicy) -1
        val privacyPolicyEndIndex = contentString.indexOf(servicePrivacyPolicy) + servicePrivacyPolicy.length +1

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = SpannableStringBuilder(contentString).apply {
            setSpan(ServiceProtocolClickableSpan(),serviceProtocolStartIndex,serviceProtocolEndIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(PrivacyPolicyClickableSpan(),privacyPolicyStartIndex,privacyPolicyEndIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    //服务协议点击事件
    private inner class ServiceProtocolClickableSpan: ClickableSpan() {
        override fun onClick(widget: View) {
            serviceProtocolClickListener?.invoke()
        }

        /**
         * The default link style is applied first, then overridden to blue with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.blue_2E6BFE.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    //隐私政策点击事件
    private inner class PrivacyPolicyClickableSpan: ClickableSpan() {
        override fun onClick(widget: View) {
            privacyPolicyClickListener?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.blue_2E6BFE.resIdToColorId()
            ds.isUnderlineText = false
        }

    }


}
