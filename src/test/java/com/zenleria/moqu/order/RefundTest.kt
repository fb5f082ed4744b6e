/*
 * These Robolectric tests cover the refund requests made from the order detail screen. Each test
 * signs in a new random account, creates an order through BackendClient.order and opens
 * OrderDetailActivity for it. It then uses the apply-refund screen or the cancel-refund button and
 * checks toasts, the screen's title and buttons, and the backend's can_cancel_refund flag read
 * through info. detail waits for the order number to appear, and confirmDialog waits until a
 * dialog is showing, so clicks come only once the screen or dialog is ready.
 */
package com.zenleria.moqu.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.ApplyRefundActivity
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RefundTest {

    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.backend
        // The range gives an 8-digit suffix, so the number always has 11 digits, e.g. 13612345678;
        // a random account keeps orders from earlier runs out of these tests.
        token = BackendClient.signIn("136${(10_000_000..99_999_999).random()}")
    }

    /**
     * Opens the detail screen with the order id in "bundle_data" and returns once the order number
     * is filled, i.e. after the screen's load.
     */
    private fun detail(orderId: String): OrderDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("id", orderId) })
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.tv_order_number)!!.text.isNotEmpty() }
        return activity
    }

    /**
     * Reads the order straight from the backend, which gives the expected values independent of
     * the screens.
     */
    private fun info(orderId: String) =
        BackendClient.post("api/user-order/info", mapOf("order_id" to orderId), token).getAsJsonObject("orderInfo")

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun View.shown() = visibility == View.VISIBLE

    private fun confirmDialog() {
        // getLatestDialog can be null before any dialog exists; the safe call keeps the wait
        // polling instead of throwing.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
    }

    @Test
    fun applyRefundWantsAReasonAndARemarkForTheOtherReason() {
        val order = BackendClient.order(token, 2)
        val detail = detail(order)
        detail.click(R.id.tv_apply_refund)
        // The detail screen starts the apply screen for a result; its intent is reused to build
        // that screen, so the extras are the ones the detail screen really sends.
        val started = shadowOf(detail).nextStartedActivityForResult.intent
        val apply = Robolectric.buildActivity(ApplyRefundActivity::class.java, started).setup().get()
        // Waiting until the shown number equals the backend's order_sn ensures the apply screen
        // has loaded this order.
        TestSupport.waitUntil { apply.findViewById<TextView>(R.id.tv_order_number)!!.text.toString() == info(order)["order_sn"].asString }

        apply.click(R.id.btn_submit_apply)
        assertEquals(apply.getString(R.string.refund_reason_tips), ShadowToast.getTextOfLatestToast())

        apply.click(R.id.tv_refund_reason)
        val reasons = ShadowDialog.getLatestDialog()
        val list = reasons.findViewById<RecyclerView>(R.id.rv_refund_reason)!!
        // The dialog's list is measured and laid out by hand with a 5000-pixel height, so the
        // seventh row has a bound holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(7, list.adapter!!.itemCount)
        // Position 6 is the last of the seven reasons; choosing it makes the remark required.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        reasons.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("其他原因", apply.findViewById<TextView>(R.id.tv_refund_reason)!!.text.toString())

        apply.click(R.id.btn_submit_apply)
        assertEquals(apply.getString(R.string.remake_tips), ShadowToast.getTextOfLatestToast())
        // The refused submit left the order untouched: it still cannot have a refund cancelled.
        assertEquals("0", info(order)["can_cancel_refund"].asString)

        apply.findViewById<EditText>(R.id.et_other_remake)!!.setText("时间有冲突")
        apply.click(R.id.btn_submit_apply)
        // Submitting asks for confirmation first; after confirming, the screen finishes with
        // RESULT_OK and the backend flag turns to "1".
        confirmDialog()
        TestSupport.waitUntil { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        assertEquals("1", info(order)["can_cancel_refund"].asString)
    }

    @Test
    fun cancelRefundRevokesTheRequestAndTheDetailReloads() {
        val order = BackendClient.order(token, 3)
        // The refund is requested through the backend before the screen opens, so the detail
        // screen loads in the refunding state.
        BackendClient.post("api/user-refund/do-refund", mapOf("order_id" to order, "apply_reason" to "1"), token)
        val detail = detail(order)
        assertEquals("退款中", detail.findViewById<TextView>(R.id.tv_center_title)!!.text.toString())
        assertFalse(detail.findViewById<View>(R.id.tv_apply_refund)!!.shown())

        detail.click(R.id.tv_cancel_refund)
        confirmDialog()
        // The apply button showing again marks that the detail screen has reloaded after the
        // cancel went through.
        TestSupport.waitUntil { detail.findViewById<View>(R.id.tv_apply_refund)!!.shown() }
        assertFalse(detail.findViewById<View>(R.id.tv_cancel_refund)!!.shown())
        assertEquals(detail.getString(R.string.cancel_refund_success), ShadowToast.getTextOfLatestToast())
        assertEquals("0", info(order)["can_cancel_refund"].asString)
        assertEquals("待服务", detail.findViewById<TextView>(R.id.tv_center_title)!!.text.toString())
    }
}
