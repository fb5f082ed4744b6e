/*
 * Tests SelectMassagistActivity as opened from the first home service: locating the device, paging
 * the massagists, refreshing, and falling back to the default city when location is refused, fails
 * or lands in a closed city. Each test resets device state through Locating, reaches the screen by
 * clicking the row's select button and launching the intent that click started, then waits on the
 * adapter's items. tearDown clears the page-size and amap.location properties so that later tests
 * see their defaults.
 */
package com.zenleria.moqu.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.ui.home.activity.SelectMassagistActivity
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.RequestLocationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h320dp") // a page of two fills the list, so only scrolling loads more
class SelectMassagistTest {

    @Before
    fun setUp() {
        // Two massagists a page, so the seed's three for 全身推拿 in 北京 take two pages.
        System.setProperty("moqu.backend.pageSize", "2")
    }

    @After
    fun tearDown() {
        System.clearProperty("moqu.backend.pageSize")
        System.clearProperty("amap.location")
    }

    private fun SelectMassagistActivity.names() = massagistListAdapter.items.map { it.massage_name }

    private fun SelectMassagistActivity.label() = findViewById<TextView>(R.id.tv_location_address)!!.text.toString()

    /** Taps 选择技师 on the home list's first service (全身推拿). */
    private fun selectFromHome(main: MainActivity): SelectMassagistActivity {
        val rows = main.findViewById<RecyclerView>(R.id.rv_service)!!
        TestSupport.waitUntil { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.btn_select_massagist)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The service id travels in a "bundle_data" Bundle, and "1" is the id of the first home
        // service.
        assertEquals("1", intent.getBundleExtra("bundle_data")!!.getString("id"))
        return Robolectric.buildActivity(SelectMassagistActivity::class.java, intent).setup().get()
    }

    @Test
    fun theMassagistsNearTheDeviceLoadPageByPageAndRefresh() {
        Locating.reset("39.9096,116.4599")
        val activity = selectFromHome(Locating.main().get())
        // Before the permission is answered, the address label shows the prompt text instead of a
        // place.
        assertEquals("请您开启定位权限", activity.label())
        Locating.answerLocationDialog(allow = true)
        TestSupport.waitUntil { activity.names().isNotEmpty() }
        assertEquals(listOf("张师傅", "李技师"), activity.names())
        assertEquals("国贸商城（北京市朝阳区建国门外大街1号国贸商城）", activity.label())

        // Scrolling to the end loads page 2; that fails once, and the footer's retry asks for it again.
        val list = activity.findViewById<RecyclerView>(R.id.rv_massagist)!!
        TestSupport.failLoadMoreThenRetry(activity.quickAdapterHelper, { activity.pageInfo.currentPage }) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
        }
        // Three names means the pages were appended: two from page 1 and one from page 2.
        TestSupport.waitUntil { activity.names().size == 3 }
        assertEquals("赵师傅", activity.names()[2])
        assertTrue(activity.quickAdapterHelper.trailingLoadState.endOfPaginationReached)

        // A refresh drops the loaded pages, so the list goes back to the two names of page 1 and
        // currentPage back to 1.
        activity.onRefresh()
        TestSupport.waitUntil { activity.names().size == 2 }
        assertEquals(1, activity.pageInfo.currentPage)
    }

    @Test
    fun aClosedCityIsToldHereAndTheDefaultCityLists() {
        Locating.reset("22.5185,113.9446") // 深圳, not open yet
        val activity = selectFromHome(Locating.main().get())
        Locating.answerLocationDialog(allow = true)
        // The Massagist tab applies the default city at once; only this screen tells of the closed city.
        assertEquals("39.915119", Locating.cachedCity("1").latitude)
        // The closed-city notice comes as an error dialog; confirming it lets the list load two
        // massagists for the default city.
        assertEquals("您当前定位的城市：深圳市，未开通服务", Locating.confirmErrorDialog())
        TestSupport.waitUntil { activity.names().size == 2 }
    }

    @Test
    fun refusingListsAroundTheDefaultCityAndALocatedTabIsNotAskedAgain() {
        Locating.reset("39.9096,116.4599")
        val refused = selectFromHome(Locating.main().get())
        // Refusing still gives a list of two, and the label then shows the default city's short
        // name.
        Locating.answerLocationDialog(allow = false)
        TestSupport.waitUntil { refused.names().size == 2 }
        assertEquals("北京", refused.label())

        // Locating.reset leaves CacheUtil.isRequestLocationPermission as the refusal above set it,
        // so the second launch is not asked again.
        Locating.reset("39.9096,116.4599")
        val main = Locating.main().get()
        // Answered once already: the tab locates without asking.
        Locating.openMassagistTab(main)
        Locating.cachedCity("1")
        // Back to the home tab, whose list selectFromHome needs. ShadowDialog.reset then drops the
        // earlier dialogs so the check below sees only dialogs shown from here on.
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_1)!!.performClick()
        ShadowDialog.reset()
        val activity = selectFromHome(main)
        TestSupport.waitUntil { activity.names().size == 2 }
        assertFalse(ShadowDialog.getShownDialogs().any { it is RequestLocationDialog })
        assertEquals("国贸商城（北京市朝阳区建国门外大街1号国贸商城）", activity.label())
    }

    @Test
    fun aFailedFirstLocationListsTheDefaultCityAndStopsTheSpinner() {
        Locating.reset(null)
        // Marks the permission question as already answered, so the failed fix goes straight to
        // the error dialog without a permission prompt.
        CacheUtil.isRequestLocationPermission = true
        val activity = selectFromHome(Locating.main().get())
        Locating.cachedCity("1")
        Locating.confirmErrorDialog()
        TestSupport.waitUntil { activity.names().size == 2 }
        // The swipe spinner must be stopped even though the list came from the fallback city.
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isRefreshing)
    }
}
