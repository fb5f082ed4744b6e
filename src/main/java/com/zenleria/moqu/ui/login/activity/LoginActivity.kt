/*
 * Runs a phone-number and verification-code login screen. Tapping the code label checks the
 * number, then opens CaptchaActivity for a result. A successful result marks the code as obtained
 * and starts a 60-second countdown that locks the label. The agreement checkbox only flips a flag
 * and its icon. The login button hands off to the presenter, which reads the phone, code and both
 * flags back through the LoginView properties below. The agreement text holds two clickable spans
 * that open WebViewActivity.
 */
package com.zenleria.moqu.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityLoginBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.login.presenter.LoginPresenter
import com.zenleria.moqu.ui.login.view.LoginView
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil

class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(), LoginView {

    /**
     * 是否已获取验证码
     */
    private var getCode = false

    /**
     * 是否选中用户协议和隐私政策
     */
    private var selectProtocol = false

    /**
     * 倒计时器
     */
    private var timeCount: TimeCount? = null

    /**
     * 注册验证码页面result启动器
     */
    private val startCaptchaActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (RESULT_OK == result.resultCode) {
                // This runs only on RESULT_OK; a cancelled captcha leaves the flag and the label
                // unchanged. The safe call does nothing once onDestroy has cleared timeCount.
                R.string.verification_code_succeed.showToast()
                getCode = true
                timeCount?.start()
            }
        }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): LoginPresenter {
        // The activity becomes the presenter's view, so the presenter can pull the current input
        // and flags through the overridden properties.
        return LoginPresenter().apply { setView(this@LoginActivity) }
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 查找协议文字位置
        val protocolTips = R.string.login_tips_2.resIdToString()
        val serviceProtocol = R.string.service_protocol.resIdToString()
        // Each span reaches one character before and one after the matched name. For example, a
        // name at index 5 with length 4 gives start 4 and exclusive end 10. The name must appear
        // inside the tips text and must not touch either end. If it is missing, indexOf returns
        // -1, start becomes -2, and setSpan throws.
        val serviceProtocolStart = protocolTips.indexOf(serviceProtocol) - 1
        val serviceProtocolEnd = protocolTips.indexOf(serviceProtocol) + serviceProtocol.length + 1
        val privacyPolicy = R.string.privacy_policy.resIdToString()
        val privacyPolicyStart = protocolTips.indexOf(privacyPolicy) - 1
        val privacyPolicyEnd = protocolTips.indexOf(privacyPolicy) + privacyPolicy.length + 1
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.tvProtocolTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocolTips.text = SpannableStringBuilder(protocolTips).apply {
            setSpan(ServiceProtocolClickableSpan(), serviceProtocolStart, serviceProtocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(PrivacyPolicyClickableSpan(), privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun initData() {
        // Counts down 60,000 ms and ticks every 1,000 ms. It does not start here, only after a
        // successful captcha result.
        timeCount = TimeCount((60 * 1000).toLong(), 1000)
        EventTrackingUtil.uploadEventTracking("EnterVerificationCodeLogin")
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // 初始化状态栏
        val bar = ImmersionBar.with(this, false)
        // titleBar shifts the title container below the status bar, because the screen draws under
        // it.
        bar.titleBar(binding.clTitleView)
        bar.init()
    }

    override fun addListener() {
        // All four views send their clicks to onViewClick, which branches on the view id.
        arrayOf<View?>(
            binding.ivBack,
            binding.tvCodeOperation,
            binding.ivSelect,
            binding.btnLogin,
        ).setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
            R.id.tv_code_operation -> {
                // 获取验证码
                val phone = binding.etPhone.text.toString().trim()
                // The input is trimmed first. A blank number is rejected before the length rule.
                // After that, only the character count is checked: it must be exactly 11, and the
                // characters are not checked to be digits.
                when {
                    phone.isBlank() -> {
                        R.string.phone_tips.showToast()
                    }
                    phone.length != 11 -> {
                        R.string.input_right_phone.showToast()
                    }
                    else -> {
                        val bundle = Bundle().apply {
                            putString("phone", phone)
                        }
                        val intent = Intent(this, CaptchaActivity::class.java).apply {
                            putExtra("bundle_data", bundle)
                        }
                        // The keyboard is closed before the captcha screen opens.
                        KeyboardUtil.closeKeyBoard(this)
                        // 启动验证码页面
                        startCaptchaActivityForResult.launch(intent)
                    }
                }
            }

            R.id.iv_select -> {
                // 是否同意协议
                selectProtocol = !selectProtocol
                if (selectProtocol) {
                    binding.ivSelect.setImageResource(R.drawable.ic_login_protocol_selected)
                } else {
                    binding.ivSelect.setImageResource(R.drawable.ic_login_protocol_normal)
                }
            }
            // Validation and the request itself belong to the presenter. This branch only triggers
            // it.
            R.id.btn_login -> {
                // 登录
                activityPresenter.login()
            }
        }
    }

    /**
     * Both values are read from the fields on every access, so the presenter always sees the text
     * as it is at that moment.
     */
    override val phone: String get() = binding.etPhone.getTextString()

    override val code: String get() = binding.etCode.getTextString()

    /**
     * This becomes true only after a RESULT_OK from the captcha screen. Nothing in this class sets
     * it back to false.
     */
    override val isGetCode: Boolean get() = getCode

    override val isSelectProtocol: Boolean get() = selectProtocol

    /**
     * 服务协议文字点击触发
     */
    private inner class ServiceProtocolClickableSpan : ClickableSpan() {
        /**
         * Packs the title and an article code into a bundle under "bundle_data", the same key the
         * captcha launch uses, then opens the web page.
         */
        override fun onClick(widget: View) {
            val bundle = Bundle().apply {
                putString("title", R.string.user_protocol.resIdToString())
                putString("article_code", "Client_User_Protocol")
            }
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(this@LoginActivity)
            startActivity(intent)
        }

        /**
         * super applies the default link style first. The color and underline are then overridden,
         * so the span shows in blue with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.blue_2E6BFE.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私政策文字点击触发
     */
    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {
        /**
         * Does the same as the service span, but with the privacy-policy title and article code.
         */
        override fun onClick(widget: View) {
            val bundle = Bundle().apply {
                putString("title", R.string.privacy_policy.resIdToString())
                putString("article_code", "Client_Privacy_Policy")
            }
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(this@LoginActivity)
            startActivity(intent)
        }

        /**
         * Uses the same styling as the service span, so both links look alike.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.blue_2E6BFE.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    /**
     * 倒计时器
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Each tick disables the label and shows the whole seconds left. Integer division
         * truncates, so 45,300 ms shows as 45s.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCodeOperation.isClickable = false
            binding.tvCodeOperation.text = "${R.string.send_again.resIdToString()} (${millisUntilFinished / 1000}s)"
            binding.tvCodeOperation.setTextColor(R.color.red_80FF412F.resIdToColorId())
        }

        /**
         * Makes the label clickable again and restores the full color, which allows a new captcha
         * request.
         */
        override fun onFinish() {
            binding.tvCodeOperation.isClickable = true
            binding.tvCodeOperation.text = R.string.send_again.resIdToString()
            binding.tvCodeOperation.setTextColor(R.color.red_FF412F.resIdToColorId())
        }
    }

    /**
     * Cancelling stops any further ticks from touching the binding after destroy. Nulling the
     * field makes the later safe calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时
        timeCount?.cancel()
        timeCount = null
    }
}
