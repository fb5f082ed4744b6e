/*
 * Exercises items of the Mine tab's "other service" menu: contact us, about us and the privacy
 * policy. Each test opens MainActivity, switches to the fourth bottom tab and taps an item found
 * by its title. It then checks either the dialog that opens or the activity that is started. One
 * test points the base URL away from the backend, so tearDown restores it after every test.
 */
package com.zenleria.moqu.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.mine.adapter.OtherServiceAdapter
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.widget.dialog.AboutUsDialog
import com.zenleria.moqu.widget.dialog.ContactUsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    @After
    fun tearDown() {
        // Points moqu.base.url back at the test backend, so a test that moved it cannot affect the
        // next one.
        System.setProperty("moqu.base.url", TestSupport.backend.baseUrl())
    }

    /**
     * Clicking the fourth bottom-bar item shows the Mine tab.
     */
    private fun mineTab() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
    }

    /** Taps the Mine menu item titled [title]. */
    private fun MainActivity.tap(title: Int) {
        val list = findViewById<RecyclerView>(R.id.rv_other_service)!!
        val index = (list.adapter as OtherServiceAdapter).items.indexOfFirst { it.title == getString(title) }
        // Waits until the RecyclerView has bound the row at that index before clicking it.
        TestSupport.waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Waits while letting the clock run, for the delayed callbacks of the loading subscriber. */
    private inline fun <reified T> waitForDialog(): T {
        TestSupport.waitUntil {
            // `reified` lets the `is T` check run against the concrete dialog class. A dialog that
            // exists but is not yet showing keeps the wait going.
            ShadowDialog.getLatestDialog().let { it is T && it.isShowing }
        }
        return ShadowDialog.getLatestDialog() as T
    }

    @Test
    fun contactUsListsTheNumberedLinesAndDials() {
        val main = mineTab()
        main.tap(R.string.contact_us)
        val dialog = waitForDialog<ContactUsDialog>()
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_content)!!
        TestSupport.waitUntil { rows.childCount == 3 }
        // The contact lines are shown numbered.
        assertEquals("1、客服工作时间：每天 9:00-23:00", rows.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())

        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Confirming opens the dialer with the number already filled in. It does not place a call.
        assertEquals("tel:4000000000", dial.data.toString())
    }

    @Test
    fun aboutUsOpensOnTheFirstTapEvenBeforeItsDataIsCached() {
        // The quiet loads at start fail, so nothing is cached when the item is tapped.
        TestSupport.backendOutOfReach()
        val main = mineTab()
        // Lets one second of main-looper time pass so the start-up loads run and fail.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The backend is reachable again before the tap, so the dialog's own load can succeed.
        System.setProperty("moqu.base.url", TestSupport.backend.baseUrl())

        main.tap(R.string.about_us)
        val dialog = waitForDialog<AboutUsDialog>()
        assertEquals("关于我们", dialog.findViewById<TextView>(R.id.tv_tips_1)!!.text.toString())
        assertEquals("我们提供专业的上门推拿与理疗服务，所有技师均经过资质审核。", dialog.findViewById<TextView>(R.id.tv_tips_2)!!.text.toString())
    }

    @Test
    fun privacyPolicyOpensItsArticle() {
        val main = mineTab()
        main.tap(R.string.privacy_policy)
        val intent = shadowOf(main).nextStartedActivity
        // The policy opens in WebViewActivity, which gets the item's title and the article code to
        // load.
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val bundle = intent.getBundleExtra("bundle_data")!!
        assertEquals(main.getString(R.string.privacy_policy), bundle.getString("title"))
        assertEquals("Client_Privacy_Policy", bundle.getString("article_code"))
    }
}
