/*
 * Checks what OrderDetailActivity shows for orders at different stages and how its
 * contact-merchant dialog behaves. setUp signs in a new random mobile before each test. Each test
 * creates orders through BackendClient and opens them with detail(), which waits for the order
 * number so later assertions read loaded data. shown() turns the six action buttons into the
 * ordered list of visible ones, so one assertion covers them all.
 */
package com.zenleria.moqu.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    private lateinit var token: String
    /**
     * "137" plus eight random digits is always 11 characters; the same value must come back
     * prefilled in the contact dialog.
     */
    private val mobile = "137${(10_000_000..99_999_999).random()}"

    @Before
    fun setUp() {
        TestSupport.backend
        // The token is stored in a field so the helper calls in both tests post as this user.
        token = BackendClient.signIn(mobile)
    }

    private fun detail(orderId: String): OrderDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("id", orderId) })
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // A filled order number is the sign that the detail request has finished and the views
        // hold server data.
        TestSupport.waitUntil { activity.text(R.id.tv_order_number).isNotEmpty() }
        return activity
    }

    private fun OrderDetailActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Filtering keeps this fixed order, so every expected list must follow it, e.g. refund before
     * contact.
     */
    private fun OrderDetailActivity.shown() = listOf(R.id.tv_apply_refund, R.id.tv_cancel_refund, R.id.tv_contact_merchant,
        R.id.tv_complaint, R.id.tv_comment, R.id.tv_add_clock).filter { findViewById<View>(it)!!.visibility == View.VISIBLE }

    @Test
    fun showsTheOrderWithTheButtonsItsFlagsAllow() {
        val accepted = BackendClient.order(token, 3)
        // The server's own orderInfo gives the expected values, so the test does not hard-code
        // order data.
        val info = BackendClient.post("api/user-order/info", mapOf("order_id" to accepted), token).getAsJsonObject("orderInfo")
        detail(accepted).apply {
            assertEquals("待服务", text(R.id.tv_center_title))
            assertEquals(info["order_sn"].asString, text(R.id.tv_order_number))
            // The total is order_amount with a ￥ prefix, e.g. "158.00" shows as "￥158.00".
            assertEquals("￥" + info["order_amount"].asString, text(R.id.tv_total_money))
            assertEquals("张师傅", text(R.id.tv_massagist_name))
            assertEquals(info["best_time_text"].asString, text(R.id.tv_order_appointment_time))
            // For this order only refund and contact are visible; the two orders below swap in
            // complaint, comment and add-clock.
            assertEquals(listOf(R.id.tv_apply_refund, R.id.tv_contact_merchant), shown())
        }
        detail(BackendClient.order(token, 4)).apply {
            assertEquals(listOf(R.id.tv_contact_merchant, R.id.tv_complaint, R.id.tv_add_clock), shown())
        }
        detail(BackendClient.order(token, 5)).apply {
            assertEquals("待评价", text(R.id.tv_center_title))
            assertEquals(listOf(R.id.tv_complaint, R.id.tv_comment), shown())
        }
    }

    @Test
    fun contactMerchantRefusesAWrongPhoneThenDialsThePrivacyNumber() {
        val order = BackendClient.order(token, 3)
        val activity = detail(order)
        activity.findViewById<View>(R.id.tv_contact_merchant)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val phone = dialog.findViewById<EditText>(R.id.et_user_phone)!!
        // The dialog opens with the signed-in mobile already filled in.
        assertEquals(mobile, phone.text.toString())

        // A 7-digit number is refused with phone_error_tips, and the dialog stays open.
        phone.setText("1380013")
        dialog.findViewById<View>(R.id.btn_immediate_call)!!.performClick()
        assertEquals(activity.getString(R.string.phone_error_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        phone.setText("13800138000")
        dialog.findViewById<View>(R.id.btn_immediate_call)!!.performClick()
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The test calls contact-supplier itself with the same mobile to learn the expected
        // number, so it relies on the server returning the same telX both times.
        val telX = BackendClient.post("api/user-order/contact-supplier", mapOf("order_id" to order, "user_mobile" to "13800138000"), token)["telX"].asString
        val dial = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in, rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$telX", dial.data.toString())
    }
}
