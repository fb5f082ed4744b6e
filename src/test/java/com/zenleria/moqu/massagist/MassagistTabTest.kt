/*
 * Checks the Massagist tab of the main screen. It covers two child lists loaded for the device
 * location, paging with a failed load-more and a retry, pull-to-refresh, opening a row's detail,
 * and the gender and fare filter. setUp fixes the device location through Locating, marks the
 * location permission as already asked and opens the tab. Expected names come from the backend
 * with the same query parameters. waitForLists polls until both child fragments show exactly what
 * the server returns for the cached city.
 */
package com.zenleria.moqu.massagist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.fragment.MassagistChildFragment
import com.zenleria.moqu.ui.massagist.fragment.MassagistFragment
import com.zenleria.moqu.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistTabTest {
    /**
     * A getter, so it is valid only after setUp has assigned activity.
     */
    private val app get() = activity.application
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The device is at 39.913,116.455 (Beijing, Chaoyang) and the permission was granted earlier.
        Locating.reset("39.913,116.455")
        CacheUtil.isRequestLocationPermission = true
        activity = Locating.main().get()
        Locating.openMassagistTab(activity)
    }

    @After
    fun tearDown() {
        // Clears the location set in setUp so it cannot leak into the next test.
        System.clearProperty("amap.location")
    }

    /** The names the server lists on page 1 for the cached city and location. */
    private fun server(type: String, gender: String = "", fare: String = ""): List<String> {
        // Takes the cached city id and coordinates, so the query matches the cached location and
        // asks for page 1 with 10 rows.
        val city = CacheUtil.locationData!!.cityData!!
        return BackendClient.post("api/index-massage/lists", mapOf("cate_id" to type, "gender" to gender, "traffic_type" to fare,
            "city_id" to city.cityId, "lat" to city.latitude, "lng" to city.longitude, "page" to "1", "page_size" to "10"))
            .getAsJsonArray("lists").map { it.asJsonObject["massage_name"].asString }
    }

    /**
     * The pager's fragments are tagged f followed by the item id, so f0 and f1 are the two child
     * lists; the cast fails if either one is absent.
     */
    private fun child(index: Int) = activity.supportFragmentManager.findFragmentByTag("f$index") as MassagistChildFragment
    /**
     * Unlike child, a missing fragment or adapter gives an empty list, so it can be polled before
     * the pages exist.
     */
    private fun names(index: Int) = (activity.supportFragmentManager.findFragmentByTag("f$index") as? MassagistChildFragment)
        ?.getMassagistListAdapter()?.items.orEmpty().map { it.massage_name }

    private fun waitForLists(gender: String = "", fare: String = "") = TestSupport.waitUntil {
        // Compares only once city 1 is cached and tab 0 has rows; tab 0 is checked against cate_id
        // 1 and tab 1 against cate_id 2.
        CacheUtil.locationData?.cityData?.cityId == "1" && names(0).isNotEmpty() &&
            names(0) == server("1", gender, fare) && names(1) == server("2", gender, fare)
    }

    @Test
    fun bothTabsListTheMassagistsNearTheLocationWithPagingRefreshAndARowOpensTheDetail() {
        waitForLists()
        assertEquals(listOf("张师傅", "李技师", "王技师", "赵师傅"), names(1)) // 附近: nearest first
        // Tab 0 also holds four rows, in its own order.
        assertEquals(4, names(0).size)

        // Load more asks for page 2 and fails once, then the retry asks for it again; the server has one page,
        // so the list keeps its rows and ends.
        TestSupport.failLoadMoreThenRetry(child(0).getQuickAdapterHelper(), { child(0).getPageInfo().currentPage }) { child(0).onLoad() }
        // The end shows as a NotLoading trailing state with endOfPaginationReached set; any other
        // state keeps the wait polling.
        TestSupport.waitUntil { (child(0).getQuickAdapterHelper().trailingLoadState as? LoadState.NotLoading)?.endOfPaginationReached == true }
        // The page counter stays at 2 after the empty second page.
        assertEquals(2, child(0).getPageInfo().currentPage)
        assertEquals(4, names(0).size)

        // Pull-to-refresh reloads from page 1 and stops the spinner.
        val tab = activity.supportFragmentManager.findFragmentByTag("1") as MassagistFragment
        val swipe: SwipeRefreshLayout = tab.binding.swipeRefreshLayout
        // The spinner is switched on by hand because onRefresh is called directly rather than
        // through a swipe.
        swipe.isRefreshing = true
        tab.onRefresh()
        TestSupport.waitUntil { !swipe.isRefreshing }
        assertEquals(1, child(0).getPageInfo().currentPage)

        val rows = child(0).getMassagistRecyclerView()
        TestSupport.waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MassagistDetailActivity::class.java.name, intent.component?.className)
        // The detail gets the row's massage_id under id in bundle_data.
        assertEquals(child(0).getMassagistListAdapter().items[0].massage_id, intent.getBundleExtra("bundle_data")!!.getString("id"))
    }

    @Test
    fun theFilterNarrowsBothTabsByGenderAndFareAndResetClearsIt() {
        waitForLists()
        val filter = activity.findViewById<View>(R.id.ll_filtrate_view)!!
        filter.performClick()
        // The filter opens a popup window, found through the application's shadow.
        val popup = shadowOf(app).latestPopupWindow.contentView
        fun option(list: Int, position: Int) {
            val rv = popup.findViewById<RecyclerView>(list)!!
            TestSupport.waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        option(R.id.rv_massagist_sex, 1) // 女
        option(R.id.rv_daytime_fare, 1) // 单程
        popup.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Choosing position 1 in both lists sends gender 2 and traffic_type 2.
        waitForLists(gender = "2", fare = "2")
        assertEquals(listOf("李技师"), names(0))

        filter.performClick()
        // The popup content found on the first opening is used again here.
        popup.findViewById<View>(R.id.btn_reset)!!.performClick()
        waitForLists()
        assertEquals(4, names(1).size)
        // Reset also closes the popup.
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }
}
