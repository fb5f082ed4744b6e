/*
 * These Robolectric tests cover the payment screen opened for a new unpaid order, with the order
 * id in "bundle_data" as the settlement screen sends it. start signs in, creates the order through
 * BackendClient.order, opens SelectPaymentPatternActivity and waits until the second payment row
 * is bound, so it can be clicked. Alipay goes through PayTask: the unpaid test uses PayTask as it
 * is, while the paid test shadows it with PaidPayTask, which reports the trade to the backend and
 * answers 9000. WeChat pays through an H5 page in a WebView whose redirect hands over to WeChat.
 * paid asks the backend directly whether the payment went through.
 */
package com.zenleria.moqu.order

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.ui.order.activity.SelectPaymentPatternActivity
import com.zenleria.moqu.ui.order.adapter.PaymentPatternAdapter
import com.zenleria.moqu.widget.dialog.PaySuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectPaymentPatternTest {
    /**
     * token and orderId are set by start and read by paid and the assertions.
     */
    private lateinit var token: String
    private lateinit var orderId: String

    @Before
    fun setUp() {
        TestSupport.backend
    }

    /** A logged-in user's unpaid order on the payment screen, as the settlement opens it. */
    private fun start(mobile: String): ActivityController<SelectPaymentPatternActivity> {
        token = BackendClient.signIn(mobile)
        orderId = BackendClient.order(token, 1)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectPaymentPatternActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("id", orderId) })
        return Robolectric.buildActivity(SelectPaymentPatternActivity::class.java, intent).setup().also { c ->
            TestSupport.waitUntil { c.get().findViewById<RecyclerView>(R.id.rv_payment_pattern)!!.findViewHolderForAdapterPosition(1) != null }
        }
    }

    /**
     * True only when the do-query-pay call returns without throwing; runCatching turns a thrown
     * failure into false.
     */
    private fun paid() = runCatching { BackendClient.post("api/user-order/do-query-pay", mapOf("order_id" to orderId), token) }.isSuccess

    @Test
    fun unpaidPaymentsLeaveTheOrderUnpaidAndTheScreenSaysSo() {
        val controller = start("13900000020")
        val activity = controller.get()
        // The expected price comes from the backend's apply-pay figures, not a fixed number.
        val amount = BackendClient.post("api/user-order/apply-pay", mapOf("order_id" to orderId), token)
            .getAsJsonObject("baseInfo")["order_amount"].asString
        assertEquals("￥$amount", activity.findViewById<TextView>(R.id.tv_order_price)!!.text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.rv_payment_pattern)!!
        // The first option is selected by default, so the first pay click uses Alipay.
        assertEquals(listOf(true, false), (rows.adapter as PaymentPatternAdapter).items.map { it.selected })

        // Alipay: the stand-in answers "not paid"; the user stays here to pay again.
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        val loading = ShadowDialog.getLatestDialog()
        TestSupport.waitUntil { !loading.isShowing }
        // 50 rounds of 10 ms sleep plus 10 ms of main-looper time, about half a second, give any
        // delayed finish a chance to run, so the isFinishing check below does not pass just
        // because nothing has run yet.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        assertFalse(activity.isFinishing)
        assertFalse(paid())

        // WeChat H5: the pay page hands over to WeChat; back on the screen do-query-pay says unpaid.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        // The WebView is kept in a private field and is polled until it is set after the click.
        val field = SelectPaymentPatternActivity::class.java.getDeclaredField("wechatPayWebView").apply { isAccessible = true }
        TestSupport.waitUntil { field.get(activity) != null }
        val webView = field.get(activity) as WebView
        // The out_trade_no query of the loaded pay page is reused as the prepay id of the WeChat
        // link below.
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/pay/weixin-h5", page.path)
        // A package named com.tencent.mm is registered with the shadow package manager before the
        // redirect is offered.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val weixin = Uri.parse("weixin://wap/pay?prepayid=${page.getQueryParameter("out_trade_no")}&package=stand-in")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, TestSupport.redirectRequest(weixin)))
        assertEquals(weixin, shadowOf(activity).nextStartedActivity.data)
        // Pausing and resuming stands for coming back from WeChat; on resume the screen checks the
        // payment and toasts pay_failed for this unpaid order.
        controller.pause().resume()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pay_failed) }
        assertFalse(activity.isFinishing)
        assertFalse(paid())
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
    fun aConfirmedPaymentShowsTheSuccessDialogThenTheOrder() {
        val activity = start("13900000021").get()
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        // With PaidPayTask the backend is told of the payment before payV2 returns, so the
        // backend's payment check succeeds by the time the success dialog shows.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is PaySuccessDialog }
        assertTrue(paid())
        assertEquals("待接单", BackendClient.post("api/user-order/info", mapOf("order_id" to orderId), token)
            .getAsJsonObject("orderInfo")["status_text"].asString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(orderId, detail.getBundleExtra("bundle_data")!!.getString("id"))
        // Confirming the success dialog opens the order's detail screen with the same id and
        // closes the payment screen.
        assertTrue(activity.isFinishing)
    }
}
