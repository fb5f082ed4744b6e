/*
 * Covers complaint management. Complaints are filed through the API, and one of them is replied to
 * on the supplier side. The test then checks three pager tabs that filter by status, revokes the
 * open complaint through its confirm dialog, and opens a detail screen that lists uploaded images
 * and a video. `complaint` builds the server data and `row` lays out a list so its rows exist.
 * Both use the token that setUp stores.
 */
package com.zenleria.moqu.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.mine.activity.ComplaintDetailActivity
import com.zenleria.moqu.ui.mine.activity.ComplaintManageActivity
import com.zenleria.moqu.ui.mine.adapter.ComplaintDetailFilesAdapter
import com.zenleria.moqu.ui.mine.fragment.ComplaintManageFragment
import com.zenleria.moqu.ui.preview.activity.PreviewImageActivity
import com.zenleria.moqu.ui.video.VideoActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComplaintManageTest {
    private lateinit var token: String

    @Before
    fun setUp() {
        TestSupport.backend
        // Random tail, so each run most likely starts with a user who has no complaints.
        token = BackendClient.signIn("1350000${(1000..9999).random()}")
    }

    /** Files a complaint of type 1 on a serving order, with 2 images and a video uploaded when [files]. */
    private fun complaint(files: Boolean): String {
        val order = BackendClient.order(token, 4)
        val form = mutableMapOf("order_id" to order, "complaint_type" to "1", "complaint_content" to "技师迟到半小时")
        if (files) {
            // Asks for three upload targets, one for each file sent below.
            val targets = BackendClient.post("api/user/get-upload-auth", mapOf("service_type" to "complaint", "service_id" to order, "num" to "3"), token)["lists"]
                .asJsonArray.map { it.asJsonObject }
            targets.forEach {
                // Each target gets 16 zero bytes through a plain PUT. Only the keys matter later,
                // not the content.
                val put = Request.Builder().url(it["upload_url"].asString).put(ByteArray(16).toRequestBody("image/png".toMediaType())).build()
                OkHttpClient().newCall(put).execute().close()
            }
            // Targets 0 and 1 are tagged image and target 2 is tagged video. The entries are
            // joined into a JSON array string for the form field.
            form["files"] = targets.mapIndexed { i, t -> "{\"key\":\"${t["key"].asString}\",\"type\":\"${if (i < 2) "image" else "video"}\"}" }
                .joinToString(",", "[", "]")
        }
        // Returns the complaint_id the server assigns.
        return BackendClient.post("api/user-complaint/do-complaint", form, token)["complaint_id"].asString
    }


    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun tabsListComplaintsByStatusAndRevokeAfterItsConfirmDialog() {
        val open = complaint(false)
        val replied = complaint(false)
        // The reply is sent through the supplier API without the user's token.
        BackendClient.post("supplier/complaint/reply", mapOf("complaint_id" to replied, "reply_content" to "已核实处理"))

        val activity = Robolectric.buildActivity(ComplaintManageActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // Setting currentItem makes ViewPager2 create each page. Its fragment adapter tags them
        // "f" plus the position, so the wait ends once the fragment for that tab exists.
        val tabs = (0..2).map { i ->
            pager.currentItem = i
            TestSupport.waitUntil { activity.supportFragmentManager.findFragmentByTag("f$i") != null }
            activity.supportFragmentManager.findFragmentByTag("f$i") as ComplaintManageFragment
        }
        val ids = { i: Int -> tabs[i].getComplaintManageAdapter().items.map { it.complaint_id } }
        // The counts are waited for, because each tab loads on its own.
        TestSupport.waitUntil { ids(0).size == 2 && ids(1).size == 1 && ids(2).size == 1 }
        // Tab 0 lists both complaints, newest first. Tab 1 lists only the open one and tab 2 only
        // the replied one.
        assertEquals(listOf(replied, open), ids(0))
        // A failed load-more is retried for page 2, which is empty: the rows stay.
        TestSupport.failLoadMoreThenRetry(tabs[0].getQuickAdapterHelper(), { tabs[0].getPageInfo().currentPage }) { tabs[0].onLoad() }
        assertEquals(listOf(replied, open), ids(0))
        assertEquals(listOf(open), ids(1))
        assertEquals(listOf(replied), ids(2))

        // Only an open complaint can be revoked.
        val rows = tabs[0].getComplaintManageRecyclerView()
        // Row 0 is the replied complaint, so its revoke control is hidden.
        assertEquals(View.GONE, rows.row(0).findViewById<View>(R.id.tv_revocation_complaint)!!.visibility)
        rows.row(1).findViewById<View>(R.id.tv_revocation_complaint)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.revocation_complaint_tips), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The tabs reload: nothing is open any more.
        TestSupport.waitUntil { ids(1).isEmpty() && tabs[2].getComplaintManageAdapter().items.map { it.status_text } == listOf("已处理", "已撤销") }
        // The server's status-1 list is empty after the revoke.
        assertEquals(0, BackendClient.post("api/user-complaint/lists", mapOf("status" to "1"), token)["lists"].asJsonArray.size())
    }

    @Test
    fun detailShowsTheComplaintWithItsImagesAndVideo() {
        val id = complaint(true)
        val intent = Intent().putExtra("bundle_data", Bundle().apply { putString("id", id) })
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, intent).setup().get()
        val text = { viewId: Int -> detail.findViewById<TextView>(viewId)!!.text.toString() }
        // Complaint type 1 is shown with this reason text. The wait also covers the time the
        // detail takes to load.
        TestSupport.waitUntil { text(R.id.tv_complaint_reason) == "服务态度差" }
        assertEquals("技师迟到半小时", text(R.id.tv_complaint_content))
        val files = detail.findViewById<RecyclerView>(R.id.rv_complaint_files)!!
        val items = (files.adapter as ComplaintDetailFilesAdapter).items
        // The video is listed first even though it was uploaded last.
        assertEquals(listOf("video", "image", "image"), items.map { it.fileType })

        // The video plays its URL; the second image opens the preview at image index 1.
        files.row(0).performClick()
        val video = shadowOf(detail).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals(items[0].url, video.getBundleExtra("bundle_data")!!.getString("path"))
        // Position 2 is the second image. Skipping the video at position 0 gives image index 1.
        files.row(2).performClick()
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals(PreviewImageActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getBundleExtra("bundle_data")!!.getInt("preview_image_select_index"))
    }
}
