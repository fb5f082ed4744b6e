/*
 * Checks the city picker reached from the address picker's city button. It covers the current
 * city, the hot cities, the letter index and the grouped list, the keyword search, and how a
 * picked city flows back. cityScreen builds the chain from the located tab through
 * SelectAddressActivity to SelectCityActivity with Locating.open. It returns the last two screens,
 * because the first test needs both of them. The city's result intent is handed back to the
 * address screen by hand. The address screen's nearby list and the cached city data are read after
 * that.
 */
package com.zenleria.moqu.location

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.massagist.activity.SelectCityActivity
import com.zenleria.moqu.ui.massagist.adapter.AddressInfoAdapter
import com.zenleria.moqu.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityTest {

    @After
    fun tearDown() {
        // Clears the location property after every test so it cannot leak into the next one.
        System.clearProperty("amap.location")
    }

    /**
     * Reads a TextView from each laid-out child, so it covers only rows bound on screen and is
     * empty before layout.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    /** The address screen of the located Massagist tab, and the city screen its city button opens. */
    private fun cityScreen(): Pair<SelectAddressActivity, SelectCityActivity> {
        val address = Locating.open(Locating.locatedTab(), R.id.ll_location_address_view, SelectAddressActivity::class.java)
        return address to Locating.open(address, R.id.ll_city_view, SelectCityActivity::class.java)
    }

    @Test
    fun thePickedCityMovesTheAddressSearchThere() {
        val (address, city) = cityScreen()
        assertEquals("北京市", city.findViewById<TextView>(R.id.tv_current_city)!!.text.toString())
        // The safe call keeps the wait polling while the list is still absent instead of throwing.
        TestSupport.waitUntil { city.findViewById<RecyclerView>(R.id.rv_city_hot)?.childCount == 3 }
        val hotList = city.findViewById<RecyclerView>(R.id.rv_city_hot)!!
        assertEquals(listOf("北京市", "上海市", "广州市"), hotList.texts(R.id.tv_city_hot))
        // 热 for hot cities comes first, then one letter per group in alphabetical order.
        assertEquals(listOf("热", "B", "G", "S"), city.cityLetterIndexAdapter.items.map { it.letterIndex })
        // Header items (itemType 1, shown by cityIndex) sit before the cities of their letter
        // (shown by cityName), so 上海市 under S follows 广州市 under G.
        assertEquals(listOf("B", "北京市", "G", "广州市", "S", "上海市"),
            city.selectCityAdapter.items.map { if (it.itemType == 1) it.cityIndex else it.cityName })

        // Child 1 of the hot list is 上海市.
        hotList.getChildAt(1).performClick()
        val result = shadowOf(city).resultIntent
        // The id, city_name and city_code extras all come back as strings.
        assertEquals(listOf("2", "上海市", "310100"), listOf("id", "city_name", "city_code").map { result.getStringExtra(it) })
        shadowOf(address).receiveResult(city.intent, Activity.RESULT_OK, result)
        // A keyword typed before the city's centre is known searches around the city shown so far.
        address.findViewById<EditText>(R.id.et_search)!!.run { setText("外滩"); setText("") }
        // The label drops the trailing 市, showing 上海 for 上海市.
        TestSupport.waitUntil { address.findViewById<TextView>(R.id.tv_city_name)!!.text.toString() == "上海" }
        val nearby = address.findViewById<RecyclerView>(R.id.rv_nearby_address)!!
        TestSupport.waitUntil { nearby.childCount > 0 }
        // The tapped place is read first so its title can be compared with the cache afterwards.
        val place = (nearby.adapter as AddressInfoAdapter).items[0]
        nearby.getChildAt(0).performClick()

        val cached = CacheUtil.locationData!!.cityData!!
        // The cache holds the picked city's id, name and code together with the tapped place, so
        // both pickers' choices end up in one record.
        assertEquals(listOf("2", "上海市", "310100", place.title), listOf(cached.cityId, cached.cityName, cached.cityCode, cached.buildingName))
    }

    @Test
    fun searchAndLetterIndex() {
        val city = cityScreen().second
        // The search starts only after the city data has loaded.
        TestSupport.waitUntil { city.selectCityAdapter.items.isNotEmpty() }
        val search = city.findViewById<EditText>(R.id.et_search)!!
        val results = city.findViewById<RecyclerView>(R.id.rv_search_city)!!
        // The single character 广 matches only 广州市 among the three cities.
        search.setText("广")
        TestSupport.waitUntil { results.childCount == 1 }
        assertEquals("广州市", results.getChildAt(0).findViewById<TextView>(R.id.tv_city_name)!!.text.toString())

        // A city without service gives the no-result row, which picks nothing.
        search.setText("深圳")
        // Polls with safe calls because the first row may be missing or still show the old result
        // while the list changes.
        TestSupport.waitUntil { results.getChildAt(0)?.findViewById<View>(R.id.tv_no_search_result)?.visibility == View.VISIBLE }
        results.getChildAt(0).performClick()
        assertFalse(city.isFinishing)

        // Clearing the keyword brings back the letter index with its four entries.
        search.setText("")
        val index = city.findViewById<RecyclerView>(R.id.rv_city_index)!!
        TestSupport.waitUntil { index.childCount == 4 }
        // Tapping the last entry, S, marks only that entry selected and clears the others, 热
        // included.
        index.getChildAt(3).performClick()
        assertEquals(listOf(false, false, false, true), city.cityLetterIndexAdapter.items.map { it.selected })
    }
}
