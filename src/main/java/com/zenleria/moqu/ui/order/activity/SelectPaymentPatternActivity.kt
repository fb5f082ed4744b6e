/*
 * Shows the payment methods for one order and lets the user pay it. initData reads the order id
 * from the "bundle_data" extra and asks the presenter for the methods, which come back through
 * setPaymentPatternData. Tapping an item marks only that item selected and remembers its pay_name.
 * The pay button asks the presenter for payment data; a web pay URL then arrives through toWebPay
 * and loads in an off-screen WebView, whose client hands a WeChat pay link to the installed app
 * and sets queryData. On the next resume the presenter queries the pay status, and payStartTo
 * reports the outcome, opens the order detail and sends a tracking event.
 */
package com.zenleria.moqu.ui.order.activity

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
import com.zenleria.moqu.app.ActivityManager
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivitySelectPaymentPatternBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.home.activity.SelectMassagistActivity
import com.zenleria.moqu.ui.home.activity.ServiceDetailActivity
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.order.adapter.PaymentPatternAdapter
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean
import com.zenleria.moqu.ui.order.presenter.SelectPaymentPatternPresenter
import com.zenleria.moqu.ui.order.view.SelectPaymentPatternView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LogUtil
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * 支付方式页面
 */
class SelectPaymentPatternActivity : BaseMvpActivity<SelectPaymentPatternPresenter, ActivitySelectPaymentPatternBinding>(), SelectPaymentPatternView,
    BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {

    /** 是否查询数据 */
    private var queryData: Boolean = false

    /** 微信支付WebView */
    private var wechatPayWebView: WebView? = null

    /** 订单id */
    private var orderId: String = ""

    /** 支付方式列表适配器 */
    private val paymentPatternRecyclerViewAdapter by lazy { PaymentPatternAdapter() }

    /** 支付方式名称 */
    private var paymentPattern: String = "alipay"

    /**
     * The presenter gets this activity as its view before it is returned, so its callbacks such as
     * setPaymentPatternData, toWebPay and payStartTo reach this screen.
     */
    override fun getPresenter(): SelectPaymentPatternPresenter {
        return SelectPaymentPatternPresenter().apply { setView(this@SelectPaymentPatternActivity) }
    }

    override fun getViewBinding(): ActivitySelectPaymentPatternBinding {
        return ActivitySelectPaymentPatternBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 支付方式列表
        binding.rvPaymentPattern.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = paymentPatternRecyclerViewAdapter
            // A zero change duration makes the selection swap immediate, because onClick calls
            // notifyItemChanged on every row whenever the selection moves.
            it.itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {

        // With no bundle or a blank id, the methods are never requested and an error dialog shows
        // instead. The tracking event below is still sent, with placeholder text in place of the
        // id.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            orderId = bundle.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getPaymentPatternData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }

        // 事件追踪
        EventTrackingUtil.uploadEventTracking(
            "EnterSelectPaymentPattern",
            extraParameter = mutableMapOf(
                "OrderId" to orderId.ifBlank { "未获取到订单id" }
            )
        )
    }

    override fun addListener() {
        super.addListener()

        // 屏幕重试
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry requests the method list again, using the orderId that initData stored.
            activityPresenter.getPaymentPatternData()
        }

        // 立即支付
        binding.btnImmediatelyPay.setOnClickListener(this)

        // 选择支付方式
        paymentPatternRecyclerViewAdapter.setOnItemClickListener(this)
    }

    /**
     * Only the pay button is handled; any other view id passes through the when with no effect.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {

            // 立即支付
            R.id.btn_immediately_pay -> activityPresenter.getPaymentData()
        }
    }

    /**
     * Example: with three items and a tap at position 1, items 0 and 2 become unselected and item
     * 1 selected. All three rows are redrawn, and paymentPattern takes item 1's pay_name after it
     * passes through formatNullString.
     */
    override fun onClick(adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>, view: View, position: Int) {

        // 选择支付方式
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, paymentBean ->
            paymentBean.selected = (index == position)
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) paymentPattern = paymentBean.pay_name.formatNullString()
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    /**
     * The presenter reads the order id through this getter. It holds the value set in initData, or
     * an empty string if none arrived.
     */
    override fun getOrderId(): String = orderId

    override fun setOrderPrice(price: CharSequence?) {
        binding.tvOrderPrice.text = price
    }

    override fun getPaymentPatternAdapter(): PaymentPatternAdapter = paymentPatternRecyclerViewAdapter

    override fun setPaymentPatternData(list: MutableList<PaymentPatternBean.PaymentBean>) {
        // The selected flags come from each bean as delivered, and paymentPattern keeps its
        // previous value until the next tap.
        paymentPatternRecyclerViewAdapter.submitList(list)
    }

    /**
     * Any type other than exactly "success" counts as a failure. Both branches first remove the
     * listed pages through ActivityManager. Each then opens OrderDetailActivity with the same
     * "bundle_data"/"id" extra that initData reads, closes the keyboard and finishes this page. On
     * success this happens inside the dialog callback; on failure it happens at once, after a
     * toast.
     */
    override fun payStartTo(type: String) {

        // 移除任务栈中的界面
        ActivityManager.removeTaskForActivity(
            MassagistDetailActivity::class.java,
            ServiceDetailActivity::class.java,
            SelectMassagistActivity::class.java,
            OrderDetailActivity::class.java
        )

        if ("success" == type) {
            DialogUtil.showPaySuccessDialog(context) {

                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this@SelectPaymentPatternActivity, OrderDetailActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
                startActivity(intent)
                finish()
            }
        } else {
            R.string.pay_failed.showToast()

            val bundle = Bundle()
            bundle.putString("id", orderId)
            val intent = Intent(this@SelectPaymentPatternActivity, OrderDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
            startActivity(intent)
            finish()
        }

        // 事件追踪
        val payPattern = try {
            // filter()[0] throws when no item is selected, and then the last clicked name is used.
            // That name starts as "alipay", the pay_name of the first method.
            paymentPatternRecyclerViewAdapter.items.filter { it.selected }[0].pay_name.formatNullString()
        } catch (e: Exception) {
            paymentPattern
        }
        // The pay_name values "alipay" and "weixin" map to the Chinese labels for Alipay and
        // WeChat; any other name is logged as unknown. The two branches differ only in the event
        // name.
        if ("success" == type) {
            EventTrackingUtil.uploadEventTracking(
                "PaySuccess",
                0L,
                mutableMapOf(
                    "OrderId" to orderId.ifBlank { "未获取到订单id" },
                    "PayPattern" to when (payPattern) {
                        "alipay" -> "支付宝"
                        "weixin" -> "微信"
                        else -> "未知"
                    }
                )
            )
        } else {
            EventTrackingUtil.uploadEventTracking(
                "PayFailed",
                0L,
                mutableMapOf(
                    "OrderId" to orderId.ifBlank { "未获取到订单id" },
                    "PayPattern" to when (payPattern) {
                        "alipay" -> "支付宝"
                        "weixin" -> "微信"
                        else -> "未知"
                    }
                )
            )
        }
    }

    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /** 加载URL */
    private fun loadUrl(url: String){

        // Built on the application context and never added to the layout. It only follows the pay
        // page's redirects. One left from an earlier tap is destroyed first.
        wechatPayWebView?.destroy()
        wechatPayWebView = WebView(applicationContext).also {
            val settings = it.settings

            // A wide viewport with overview mode lays the page out at its declared width and zooms
            // it out to fit the view.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // 不使用缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // js 开启
            settings.javaScriptEnabled = true

            // This client decides which redirects leave the WebView; all other navigation stays
            // inside it.
            it.webViewClient = payWebViewClient
        }
        val map = LinkedHashMap<String, String>()

        // The extra headers map applies only to this first request; redirects that the WebView
        // follows itself do not carry it.
        map["Referer"] = "https://pay-referer.example/"
        wechatPayWebView?.loadUrl(url, map)
    }

    /** 支付WebView客户端 */
    private val payWebViewClient by lazy {
        object : WebViewClient() {
            /**
             * A request with no URL returns false, so the WebView handles it.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                if (uri != null) {
                    val url = uri.toString()

                    // URLs containing the WeChat pay prefix are always consumed by returning true,
                    // whether or not the app opens. Any other URL returns false and loads inside
                    // the WebView.
                    if(url.contains("weixin://wap/pay?")){
                        // When the app is missing, an error dialog shows and queryData stays
                        // false, so no status query follows.
                        if (GlobalUtil.isInstalled("com.tencent.mm")){
                            startActivity(Intent().also {
                                it.action = Intent.ACTION_VIEW
                                it.data = uri
                            })
                            // queryData makes the next onResume, such as the one on return from
                            // the app, ask the presenter for the pay status. The WebView reference
                            // is then dropped, so onDestroy and the next loadUrl no longer touch
                            // that instance.
                            queryData = true
                            wechatPayWebView = null
                        }else{

                            // 未安装微信弹出提示
                            DialogUtil.showErrorDialog(activity, R.string.wechat_install_tips.resIdToString())
                        }
                        return true
                    }

                    return false
                } else {
                    return false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 这里重新请求本地订单支付状态
        if (queryData) {
            // The flag is cleared right after the request, so only the first resume after a
            // hand-off triggers a query.
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    override fun onDestroy() {

        // 释放
        try {
            // The pay page is replaced with an empty document before its history is cleared and it
            // is destroyed. Any exception is only logged, so super.onDestroy still runs.
            wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)

            // 清空历史
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }

        super.onDestroy()
    }

    /**
     * The base activity takes the title as a string resource id.
     */
    override fun setTitle(): Int = R.string.select_payment_pattern
}
