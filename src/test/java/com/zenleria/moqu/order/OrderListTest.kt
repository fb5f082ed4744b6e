/*
 * Exercises the order list in MainActivity's Orders tab. ordersTab opens the main screen, switches
 * to the tab and returns its five OrderChildFragment pages, which the helpers read through adapter
 * items and laid-out rows. The first test seeds orders at several stages and covers one failed
 * load-more, pull-to-refresh, per-tab counts and the row buttons each status shows. The second
 * drives one row through start and finish service and checks the server's step after each. main is
 * set only in ordersTab, so ordersTab must run before anything reads main.
 */
package com.zenleria.moqu.order

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.order.fragment.OrderChildFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    private lateinit var token: String
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestSupport.backend
        // Eleven characters each time; a random mobile keeps earlier runs' orders out of this
        // user's list.
        token = BackendClient.signIn("139${(10_000_000..99_999_999).random()}")
    }

    @Test
    fun listsOrdersByTabWithPagingRefreshAndTheRowButtonsTheServerAsksFor() {
        // These eight plus the five below make 13 orders, which at 10 per page leaves 3 for page
        // 2.
        repeat(8) { BackendClient.order(token, 2) }
        val accepted = BackendClient.order(token, 3)
        val serving = BackendClient.order(token, 4)
        val finished = BackendClient.order(token, 5)
        val refunding = BackendClient.order(token, 2)
        // The refund request moves this order to the after-sales tab, where it shows as 退款中 at the
        // end.
        BackendClient.post("api/user-refund/do-refund", mapOf("order_id" to refunding, "apply_reason" to "1"), token)
        val unpaid = BackendClient.order(token, 1)

        val pages = ordersTab()
        TestSupport.waitUntil { pages[0].rows().size == 10 }
        // Newest first: the unpaid order, created last, heads the list and is the only row showing
        // the pay button.
        assertEquals(unpaid, pages[0].rows()[0].order_id)
        pages[0].row(0).let {
            assertEquals(listOf(true, false, false, false, false), buttons.map { id -> it.shown(id) })
        }
        // Reaching row 10 loads page 2; that fails once, and the footer's retry asks for it again.
        TestSupport.failLoadMoreThenRetry(pages[0].getQuickAdapterHelper(), { pages[0].getPageInfo().currentPage }) { pages[0].row(9) }
        TestSupport.waitUntil { pages[0].rows().size == 13 }

        // Pull to refresh goes back to the first page, newest first.
        val newest = BackendClient.order(token, 4)
        pages[0].onRefresh()
        TestSupport.waitUntil { pages[0].rows()[0].order_id == newest }
        assertEquals(10, pages[0].rows().size)
        // This newest row shows only finish service and contact merchant, per the order of
        // buttons.
        assertEquals(listOf(false, false, true, false, true), buttons.map { pages[0].row(0).shown(it) })
        // Newest first gives newest, unpaid, refunding, finished, serving, so serving sits at
        // position 4.
        assertEquals(serving, pages[0].rows()[4].order_id)

        // The other tabs: 待接单, 待服务 (start), 待评价 (evaluate), 售后 (refund pending).
        val orders = main.supportFragmentManager.findFragmentByTag("2")!!.requireView()
        val tabs = orders.findViewById<TabLayout>(R.id.tab_layout)!!
        val pager = orders.findViewById<ViewPager2>(R.id.view_pager)!!
        for (i in 1..4) {
            // A tab tap scrolls the pager to its page; Robolectric does not run that animation, so the page is set at once.
            pager.setCurrentItem(i, false)
            TestSupport.waitUntil { pages[i].rows().isNotEmpty() }
        }
        // The loop ends on page 4, so the tab row must have followed the pager there.
        assertEquals(4, tabs.selectedTabPosition)
        // Nine orders were made with stage 2, but the refunded one is counted only on tab 4,
        // leaving 8 on tab 1.
        assertEquals(listOf(8, 1, 1, 1), (1..4).map { pages[it].rows().size })
        assertEquals(listOf(accepted, finished, refunding), (2..4).map { pages[it].rows()[0].order_id })
        assertEquals(listOf(false, true, false, false, true), buttons.map { pages[2].row(0).shown(it) })
        assertEquals(listOf(false, false, false, true, false), buttons.map { pages[3].row(0).shown(it) })
        assertEquals("退款中", pages[4].rows()[0].status_text)
    }

    @Test
    fun rowButtonsStartAndFinishTheServiceAndTheListReloads() {
        val order = BackendClient.order(token, 3)
        val all = ordersTab()[0]
        TestSupport.waitUntil { all.rows().size == 1 }
        all.row(0).findViewById<View>(R.id.tv_start_service)!!.performClick()
        confirmDialog()
        // The list reloads after the action, so the wait targets the refreshed row's operation
        // value instead of a fixed delay.
        TestSupport.waitUntil { all.rows()[0].operation == "3" }
        // step is read from the server, so it confirms the change was stored and is not only shown
        // in the row.
        assertEquals("4", step(order))
        all.row(0).findViewById<View>(R.id.tv_finish_service)!!.performClick()
        confirmDialog()
        TestSupport.waitUntil { all.rows()[0].operation == "4" }
        assertEquals("5", step(order))
        assertEquals(true, all.row(0).shown(R.id.tv_evaluate))
    }

    /**
     * Pay, start, finish, evaluate and contact, in the order every visibility list in these tests
     * follows.
     */
    private val buttons = listOf(R.id.tv_go_pay, R.id.tv_start_service, R.id.tv_finish_service, R.id.tv_evaluate, R.id.tv_contact_merchant)

    /** Opens the Orders tab of the main screen and returns its five pages' fragments. */
    private fun ordersTab(): List<OrderChildFragment> {
        // Sets main, which the tab and pager lookups in the first test depend on.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_3)!!.performClick()
        // While the fragment is absent, ?.isHidden gives null rather than false, so the wait
        // continues until the Orders fragment is present and shown.
        TestSupport.waitUntil { main.supportFragmentManager.findFragmentByTag("2")?.isHidden == false }
        // The pager's adapter is built on the activity, so its pages live in the activity's fragment manager.
        TestSupport.waitUntil { main.supportFragmentManager.findFragmentByTag("f4") != null }
        return (0..4).map { main.supportFragmentManager.findFragmentByTag("f$it") as OrderChildFragment }
    }

    private fun OrderChildFragment.rows() = getOrderAdapter().items

    private fun OrderChildFragment.row(position: Int): View {
        val rv = getOrderRecyclerView()
        // Scrolling first brings far rows, such as position 9, into the bound range before the
        // holder lookup.
        rv.scrollToPosition(position)
        rv.measure(0, 0)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun confirmDialog() {
        // The ?. keeps the wait going while no dialog has been shown yet.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
    }

    /**
     * Reads the order's step from the server, which the second test expects to become "4" after
     * start and "5" after finish.
     */
    private fun step(orderId: String) =
        BackendClient.post("api/user-order/info", mapOf("order_id" to orderId), token).getAsJsonObject("orderInfo")["step"].asString
}
