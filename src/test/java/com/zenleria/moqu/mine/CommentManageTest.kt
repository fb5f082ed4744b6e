/*
 * Runs the comment-management screen against the test backend. Two comments are posted through the
 * API, and the screen must then list them newest first, keep them after a failed load-more, open a
 * row's detail, and delete a row only once its confirm dialog is accepted. setUp has to run first
 * because every backend call here sends the token it stores.
 */
package com.zenleria.moqu.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.mine.activity.CommentDetailActivity
import com.zenleria.moqu.ui.mine.activity.CommentManageActivity
import com.zenleria.moqu.widget.RatingBarView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommentManageTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.backend
        // A random four-digit tail on the fixed prefix makes an eleven-digit number, so each run
        // most likely signs in a user with no earlier comments, and the list holds only the two
        // made here.
        token = BackendClient.signIn("1320000${(1000..9999).random()}")
    }

    /**
     * Creates an order, comments on it and returns the server's comment_id. The id is used below
     * to check both the order and the identity of the rows.
     */
    private fun comment(score: Int, content: String) = BackendClient.post("api/user-comment/do-comment",
        mapOf("order_id" to BackendClient.order(token, 5), "score" to "$score", "content" to content), token)["comment_id"].asString


    private fun RecyclerView.row(position: Int): View {
        // The exact 1080×1920 measure and layout make the RecyclerView bind its rows. Without them
        // findViewHolderForAdapterPosition finds no holder and the `!!` throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listsMyCommentsShowsOneAndDeletesAfterItsConfirmDialog() {
        val kept = comment(5, "手法专业")
        val deleted = comment(3, "来得有点晚")
        val activity = Robolectric.buildActivity(CommentManageActivity::class.java).setup().get()
        val ids = { activity.getCommentManageAdapter().items.map { it.comment_id } }
        TestSupport.waitUntil { ids().size == 2 }
        // The comment posted second is at position 0.
        assertEquals(listOf(deleted, kept), ids())
        // A failed load-more is retried for page 2, which is empty: the rows stay.
        TestSupport.failLoadMoreThenRetry(activity.getQuickAdapterHelper(), { activity.getPageInfo().currentPage }) { activity.onLoad() }
        assertEquals(listOf(deleted, kept), ids())
        val list = activity.getCommentManageRecyclerView()
        assertEquals(3, list.row(0).findViewById<RatingBarView>(R.id.rating_bar)!!.selectedNumber)

        // A row opens its detail.
        list.row(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The row sends the comment id as "id" inside "bundle_data", and that same intent then
        // starts the detail screen.
        assertEquals(kept, intent.getBundleExtra("bundle_data")!!.getString("id"))
        val detail = Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { detail.findViewById<TextView>(R.id.tv_comment_content)!!.text.toString() == "手法专业" }
        assertEquals(5, detail.findViewById<RatingBarView>(R.id.rating_bar)!!.selectedNumber)

        // Row 0 is the score-3 comment. It stays on the server until the dialog's confirm button
        // is pressed.
        list.row(0).findViewById<View>(R.id.tv_delete)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.delete_tips), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        TestSupport.waitUntil { ids() == listOf(kept) }
        // Reads page 1 back from the server, so the deletion is checked there and not only in the
        // adapter.
        val held = BackendClient.post("api/user-comment/lists", mapOf("page" to "1", "page_size" to "10"), token)["lists"].asJsonArray
        assertEquals(listOf(kept), held.map { it.asJsonObject["comment_id"].asString })
    }
}
