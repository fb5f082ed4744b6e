/*
 * Files a complaint through the UI in a Robolectric run. It opens ComplaintActivity from an
 * order's detail screen, hits both validation toasts, picks a type and enters text. It then
 * attaches three images and one video and submits. pick taps the add tile and the picker dialog,
 * then returns PictureSelector's SelectorConfig, so the test feeds chosen media straight into its
 * result listener instead of running a picker. The backend is then queried for the stored type,
 * content and image count, and for the uploaded video's bytes.
 */
package com.zenleria.moqu.order

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.ComplaintActivity
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.ui.order.adapter.ComplaintFilesAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {


    /**
     * Lays the list out at a fixed 1000x3000 before the lookup so the position has a bound holder;
     * a position outside that area would still give null and fail on the !!.
     */
    private fun RecyclerView.item(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Taps the add tile, then the dialog's image or video entry; returns PictureSelector's config for the pick. */
    private fun pick(files: RecyclerView, entry: Int): SelectorConfig {
        // The add tile is the last adapter item, at itemCount - 1; the second pick relies on it
        // staying last after three images are added.
        files.item(files.adapter!!.itemCount - 1).findViewById<View>(R.id.ll_upload_file_view)!!.performClick()
        // PictureSelector ignores a start within 600 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The entry id picks the media kind; this test passes R.id.ll_image_view or
        // R.id.ll_video_view.
        ShadowDialog.getLatestDialog().findViewById<View>(entry)!!.performClick()
        // getInstance returns a shared instance, so the config read here describes the pick just
        // started; the next pick replaces these settings.
        return SelectorProviders.getInstance().selectorConfig
    }

    /**
     * Writes a file with that name into cacheDir whose content is "<name> content", so an upload
     * can be matched byte for byte later. duration is in milliseconds: 65_000 becomes "01:05"
     * below.
     */
    private fun media(activity: Activity, name: String, duration: Long = 0) = LocalMedia().apply {
        realPath = File(activity.cacheDir, name).apply { writeBytes("$name content".toByteArray()) }.absolutePath
        this.duration = duration
    }

    @Test
    fun fileAComplaintWithThreeImagesAndAVideo() {
        TestSupport.backend
        // "134" plus eight random digits is an 11-digit mobile, giving each run a new user.
        val token = BackendClient.signIn("134${(10_000_000..99_999_999).random()}")
        val order = BackendClient.order(token, 5)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity::class.java)
                .putExtra("bundle_data", Bundle().apply { putString("id", order) })).setup().get()
        TestSupport.waitUntil { detail.findViewById<View>(R.id.tv_complaint)!!.visibility == View.VISIBLE }
        detail.click(R.id.tv_complaint)
        val activity = Robolectric.buildActivity(ComplaintActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val options = activity.findViewById<RecyclerView>(R.id.rv_complaint_option)!!
        // All six complaint types must load from the server before position 1 can be tapped.
        TestSupport.waitUntil { options.adapter!!.itemCount == 6 }

        // Without a type, then without content: refused with their messages.
        activity.click(R.id.btn_submit)
        assertEquals(activity.getString(R.string.complaint_options_tips_2), ShadowToast.getTextOfLatestToast())
        // The type at position 1 is the one the backend later reports as complaint_type_name.
        options.item(1).performClick()
        activity.click(R.id.btn_submit)
        assertEquals(activity.getString(R.string.complaint_reason_tips_1), ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.et_complaint_reason)!!.setText("技师迟到半小时")

        // Up to 3 images, then 1 video; the picker's result is handed back as PictureSelector does.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val files = activity.findViewById<RecyclerView>(R.id.rv_complaint_files)!!
        val images = pick(files, R.id.ll_image_view)
        assertEquals(SelectMimeType.ofImage(), images.chooseMode)
        assertEquals(3, images.maxSelectNum)
        // Three files, p1.png to p3.png, exactly fill maxSelectNum 3 and go to the listener the
        // way PictureSelector delivers a pick.
        images.onResultCallListener.onResult(arrayListOf(1, 2, 3).mapTo(ArrayList()) { media(activity, "p$it.png") })
        val video = pick(files, R.id.ll_video_view)
        assertEquals(SelectMimeType.ofVideo(), video.chooseMode)
        assertEquals(1, video.maxSelectNum)
        // 65 000 ms is 1 min 5 s, which the adapter must show as "01:05" on the fourth item.
        video.onResultCallListener.onResult(arrayListOf(media(activity, "v.mp4", 65_000)))
        val chosen = (files.adapter as ComplaintFilesAdapter).items
        assertEquals(listOf("image", "image", "image", "video"), chosen.map { it.fileType })
        assertEquals("01:05", chosen[3].time)

        activity.click(R.id.btn_submit)
        // Submitting opens a confirmation dialog, and its confirm button sends the complaint.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // An explicit limit of 20 000 is passed here because this submit includes four file
        // uploads.
        TestSupport.waitUntil(20_000) { activity.isFinishing }
        assertEquals(activity.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // With a new user, entry 0 of the status "0" list is the complaint just filed.
        val complaint = BackendClient.post("api/user-complaint/lists", mapOf("status" to "0", "page" to "1", "page_size" to "10"), token)
            .getAsJsonArray("lists")[0].asJsonObject
        val info = BackendClient.post("api/user-complaint/info", mapOf("complaint_id" to complaint["complaint_id"].asString), token)
        assertEquals("技师迟到", info.getAsJsonObject("complaintInfo")["complaint_type_name"].asString)
        assertEquals("技师迟到半小时", info.getAsJsonObject("complaintInfo")["complaint_content"].asString)
        assertEquals(3, info.getAsJsonArray("imageLists").size())
        // A plain OkHttp GET on video_url must return exactly the bytes media() wrote, proving the
        // file itself was uploaded.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(info["video_url"].asString).build()).execute().body!!.string()
        assertEquals("v.mp4 content", uploaded)
    }
}
