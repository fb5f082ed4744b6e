/*
 * Lets the user choose a payment method for an add-time order and pay. initView reads the order id
 * and asks the presenter for the method list, which arrives through setPaymentPatternData; tapping
 * a row marks only that row as selected. The pay button asks the presenter for payment data.
 * Results then come back through payStartTo, or through toWebPay for H5 WeChat pay, which loads
 * the URL into a WebView built here and never added to the layout. Its client hands the WeChat pay
 * scheme to the installed app and sets queryData. The next onResume then asks the presenter once
 * for the order's pay status.
 */
package com.zenleria.moqu.ui.order.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityOrderAddClockPayBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.order.adapter.PaymentPatternAdapter
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.ui.order.presenter.OrderAddClockPayPresenter
import com.zenleria.moqu.ui.order.view.OrderAddClockPayView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.LogUtil

/**
 * 订单添加计时支付页面
 */
class OrderAddClockPayActivity : BaseMvpActivity<OrderAddClockPayPresenter, ActivityOrderAddClockPayBinding>(),
    OrderAddClockPayView, BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {
    private var addClockOrderId = ""
    private val paymentPatternRecyclerViewAdapter by lazy { PaymentPatternAdapter() }
    /**
     * Keeps "alipay" until a row is tapped, then takes that row's pay_name.
     */
    private var paymentPattern = "alipay"

    /**
     * Set only when the WeChat app was launched from the WebView; onResume clears it after one
     * status query.
     */
    var queryData = false
    /**
     * Replaced on each loadUrl call, which first destroys the previous instance.
     */
    var wechatPayWebView: WebView? = null

    override fun setTitle() = R.string.select_payment_pattern

    override fun getPresenter() = OrderAddClockPayPresenter().apply { setView(this@OrderAddClockPayActivity) }

    override fun getViewBinding() = ActivityOrderAddClockPayBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // 从上一个页面获取必要数据
        val bundleData = intent.getBundleExtra("bundle_data")
        if (bundleData != null) {
            addClockOrderId = bundleData.getString("id", "")
            // A missing bundle and a blank id both end in the error dialog, and the method list is
            // not requested.
            if (addClockOrderId.isNotBlank()) {
                // 获取支付方式列表数据
                activityPresenter.getPaymentPatternData()
            } else {
                // 弹出异常提示框
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true)
            }
        } else {
            // 弹出异常提示框
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true)
        }
    }

    override fun initData() {
        binding.rvPaymentPattern.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentPatternRecyclerViewAdapter
            // A zero change duration lets rows rebind instantly when a tap notifies them.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            // 重新获取支付方式列表数据
            activityPresenter.getPaymentPatternData()
        }

        binding.btnImmediatelyPay.setOnClickListener(this)

        paymentPatternRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 点击立即支付按钮
            R.id.btn_immediately_pay -> {
                // 请求支付数据
                activityPresenter.getPaymentData()
            }
        }
    }

    /**
     * 支付列表点击监听
     */
    override fun onClick(adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>, view: View, position: Int) {
        // Walks every item, so exactly one ends up selected; tapping position 2 of three rows sets
        // false, false, true and notifies all three rows.
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, bean ->
            bean.selected = index == position
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) {
                paymentPattern = bean.pay_name.formatNullString()
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getOrderId() = addClockOrderId

    /**
     * 设置订单金额
     */
    override fun setOrderPrice(price: CharSequence?) {
        binding.tvOrderPrice.text = price
    }

    override fun getPaymentPatternAdapter() = paymentPatternRecyclerViewAdapter

    /**
     * 设置支付方式列表数据
     */
    override fun setPaymentPatternData(list: MutableList<PaymentPatternBean.PaymentBean>) {
        paymentPatternRecyclerViewAdapter.submitList(list)
    }

    /**
     * 支付结果回调
     */
    override fun payStartTo(type: String) {
        // Only the exact string "success" shows the success dialog; the result is set and the
        // screen closed from the dialog's callback.
        if ("success" == type) {
            DialogUtil.showPaySuccessDialog(context) {
                setResult(RESULT_OK)
                back()
            }
        } else {
            // Any other type shows a toast but still closes with RESULT_OK, so a caller that
            // checks only RESULT_OK, as OrderAddClockActivity's backForResult does, closes as
            // well.
            R.string.pay_failed.showToast()
            setResult(RESULT_OK)
            back()
        }
    }

    /**
     * H5跳转微信支付
     */
    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /**
     * 加载WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        // 销毁上次支付留下的WebView
        wechatPayWebView?.destroy()
        // Built on the application context.
        wechatPayWebView = WebView(applicationContext)
        wechatPayWebView?.settings?.let { setting ->
            setting.useWideViewPort = true
            setting.loadWithOverviewMode = true
            // With no cache, each pay URL is fetched fresh.
            setting.cacheMode = WebSettings.LOAD_NO_CACHE
            setting.javaScriptEnabled = true
        }

        wechatPayWebView?.webViewClient = payWebViewClient

        val extraHeaders: MutableMap<String, String> = LinkedHashMap()
        // The header goes out with this load request only, through the two-argument loadUrl below.
        extraHeaders["Referer"] = "https://pay.example/"

        wechatPayWebView?.loadUrl(url, extraHeaders)
    }

    /**
     * 拦截微信支付跳转
     */
    private val payWebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                url?.run {
                    val urlString = toString()
                    // Only URLs containing the WeChat pay scheme are intercepted; every other URL
                    // falls through to return false, so the WebView loads it itself.
                    if (urlString.contains("weixin://wap/pay?")) {
                        // The check is by package name; when the app is missing the user gets an
                        // install hint and nothing is launched.
                        if (GlobalUtil.isInstalled("com.tencent.mm")) {
                            // 如果已安装微信应用则直接跳转
                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = url
                            })
                            // Marks that the pay status should be queried when this screen resumes
                            // after the WeChat app.
                            queryData = true
                            wechatPayWebView = null
                        } else {
                            // 弹出异常提示框
                            DialogUtil.showErrorDialog(activity, R.string.wechat_install_tips.resIdToString())
                        }
                        // Returning true stops the WebView from loading the scheme itself, whether
                        // or not the app was launched.
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but queryData is still false then, so no query is
        // made.
        if (queryData) {
            // 查询订单支付状态
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    override fun onDestroy() {
        try {
            // Blanks the page, clears history and destroys the current WebView; any exception is
            // only logged, so super.onDestroy always runs.
            wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }

        super.onDestroy()
    }
}
