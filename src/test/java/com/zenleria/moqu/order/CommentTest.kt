/*
 * Drives a Robolectric run of rating and commenting on an order. It signs in a new user, creates
 * an order through BackendClient and opens OrderDetailActivity on it. It then follows the comment
 * button into CommentActivity. Each on-screen step is checked against the backend with
 * BackendClient.post, so the backend must be reachable from the first request on.
 */
package com.zenleria.moqu.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.CommentActivity
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.widget.RatingBarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommentTest {


    @Test
    fun rateAndCommentAFinishedOrderFromItsDetail() {
        // Evaluated only for the side effect of reading this property, before the first
        // BackendClient call.
        TestSupport.backend
        // The range holds only 8-digit numbers, so the mobile is always 11 characters, e.g. "135"
        // plus "12345678"; a random one gives each run its own user.
        val token = BackendClient.signIn("135${(10_000_000..99_999_999).random()}")
        val order = BackendClient.order(token, 5)
        val detailIntent = Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
            .putExtra("bundle_data", Bundle().apply { putString("id", order) })
        // The order id travels in a Bundle under the "bundle_data" extra with key "id", the same
        // shape these tests use to open every detail screen.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, detailIntent).setup().get()
        // The button is not yet visible right after setup(), so the click waits until the detail
        // has filled in.
        TestSupport.waitUntil { detail.findViewById<View>(R.id.tv_comment)!!.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_comment)!!.performClick()
        // Robolectric records the started intent rather than launching it, so the test builds
        // CommentActivity from that intent itself.
        val comment = Robolectric.buildActivity(CommentActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()

        // Tapping the third star rates 3.
        val ratingBar = comment.findViewById<RatingBarView>(R.id.rating_bar)!!
        val stars = ratingBar.findViewById<RecyclerView>(R.id.rv_rating)!!
        // Measuring and laying the star list out at 1000x200 gives it bound view holders; without
        // this, findViewHolderForAdapterPosition returns null and the !! fails.
        stars.measure(0, 0)
        stars.layout(0, 0, 1000, 200)
        assertEquals(0, ratingBar.selectedNumber)
        // Adapter position 2 is the third star, so the selected number goes from 0 to 3.
        stars.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(3, ratingBar.selectedNumber)

        // Empty content is refused before any request.
        comment.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals(comment.getString(R.string.input_comment_tips), ShadowToast.getTextOfLatestToast())
        // The order's operate field still reads "4", which shows the refused submit never reached
        // the backend.
        assertEquals("4", BackendClient.post("api/user-order/info", mapOf("order_id" to order), token)
            .getAsJsonObject("orderInfo")["operate"].asString)

        comment.findViewById<EditText>(R.id.et_comment_content)!!.setText("手法专业，准时")
        comment.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Submission completes asynchronously, so the test polls isFinishing instead of asserting
        // at once.
        TestSupport.waitUntil { comment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(comment).resultCode)
        assertEquals(comment.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast())
        // The user is new, so entry 0 of page 1 (page size 10) is taken to be this comment; its
        // score must be the 3 chosen above.
        val mine = BackendClient.post("api/user-comment/lists", mapOf("page" to "1", "page_size" to "10"), token)["lists"].asJsonArray
        assertEquals("3", mine[0].asJsonObject["score"].asString)
        // Only the comment's detail carries the text, so it is fetched by the comment_id from the
        // list.
        val info = BackendClient.post("api/user-comment/info", mapOf("comment_id" to mine[0].asJsonObject["comment_id"].asString), token)
        assertEquals("手法专业，准时", info.getAsJsonObject("commentInfo")["content"].asString)
    }
}
