/*
 * These Robolectric tests open VideoActivity through TestSupport.start with string extras and
 * inspect its VideoView through ShadowVideoView and the view's mUri field. A url wins over a path
 * when both are given, and a path alone is played. A blank url with no path sets no URI and shows
 * an error dialog whose confirm button closes the screen. Playback events are fired by calling the
 * shadow's listeners by hand.
 */
package com.zenleria.moqu.video

import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun start(vararg extras: Pair<String, String>) = TestSupport.start(VideoActivity::class.java, *extras)

    private fun VideoActivity.videoView() = findViewById<VideoView>(R.id.video_view)!!

    @Test
    fun playsTheGivenUrlAndReplaysAfterCompletion() {
        val url = "${TestSupport.backend.baseUrl()}static/massagist-1.mp4"
        val activity = start("url" to url, "path" to "/sdcard/ignored.mp4")
        val video = activity.videoView()
        val shadow = shadowOf(video)
        // mUri is the VideoView's own field holding the URI it was given, read by reflection; here
        // it is the url, not the path also passed.
        assertEquals(Uri.parse(url), ReflectionHelpers.getField<Uri>(video, "mUri"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pb_loading)!!.visibility)

        // The prepared callback is fired by hand with a null player; playback must start and the
        // loading spinner hide.
        shadow.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_loading)!!.visibility)

        // Completion shows the replay control; clicking it hides the control and starts playback
        // again.
        shadow.onCompletionListener.onCompletion(null)
        val replay = activity.findViewById<View>(R.id.ll_replay)!!
        assertEquals(View.VISIBLE, replay.visibility)
        replay.performClick()
        assertEquals(View.GONE, replay.visibility)
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
    }

    @Test
    fun playsALocalPathWhenNoUrlIsGivenAndRefusesNeither() {
        val activity = start("path" to "/sdcard/DCIM/complaint.mp4")
        assertEquals(Uri.parse("/sdcard/DCIM/complaint.mp4"), ReflectionHelpers.getField<Uri>(activity.videoView(), "mUri"))

        // A url of only a space with no path counts as neither: the error dialog shows and the
        // video gets no URI.
        val empty = start("url" to " ")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(empty.getString(R.string.data_error), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        assertEquals(null, ReflectionHelpers.getField<Uri?>(empty.videoView(), "mUri"))
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertTrue(empty.isFinishing)
    }
}
