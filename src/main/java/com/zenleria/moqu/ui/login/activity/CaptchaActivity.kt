/*
 * Runs a phone verification challenge in a WebView and checks its result with the server. initData
 * reads the phone from the "bundle_data" bundle and shows an error dialog when the bundle is
 * missing or the phone is blank. Otherwise it loads a bundled HTML page and exposes this activity
 * to its script as "result". The page calls getVerificationResult with JSON, and its ticket and
 * randstr go to AppNetworkModel.verifyCaptchaData together with the phone in an encrypted map.
 * Success returns RESULT_OK and goes back, while failure shows a toast and reloads the page.
 */
package com.zenleria.moqu.ui.login.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityCaptchaBinding
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.ui.login.bean.CaptchaBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.JsonUtil
import com.zenleria.moqu.utils.LogUtil

//手机号验证
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>() {
    override fun getViewBinding(): ActivityCaptchaBinding = ActivityCaptchaBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.safety_verification

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Set in initData before the page loads, then read by verifyCaptchaData as the "mobile" field.
     */
    private var phone = ""

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.apply {
            phone = this.getString("phone", "")
            if(phone.isBlank()){
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true)
            }else{
                binding.webView.settings.apply {
                    this.useWideViewPort = true
                    this.loadWithOverviewMode = true //自适应屏幕
                    //关闭缓存
                    this.cacheMode = WebSettings.LOAD_NO_CACHE
                }
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?): Boolean {
                        // Every navigation is loaded in this same WebView, and returning true
                        // keeps the link from going to another app.
                        view?.loadUrl(request?.url.toString())
                        return true
                    }
                }
                binding.webView.settings.javaScriptEnabled = true
                // Only methods marked @JavascriptInterface, here getVerificationResult, can be
                // called by the page through this name.
                binding.webView.addJavascriptInterface(this@CaptchaActivity, "result")
                binding.webView.loadUrl("file:///android_asset/Captcha.html")
            }
        }?:run {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true)
        }
    }

    @JavascriptInterface
    fun getVerificationResult(data: String) {
        LogUtil.d("data = $data")
        // The page calls this on a WebView thread, so parsing and the request move to the UI
        // thread, where subscribeLoading and the toast touch views.
        runOnUiThread {
            val captchaBean = JsonUtil.jsonToObj(data, CaptchaBean::class.java)
            verifyCaptchaData(captchaBean.ticket, captchaBean.randstr)
        }
    }

    private fun verifyCaptchaData(ticket: String, randStr: String){
        // On failure the page is loaded again from the asset, so the user gets a fresh challenge
        // and its new ticket is sent on the next try.
        AppNetworkModel.verifyCaptchaData(mutableMapOf(
            "ticket" to ticket,
            "randstr" to randStr,
            "mobile" to phone,
        ).encrypt(),this).subscribeLoading(activity, onSuccess = {
            setResult(Activity.RESULT_OK)
            back()
        }, onFailed = {_, msg->
            msg.showToast()
            binding.webView.loadUrl("file:///android_asset/Captcha.html")
        })
    }
}
