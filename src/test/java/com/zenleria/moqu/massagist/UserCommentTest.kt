/*
 * Checks the massagist comment screen. It covers four tabs with counts from
 * api/index-massage/comment-count, paging of the all tab with a failed load-more and its retry,
 * and the low-score tab. The test first logs a user in and creates finished, commented orders for
 * massagist 1 until the backend reports more than ten comments, so a second page exists. Counts
 * are read back from the backend after this seeding. page waits until a tab's fragment exists and
 * holds items.
 */
package com.zenleria.moqu.massagist

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.ui.massagist.activity.MassagistUserCommentActivity
import com.zenleria.moqu.ui.massagist.fragment.MassagistUserCommentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCommentTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun count(key: String) =
        BackendClient.post("api/index-massage/comment-count", mapOf("massage_id" to "1"))[key].asString.toInt()

    @Test
    fun fourTabsShowTheCountsAndEachTabPagesThroughItsComments() {
        // Finished and commented orders (scores 1, 5, 1 …) until massagist 1 has more than one page of comments.
        val token = BackendClient.login("13900000617").token!!
        var score = 0
        do {
            val orderId = BackendClient.order(token, 5)
            // score++ % 2 * 4 + 1 alternates from 1 to 5: counter 0 gives 1, 1 gives 5, 2 gives 1;
            // the content then uses the increased counter, e.g. 评论1.
            BackendClient.post("api/user-comment/do-comment", mapOf("order_id" to orderId,
                "score" to (score++ % 2 * 4 + 1).toString(), "content" to "评论$score"), token)
        } while (count("all_comment") <= 10)
        // Read once seeding stops, so all is at least 11.
        val all = count("all_comment")
        val bottom = count("bottom_comment")

        val intent = Intent(ApplicationProvider.getApplicationContext(), MassagistUserCommentActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("id", "1") })
        val activity = Robolectric.buildActivity(MassagistUserCommentActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_comment_number)!!
        TestSupport.waitUntil { tabs.childCount == 4 }
        // Each tab row is itself a TextView.
        val labels = (0 until 4).map { (tabs.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("全部($all)", "好评(${count("high_comment")})", "中评(${count("middle_comment")})", "差评($bottom)"), labels)

        fun page(index: Int): MassagistUserCommentFragment {
            var fragment: MassagistUserCommentFragment? = null
            // Looks up the fragment by its f tag on every poll and accepts it only once its
            // adapter holds items, since pages and their data appear after layout and loading.
            TestSupport.waitUntil {
                fragment = activity.supportFragmentManager.findFragmentByTag("f$index") as? MassagistUserCommentFragment
                fragment?.getUserCommentAdapter()?.items?.isNotEmpty() == true
            }
            return fragment!!
        }

        // The first page of the "all" tab, then the next page appended when the list reaches its end.
        val first = page(0)
        // Ten comments come first although at least eleven exist.
        assertEquals(10, first.getUserCommentAdapter().items.size)
        val list = first.getUserCommentRecyclerView()
        TestSupport.failLoadMoreThenRetry(first.getQuickAdapterHelper(), { first.getPageInfo().currentPage }) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
        }
        // Two pages hold at most 20 comments, so with 13 comments the list grows to 13 and with 25
        // it stops at 20.
        TestSupport.waitUntil { first.getUserCommentAdapter().items.size == minOf(all, 20) }
        assertEquals(2, first.getPageInfo().currentPage)

        // A tap on the "差评" tab turns the pager and lists only low scores.
        tabs.getChildAt(3).performClick()
        // Tab index 3 moves the pager to page 3.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        val low = page(3).getUserCommentAdapter().items
        // One page shows at most ten low-score comments.
        assertEquals(minOf(bottom, 10), low.size)
        // The 差评 tab holds only scores of 2 or less; every seeded low score is 1.
        assertTrue(low.all { it.score!!.toInt() <= 2 })
    }
}
