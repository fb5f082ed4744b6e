/*
 * These Robolectric tests drive the order settlement screen against the backend reached through
 * TestSupport and BackendClient, and check both the screen and the backend's own records. Each
 * test signs in its own mobile number, saves addresses through the backend and opens
 * OrderSettlementActivity, directly or from the massagist detail screen. It then clicks through
 * the address, service-time and remark controls and the order button. settle blocks until the
 * massagist name has loaded, so later assertions see a filled screen. pickTime works through the
 * service-time dialog's first three day pages. setUp resets the cached city and the long-distance
 * flag before each test, because the far-address test turns that flag off.
 */
package com.zenleria.moqu.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.ui.order.activity.OrderSettlementActivity
import com.zenleria.moqu.ui.order.activity.SelectPaymentPatternActivity
import com.zenleria.moqu.ui.order.adapter.OrderRemarkTagAdapter
import com.zenleria.moqu.ui.order.adapter.ServiceTimeAdapter
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.NormalDialog
import com.zenleria.moqu.widget.dialog.ServiceTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderSettlementTest {
    /**
     * Auth token set by login and passed to every BackendClient call a test makes; being lateinit,
     * a call made before login throws.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // Evaluated before any screen or backend call; the value itself is not kept.
        TestSupport.backend
        // The far-address test ends with this flag false after the long-distance prompt is
        // confirmed, so it is set back to true here for the prompt to be able to show in each
        // test.
        Constant.showDistanceLong = true
        // Every test starts from the same cached city id, code and coordinates, whatever location
        // an earlier test left behind.
        CacheUtil.locationData = LocationDataBean(cityData = LocationDataBean.CityBean(cityId = "1", cityName = "北京市",
            cityCode = "110100", latitude = "39.913", longitude = "116.455"))
    }

    /**
     * Each test passes a different number, so orders and addresses from other tests do not count
     * toward this account, such as the empty order list checked at the end of the far-address
     * test.
     */
    private fun login(mobile: String) {
        token = BackendClient.signIn(mobile)
    }

    /**
     * Saves an address for the signed-in user, using the title for both title and address text
     * with a fixed remark, and returns the backend's address_id. The screen shows it as title plus
     * remark in brackets, e.g. "国贸商城 (1号)".
     */
    private fun address(lat: String, lng: String, title: String) = BackendClient.post("api/user-address/do-add", mapOf(
        "user_name" to "王先生", "mobile" to "13800000000", "lat" to lat, "lng" to lng, "title" to title, "address" to title, "remark" to "1号"),
        token)["address_id"].asString

    /**
     * Builds and sets up the screen, then polls until the massagist name is non-empty, which marks
     * that the screen's own load has landed; assertions made earlier would race that load.
     */
    private fun settle(intent: Intent) = Robolectric.buildActivity(OrderSettlementActivity::class.java, intent).setup().get().also { a ->
        TestSupport.waitUntil { a.text(R.id.tv_massagist_name).isNotEmpty() }
    }

    /**
     * Builds the intent shape the screen reads: a "bundle_data" bundle holding massagist_id and
     * service_id.
     */
    private fun settle(massagistId: String, serviceId: String) = settle(Intent(ApplicationProvider.getApplicationContext(),
        OrderSettlementActivity::class.java).putExtra("bundle_data", Bundle().apply {
        putString("massagist_id", massagistId); putString("service_id", serviceId) }))

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Reads only the most recent dialog, so callers must read it before anything else opens a
     * dialog.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tips_content)!!.text.toString()

    /** Picks the first free slot of the last day that has one (clear of the passing hour), in the dialog shown
     * afresh or, if [reshown], cancelled and shown again; the time picked. */
    private fun pickTime(activity: OrderSettlementActivity, reshown: Boolean = false): String {
        activity.findViewById<View>(R.id.btn_select_service_time)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ServiceTimeDialog
        // Cancel closes the dialog and show() reopens the same instance, so the pick below runs on
        // a dialog shown a second time.
        if (reshown) dialog.findViewById<View>(R.id.tv_cancel)!!.performClick().also { dialog.show() }
        val pages = activity.supportFragmentManager
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
        // default is the position; once "f2" has a view, days 0 to 2 can all be searched.
        TestSupport.waitUntil { pages.findFragmentByTag("f2")?.view != null }
        // Pairs each day with its slot list and keeps the last day holding any slot with status
        // "1"; e.g. if only days 0 and 1 have one, day 1 is used. If no day has one, last throws
        // and the test fails.
        val (day, slots) = (0..2).map { it to pages.findFragmentByTag("f$it")!!.requireView().findViewById<RecyclerView>(R.id.rv_service_time)!! }
            .last { (_, rv) -> (rv.adapter as ServiceTimeAdapter).items.any { it.status == "1" } }
        dialog.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(day, false)
        val items = (slots.adapter as ServiceTimeAdapter).items
        val index = items.indexOfFirst { it.status == "1" }
        // RecyclerView binds holders only near the visible range, so the holder for a far index
        // stays null until the scroll has been laid out; hence the wait before the click.
        slots.scrollToPosition(index)
        TestSupport.waitUntil { slots.findViewHolderForAdapterPosition(index) != null }
        slots.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The picked slot's time text is what the callers compare with the screen and the stored
        // order.
        return items[index].time_text!!
    }

    @Test
    fun settlesPicksATimeAndSubmitsTheOrder() {
        login("13900000018")
        // Starting from the detail screen and tapping its first service means the settlement
        // screen gets the extras the detail screen really sends, not ones built by settle.
        val detail = Robolectric.buildActivity(MassagistDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            MassagistDetailActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", "3") })).setup().get()
        val services = detail.findViewById<RecyclerView>(R.id.rv_service)!!
        TestSupport.waitUntil { services.findViewHolderForAdapterPosition(0) != null }
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val activity = settle(shadowOf(detail).nextStartedActivity)
        assertEquals("王技师", activity.text(R.id.tv_massagist_name))
        assertEquals("肩颈调理", activity.text(R.id.tv_service_name))
        // With no saved address, the address line shows the add-address prompt, the same string
        // the refusal dialog shows below.
        assertEquals(activity.getString(R.string.add_address_tips), activity.text(R.id.tv_address_name))
        val tags = activity.findViewById<RecyclerView>(R.id.rv_order_remark_tag)!!
        // Five remark tags are offered; the one at position 2 is tapped later, and its text is
        // what the order stores as user_remark.
        assertEquals(5, (tags.adapter as OrderRemarkTagAdapter).items.size)

        // No address, then no time: refused with the screen's messages.
        activity.findViewById<View>(R.id.btn_immediately_order)!!.performClick()
        assertEquals(activity.getString(R.string.add_address_tips), dialogText())
        activity.findViewById<View>(R.id.cl_address_view)!!.performClick()
        // The tap only starts the address screen; that screen is not run. Instead the address is
        // saved through the backend and an OK result with an empty intent is returned, so the name
        // shown afterwards comes from the settlement screen's own reload.
        val addressIntent = shadowOf(activity).nextStartedActivity
        assertEquals(AddressOperationActivity::class.java.name, addressIntent.component!!.className)
        val addressId = address("39.9096", "116.4599", "国贸商城")
        shadowOf(activity).receiveResult(addressIntent, Activity.RESULT_OK, Intent())
        TestSupport.waitUntil { activity.text(R.id.tv_address_name) == "国贸商城 (1号)" }
        // The fare and total are taken from the backend's own check for this massagist, service
        // and address, so the expected prices are not hard-coded; a fare above zero makes the fare
        // assertion meaningful.
        val check = BackendClient.post("api/user-order/do-check", mapOf("massage_id" to "3", "goods_id" to "2", "address_id" to addressId), token)
            .getAsJsonObject("baseInfo")
        assertTrue(check["transport_fee"].asDouble > 0)
        assertEquals("￥" + check["transport_fee"].asString, activity.text(R.id.tv_fare))
        assertEquals("￥" + check["order_amount"].asString, activity.text(R.id.tv_order_price))
        activity.findViewById<View>(R.id.btn_immediately_order)!!.performClick()
        // A valid address alone is not enough: the second refusal asks for a service time.
        assertEquals(activity.getString(R.string.select_service_time_tips), dialogText())

        val time = pickTime(activity)
        assertEquals(time, activity.text(R.id.tv_appointment_time))

        // A remark tag, then the order goes in and the payment screen opens.
        TestSupport.waitUntil { tags.findViewHolderForAdapterPosition(2) != null }
        tags.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_immediately_order)!!.performClick()
        // Submitting finishes the settlement screen and starts the payment screen, whose bundle id
        // is the new order's id.
        TestSupport.waitUntil { activity.isFinishing }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(SelectPaymentPatternActivity::class.java.name, pay.component!!.className)
        val order = BackendClient.post("api/user-order/info", mapOf("order_id" to pay.getBundleExtra("bundle_data")!!.getString("id")!!), token)
            .getAsJsonObject("orderInfo")
        assertEquals("待支付", order["status_text"].asString)
        assertEquals(time, order["best_time_text"].asString)
        assertEquals("需要安静", order["user_remark"].asString)
        // The stored total equals the amount the check gave before submission.
        assertEquals(check["order_amount"].asString, order["order_amount"].asString)
    }

    @Test
    fun farAddressesShowTheirDialogsAndOutOfRangeIsNotSubmitted() {
        login("13900000019")
        // ~33 km from 赵师傅: the long-distance prompt, once; changing the address opens the address screen.
        val tiananmen = address("39.903740", "116.397827", "天安门广场")
        val far = settle("4", "1")
        // The long-distance prompt shows as the screen loads, with no click needed.
        assertEquals(far.getString(R.string.distance_long_tips), dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        val edit = shadowOf(far).nextStartedActivity
        assertEquals(AddressOperationActivity::class.java.name, edit.component!!.className)
        assertEquals(tiananmen, edit.getBundleExtra("bundle_data")!!.getString("id"))
        // Confirming the prompt clears the global flag, which is why setUp sets it again.
        assertEquals(false, Constant.showDistanceLong)

        // Shanghai is out of 张师傅's range: the dialog shows on each load and again on submit.
        address("31.230000", "121.470000", "外滩")
        // This screen now settles against the newer far address, as its out-of-range dialog shows.
        val out = settle("1", "1")
        val text = dialogText()
        // The dialog text is passed as the assertion message, so a failure prints it.
        assertTrue(text, text.startsWith("服务地址距离技师"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        pickTime(out)
        // Right after pickTime the latest dialog is the time dialog; waiting for a NormalDialog
        // means the reload after the pick has shown the range warning again.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is NormalDialog }
        val reloaded = ShadowDialog.getLatestDialog()
        reloaded.findViewById<View>(R.id.btn_cancel)!!.performClick()
        out.findViewById<View>(R.id.btn_immediately_order)!!.performClick()
        // A different dialog instance proves the submit opened its own warning rather than the
        // reloaded one still being the latest.
        assertNotSame(reloaded, ShadowDialog.getLatestDialog())
        assertEquals(text, dialogText())
        // No order appears in the list queried with status "0", so the refused submit did not
        // create one.
        assertEquals(0, BackendClient.post("api/user-order/lists", mapOf("status" to "0", "page" to "1", "page_size" to "10"), token)
            .getAsJsonArray("lists").size())
    }

    @Test
    fun aTimeDialogShownAgainAfterCancelStillTakesThePick() {
        login("13900000020")
        address("39.9096", "116.4599", "国贸商城")
        val activity = settle("3", "2")
        // Checks that the time picked in a dialog cancelled and shown again still reaches the
        // screen's appointment line.
        assertEquals(pickTime(activity, reshown = true), activity.text(R.id.tv_appointment_time))
    }
}
