/*
 * Checks that the add-clock payment screen stays open while the extension is unpaid and closes
 * only after the provider confirms payment. An extension is created through the backend, and
 * OrderAddClockPayActivity is opened on its extend_id. After each stage, paid() asks
 * do-extend-query-pay. The Alipay attempt, the WeChat H5 hand-off and a pause/resume each leave
 * the screen open. Only after notify/weixin is posted for the same out_trade_no does the dialog's
 * retry show PaySuccessDialog, whose confirm finishes the screen with RESULT_OK.
 */
package com.zenleria.moqu.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.OrderAddClockPayActivity
import com.zenleria.moqu.widget.dialog.NormalDialog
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderAddClockPayTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    @Test
    fun unpaidUntilTheProviderConfirmsThenTheScreenCloses() {
        val token = BackendClient.signIn("13900000028")
        val orderId = BackendClient.order(token, 4)
        val extendId = BackendClient.post("api/user-order/do-add-goods", mapOf("order_id" to orderId, "goods_id" to "3"), token)
            .getAsJsonObject("extendInfo")["extend_id"].asString
        // runCatching turns any exception the post throws into false, so paid() is true only when
        // the query call succeeds.
        fun paid() = runCatching { BackendClient.post("api/user-order/do-extend-query-pay", mapOf("extend_id" to extendId), token) }.isSuccess
        val controller = Robolectric.buildActivity(OrderAddClockPayActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderAddClockPayActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", extendId) })).setup()
        val activity = controller.get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_payment_pattern)!!
        // The second payment row must be bound now because it is clicked later to switch method.
        TestSupport.waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals("￥168.00", activity.findViewById<TextView>(R.id.tv_order_price)!!.text.toString())

        // Alipay: the stand-in answers "not paid"; the screen stays.
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        val loading = ShadowDialog.getLatestDialog()
        // The loading dialog closing marks the end of the Alipay request round.
        TestSupport.waitUntil { !loading.isShowing }
        // Fifty rounds of 10 ms real sleep plus 10 ms of main-looper time give about half a second
        // of each. Background replies and the main-thread work they post both get to run before
        // the screen is checked.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        assertFalse(activity.isFinishing)
        assertFalse(paid())

        // WeChat H5: handed over to WeChat; back on the screen do-extend-query-pay says unpaid.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        TestSupport.waitUntil { activity.wechatPayWebView != null }
        val webView = activity.wechatPayWebView!!
        // The H5 page URL carries out_trade_no; the same value is reused in the redirect and in
        // the notify call that settles the payment.
        val tradeNo = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("out_trade_no")!!
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            TestSupport.redirectRequest(Uri.parse("weixin://wap/pay?prepayid=$tradeNo&package=stand-in"))))
        // Pausing and resuming is what leads to the payment check here; the failure dialog is
        // awaited only after it.
        controller.pause().resume()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is NormalDialog }
        val failed = ShadowDialog.getLatestDialog()
        assertEquals("支付失败", failed.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        assertFalse(paid())

        // The provider confirms the payment; the dialog's retry then finds it paid.
        BackendClient.post("notify/weixin", mapOf("out_trade_no" to tradeNo))
        // Confirming the failure dialog repeats the check, which this time finds the extension
        // paid.
        failed.findViewById<View>(R.id.btn_confirm)!!.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is PaySuccessDialog }
        assertTrue(paid())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
