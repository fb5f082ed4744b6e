/*
 * Covers the address form in add and edit mode. In add mode the settlement screen opens the form;
 * contacts, phone, place and detail must be filled in that order, and the place comes from a
 * search screen. After saving, the settlement reloads with the new address. In edit mode the form
 * loads an address created through the API and saves changed fields. Results between screens are
 * passed by hand with receiveResult, because each activity is built on its own.
 */
package com.zenleria.moqu.order

import android.Manifest
import android.app.Activity
import android.app.Application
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
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.ui.order.activity.OrderSettlementActivity
import com.zenleria.moqu.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressOperationTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.backend
        // A fixed Beijing location is cached before the screens start, so they have a current city
        // and coordinates.
        CacheUtil.locationData = LocationDataBean(cityData = LocationDataBean.CityBean(cityId = "1", cityName = "北京市",
            cityCode = "010", latitude = "39.913", longitude = "116.455"))
        // Location permissions are granted on the application, so the screens run as if the user
        // had allowed location.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun login(mobile: String) {
        token = BackendClient.signIn(mobile)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Taps the add/submit button; the toast it leaves. */
    private fun Activity.submit(): String {
        findViewById<View>(R.id.btn_operation)!!.performClick()
        // Returns the latest toast, which is only this click's toast when the click shows one at
        // once.
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun addsAnAddressPickedOnTheMapFromTheSettlement() {
        login("13900000022")
        // Massagist and service ids "1" let the settlement screen load.
        val settlement = Robolectric.buildActivity(OrderSettlementActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderSettlementActivity::class.java).putExtra("bundle_data", Bundle().apply {
            putString("massagist_id", "1"); putString("service_id", "1") })).setup().get()
        // A fixed number with no saved address, so the settlement shows the add-address hint.
        TestSupport.waitUntil { settlement.text(R.id.tv_address_name) == settlement.getString(R.string.add_address_tips) }
        settlement.findViewById<View>(R.id.cl_address_view)!!.performClick()
        val operation = shadowOf(settlement).nextStartedActivity
        // The intent the settlement started opens the form in add mode, with no "id" in it.
        val activity = Robolectric.buildActivity(AddressOperationActivity::class.java, operation).setup().get()
        assertEquals(activity.getString(R.string.add_address), activity.text(R.id.tv_center_title))

        // Required fields, in order.
        assertEquals(activity.getString(R.string.contacts_tips), activity.submit())
        activity.type(R.id.et_contacts, "李女士")
        assertEquals(activity.getString(R.string.contacts_phone_tips_1), activity.submit())
        activity.type(R.id.et_contacts_phone, "13700000000")
        assertEquals(activity.getString(R.string.select_current_address_tips), activity.submit())

        // The place is picked on the address screen.
        activity.findViewById<View>(R.id.tv_current_address)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(SelectAddressActivity::class.java.name, pick.component!!.className)
        // The picker is built from the form's intent, and searching "国贸" fills its result list.
        val picker = Robolectric.buildActivity(SelectAddressActivity::class.java, pick).setup().get()
        picker.type(R.id.et_search, "国贸")
        val results = picker.findViewById<RecyclerView>(R.id.rv_search_address)!!
        TestSupport.waitUntil { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker's result code and intent are handed to the form as the answer to its request.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The form shows the title of the first search result as the place.
        assertEquals("国贸商城", activity.text(R.id.tv_current_address))
        assertEquals(activity.getString(R.string.detail_address_tips), activity.submit())

        activity.type(R.id.et_detail_address, "A座1201")
        // The final click is not read through `submit`, because the success toast appears only
        // after the save.
        activity.findViewById<View>(R.id.btn_operation)!!.performClick()
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.add_success), ShadowToast.getTextOfLatestToast())
        // RESULT_OK tells the settlement to reload its address.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The settlement reloads and now has the address.
        shadowOf(settlement).receiveResult(operation, Activity.RESULT_OK, Intent())
        // The name joins the place and the detail in parentheses. The info line joins contact and
        // phone with three tabs.
        TestSupport.waitUntil { settlement.text(R.id.tv_address_name) == "国贸商城 (A座1201)" }
        assertEquals("李女士\t\t\t13700000000", settlement.text(R.id.tv_address_info))
    }

    @Test
    fun editsAnAddress() {
        login("13900000023")
        // Creates the address through the API and returns its address_id, which puts the form into
        // edit mode.
        val id = BackendClient.post("api/user-address/do-add", mapOf("user_name" to "王先生", "mobile" to "13800000000",
            "lat" to "39.9145", "lng" to "116.4117", "title" to "王府井百货大楼", "address" to "北京市东城区王府井大街255号",
            "remark" to "3层"), token)["address_id"].asString
        val activity = Robolectric.buildActivity(AddressOperationActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            AddressOperationActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", id) })).setup().get()
        // The fields fill in once the address has loaded.
        TestSupport.waitUntil { activity.text(R.id.et_contacts) == "王先生" }
        assertEquals(activity.getString(R.string.edit_address), activity.text(R.id.tv_center_title))
        assertEquals("王府井百货大楼", activity.text(R.id.tv_current_address))
        assertEquals("3层", activity.text(R.id.et_detail_address))

        // Clearing the detail brings back the detail hint, so edit mode runs the same checks as
        // add mode.
        activity.type(R.id.et_detail_address, "")
        assertEquals(activity.getString(R.string.detail_address_tips), activity.submit())
        activity.type(R.id.et_detail_address, "5层")
        activity.type(R.id.et_contacts_phone, "13600000000")
        activity.findViewById<View>(R.id.btn_operation)!!.performClick()
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.modification_success), ShadowToast.getTextOfLatestToast())
        val info = BackendClient.post("api/user-address/info", mapOf("address_id" to id), token).getAsJsonObject("addressInfo")
        // The changed phone and detail are saved, while the title and latitude keep their values.
        assertEquals(listOf("13600000000", "5层", "王府井百货大楼", "39.9145"),
            listOf(info["mobile"], info["remark"], info["title"], info["lat"]).map { it.asString })
    }
}
