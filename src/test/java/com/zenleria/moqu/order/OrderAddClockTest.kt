/*
 * Walks the add-clock flow from an order's detail screen. The add-clock button opens
 * OrderAddClockActivity, where an empty submit is refused and a project is chosen in
 * SelectAddClockProjectDialog. Pay then creates an extension and starts OrderAddClockPayActivity
 * with its id. The extension is checked through apply-extend-order-pay. Handing RESULT_OK back to
 * the add-clock screen must finish it too and pass RESULT_OK on to its caller.
 */
package com.zenleria.moqu.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.OrderAddClockActivity
import com.zenleria.moqu.ui.order.activity.OrderAddClockPayActivity
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.widget.dialog.SelectAddClockProjectDialog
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
class OrderAddClockTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    /**
     * Reads a TextView's current text as a String, so it can be compared with plain strings.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun picksAProjectCreatesTheExtensionAndOpensItsPayment() {
        val token = BackendClient.signIn("13900000027")
        val orderId = BackendClient.order(token, 4)
        // Reached from the detail of an order in service.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderDetailActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", orderId) })).setup().get()
        val addClock = detail.findViewById<View>(R.id.tv_add_clock)!!
        // Waits for both the massagist name and the button, so the detail has loaded before the
        // click.
        TestSupport.waitUntil { detail.text(R.id.tv_massagist_name) == "张师傅" && addClock.visibility == View.VISIBLE }
        addClock.performClick()
        val activity = Robolectric.buildActivity(OrderAddClockActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The add-clock screen loads its own data, so the name is awaited again there.
        TestSupport.waitUntil { activity.text(R.id.tv_massagist_name) == "张师傅" }

        // Nothing picked: refused.
        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        assertEquals(activity.getString(R.string.select_project_tips), ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.ll_service_view)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SelectAddClockProjectDialog
        val projects = dialog.findViewById<RecyclerView>(R.id.rv_select_project)!!
        // Projects come from the server, so position 1 is awaited before it is clicked.
        TestSupport.waitUntil { projects.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the project whose name and ￥158.00 price are asserted once the dialog is
        // confirmed.
        projects.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("肩颈调理", activity.text(R.id.tv_project_name))
        assertEquals("￥158.00", activity.text(R.id.tv_pay_money))

        activity.findViewById<View>(R.id.btn_immediately_pay)!!.performClick()
        // Peeking leaves the intent queued, so nextStartedActivity below still gets it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(OrderAddClockPayActivity::class.java.name, pay.component!!.className)
        // The pay intent carries the extension id under bundle_data and "id"; that id is looked up
        // on the server directly.
        val extend = BackendClient.post("api/user-order/apply-extend-order-pay",
            mapOf("extend_id" to pay.getBundleExtra("bundle_data")!!.getString("id")!!), token).getAsJsonObject("orderInfo")
        // The stored amount must equal the ￥158.00 shown, with status "0".
        assertEquals(listOf("158.00", "0"), listOf(extend["amount"].asString, extend["status"].asString))

        // Coming back paid closes the add-clock screen as well.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
