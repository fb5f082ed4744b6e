/*
 * Checks the three refund tabs (all, refunding, refunded). One order has a pending refund and
 * another has a refund the supplier agreed to. Each tab's fragment is reached through ViewPager2's
 * "f" plus position tag. The test also checks that rebinding a row to an item without goods info
 * clears the service name left from its earlier binding.
 */
package com.zenleria.moqu.mine

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.mine.activity.RefundManageActivity
import com.zenleria.moqu.ui.mine.adapter.RefundManageAdapter
import com.zenleria.moqu.ui.mine.fragment.RefundManageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundManageTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.backend
        token = BackendClient.signIn("1340000${(1000..9999).random()}")
    }

    /**
     * Applies for a refund with reason "1" and returns the refund_id.
     */
    private fun refund(order: String) = BackendClient.post("api/user-refund/do-refund", mapOf("order_id" to order, "apply_reason" to "1"), token)["refund_id"].asString


    @Test
    fun threeTabsListRefundsByStatus() {
        // `also` files the refund but keeps the order id, which is what the tabs are compared by.
        val pending = BackendClient.order(token, 2).also { refund(it) }
        val refunded = BackendClient.order(token, 3)
        // The supplier agrees to the second refund, which moves it to the refunded tab.
        BackendClient.post("supplier/refund/agree", mapOf("refund_id" to refund(refunded)))

        val activity = Robolectric.buildActivity(RefundManageActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val tabs = (0..2).map { i ->
            pager.currentItem = i
            TestSupport.waitUntil { activity.supportFragmentManager.findFragmentByTag("f$i") != null }
            activity.supportFragmentManager.findFragmentByTag("f$i") as RefundManageFragment
        }
        val orders = { i: Int -> tabs[i].getRefundManageAdapter().items.map { it.order_id } }
        TestSupport.waitUntil { orders(0).size == 2 && orders(1).size == 1 && orders(2).size == 1 }
        // Newest first: the order refunded second is at position 0.
        assertEquals(listOf(refunded, pending), orders(0))
        // A failed load-more is retried for page 2, which is empty: the rows stay.
        TestSupport.failLoadMoreThenRetry(tabs[0].getQuickAdapterHelper(), { tabs[0].getPageInfo().currentPage }) { tabs[0].onLoad() }
        assertEquals(listOf(refunded, pending), orders(0))
        assertEquals(listOf(pending), orders(1))
        assertEquals(listOf(refunded), orders(2))
        // The tab titles come from each tab's custom view, not from the TabLayout text.
        assertEquals(listOf("全部", "退款中", "已退款"), (0..2).map {
            activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text)!!.text.toString()
        })
        assertEquals("已退款", tabs[2].getRefundManageAdapter().items[0].refund_status_name)

        // A row bound again to a refund without its service shows none of the service before.
        val row = tabs[0].getRefundManageRecyclerView().findViewHolderForAdapterPosition(0) as RefundManageAdapter.ViewHolder
        assertTrue(row.binding.tvServiceName.text.isNotEmpty())
        // A copy with goodsInfo null is appended. The existing holder is then bound to that last
        // position, the way a recycled row would be.
        tabs[0].getRefundManageAdapter().run { add(items[0].copy(goodsInfo = null)); onBindViewHolder(row, itemCount - 1) }
        assertEquals("", row.binding.tvServiceName.text.toString())
    }
}
