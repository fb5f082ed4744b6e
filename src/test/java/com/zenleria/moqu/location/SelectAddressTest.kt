/*
 * Drives the address picker from the located Massagist tab and from the address form, and checks
 * the nearby list, the keyword search and where a picked place ends up. Each test gets a located
 * screen from Locating and opens SelectAddressActivity by tapping a view on it. Lists fill
 * asynchronously, so every check on their contents waits through TestSupport.waitUntil. A pick
 * made from the tab finishes the picker and rewrites CacheUtil.locationData. A pick made from
 * AddressOperationActivity returns a result intent, which the test hands back to the form itself.
 */
package com.zenleria.moqu.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.massagist.adapter.AddressInfoAdapter
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectAddressTest {

    @After
    fun tearDown() {
        // Runs after every test so a location left in the amap.location system property does not
        // carry into the next test in the same JVM.
        System.clearProperty("amap.location")
    }

    /**
     * The !! makes a missing view fail the test at once rather than compare a null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Reads the titles the adapter holds, not the rows bound on screen, so it works before layout;
     * the cast fails if the list has another adapter.
     */
    private fun SelectAddressActivity.titles(listId: Int) =
        (findViewById<RecyclerView>(listId)!!.adapter as AddressInfoAdapter).items.map { it.title }

    /** Taps row [index] of [listId] once it is on screen. */
    private fun SelectAddressActivity.pick(listId: Int, index: Int) {
        val list = findViewById<RecyclerView>(listId)!!
        // Rows are laid out after the data arrives, so getChildAt(index) returns null until the
        // list has more than index children.
        TestSupport.waitUntil { list.childCount > index }
        list.getChildAt(index).performClick()
    }

    @Test
    fun aSearchedPlaceBecomesTheServiceAddressOfTheMassagistTab() {
        val main = Locating.locatedTab()
        val screen = Locating.open(main, R.id.ll_location_address_view, SelectAddressActivity::class.java)
        // The label shows the short city name, while the cache below holds 北京市.
        assertEquals("北京", screen.text(R.id.tv_city_name))
        TestSupport.waitUntil { screen.titles(R.id.rv_nearby_address).isNotEmpty() }
        // Only the first three nearby titles are compared, so the list may hold more.
        assertEquals(listOf("王府井百货大楼", "北京饭店", "东单体育中心"), screen.titles(R.id.rv_nearby_address).take(3))

        screen.findViewById<EditText>(R.id.et_search)!!.setText("三里屯")
        // Typing swaps the nearby block for the search block before any result arrives, so this is
        // checked without waiting.
        assertTrue(screen.shown(R.id.ll_search_address_view) && !screen.shown(R.id.ll_nearby_address_view))
        TestSupport.waitUntil { screen.titles(R.id.rv_search_address) == listOf("三里屯太古里") }
        screen.pick(R.id.rv_search_address, 0)

        // Opened from the tab, a pick finishes the picker and writes the place into the cache
        // instead of returning a result.
        assertTrue(screen.isFinishing)
        val city = CacheUtil.locationData!!.cityData!!
        assertEquals(listOf("1", "北京市", "三里屯太古里", "北京市朝阳区三里屯路19号", "39.934", "116.4546"),
            listOf(city.cityId, city.cityName, city.buildingName, city.address, city.latitude, city.longitude))
        // The tab shows the building name followed by the address in full-width brackets.
        TestSupport.waitUntil { main.text(R.id.tv_location_address) == "三里屯太古里（北京市朝阳区三里屯路19号）" }
    }

    @Test
    fun aBlankKeywordShowsTheNearbyPlacesAgain() {
        val screen = Locating.open(Locating.locatedTab(), R.id.ll_location_address_view, SelectAddressActivity::class.java)
        val search = screen.findViewById<EditText>(R.id.et_search)!!
        search.setText("东单")
        TestSupport.waitUntil { screen.titles(R.id.rv_search_address) == listOf("东单体育中心") }

        // Whitespace-only text counts as blank: the nearby block returns, the clear icon hides and
        // the search list empties.
        search.setText("   ")
        assertTrue(screen.shown(R.id.ll_nearby_address_view) && !screen.shown(R.id.ll_search_address_view))
        assertTrue(!screen.shown(R.id.iv_bad_symbol) && screen.titles(R.id.rv_search_address).isEmpty())

        search.setText("东单")
        // The clear icon empties the field, which again restores the nearby block.
        screen.findViewById<View>(R.id.iv_bad_symbol)!!.performClick()
        assertEquals("", search.text.toString())
        assertTrue(screen.shown(R.id.ll_nearby_address_view))
    }

    @Test
    fun thePlacePickedForAnAddressFormGoesBackToTheForm() {
        // Called only for its effects; the returned tab is not used here.
        Locating.locatedTab()
        val form = Robolectric.buildActivity(AddressOperationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressOperationActivity::class.java).putExtra("bundle_data", Bundle())).setup().get()
        val screen = Locating.open(form, R.id.tv_current_address, SelectAddressActivity::class.java)
        // At least two rows are needed so that index 1, the second nearby title 北京饭店, exists.
        TestSupport.waitUntil { screen.titles(R.id.rv_nearby_address).size > 1 }
        screen.pick(R.id.rv_nearby_address, 1)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to the form by hand.
        shadowOf(form).receiveResult(screen.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals("北京饭店", form.text(R.id.tv_current_address))
        // The cached service address stays where the device is.
        assertEquals("王府井百货大楼", CacheUtil.locationData!!.cityData!!.buildingName)
    }
}
