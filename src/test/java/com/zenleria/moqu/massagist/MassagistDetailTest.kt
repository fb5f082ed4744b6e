/*
 * Checks the massagist detail screen. It covers the header and service list, the photo pager with
 * its indicator, the screens its rows open, and the data-error dialog shown when no id is given.
 * setUp caches a Beijing location whose coordinates match the ones the test posts itself to
 * api/index-massage/info. That request gives the expected distance and comment count. start builds
 * the screen with an optional bundle. opened takes the next started intent, checks its target
 * class and returns its bundle_data.
 */
package com.zenleria.moqu.massagist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.ui.massagist.activity.MassagistCertActivity
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.activity.MassagistUserCommentActivity
import com.zenleria.moqu.ui.massagist.activity.MerchantCertActivity
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailIntroAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailPhotoAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailPhotoIndicatorAdapter
import com.zenleria.moqu.ui.massagist.adapter.MassagistDetailServiceAdapter
import com.zenleria.moqu.ui.preview.activity.PreviewImageActivity
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.ui.video.VideoActivity
import com.zenleria.moqu.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MassagistDetailTest {

    @Before
    fun setUp() {
        TestSupport.backend
        // Replaces any cached location before each test; latitude 39.913 and longitude 116.455 are
        // the same values posted in the first test.
        CacheUtil.locationData = LocationDataBean(cityData = LocationDataBean.CityBean(cityId = "1", cityName = "北京市",
            cityCode = "110100", latitude = "39.913", longitude = "116.455"))
    }

    private fun start(bundle: Bundle?): MassagistDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MassagistDetailActivity::class.java)
        // A null bundle leaves out the bundle_data extra altogether, unlike an empty Bundle.
        bundle?.let { intent.putExtra("bundle_data", it) }
        return Robolectric.buildActivity(MassagistDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Reified, so the expected screen is given as a type argument; each call takes the next
     * recorded start.
     */
    private inline fun <reified A> MassagistDetailActivity.opened(): Bundle {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return intent.getBundleExtra("bundle_data")!!
    }

    @Test
    fun showsTheMassagistHisServicesAndAPagerWhoseIndicatorFollows() {
        val base = TestSupport.backend.baseUrl()
        // Posted with the cached coordinates so that distance_text matches what the screen shows.
        val info = BackendClient.post("api/index-massage/info", mapOf("massage_id" to "1", "lat" to "39.913", "lng" to "116.455"))
            .getAsJsonObject("massageInfo")
        val activity = start(Bundle().apply { putString("id", "1") })
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        val services = activity.findViewById<RecyclerView>(R.id.rv_service)!!.adapter as MassagistDetailServiceAdapter
        // Waits for the name and the services together, since both arrive after the request.
        TestSupport.waitUntil { text(R.id.tv_massagist_name) == "张师傅" && services.items.isNotEmpty() }

        assertEquals(info["distance_text"].asString, text(R.id.tv_massagist_distance))
        assertEquals("悦享到家(北京)健康管理有限公司", text(R.id.tv_merchant_name))
        // A comment_count of 12, for example, shows as 全部评论：(12).
        assertEquals("全部评论：(${info["comment_count"].asString})", text(R.id.tv_comment_text))
        // Only the leading 8 is checked, which leaves the rest of the experience text free.
        assertTrue(text(R.id.tv_massagist_experience).startsWith("8"))
        assertEquals(listOf("手法娴熟", "力度适中", "准时守约"),
            (activity.findViewById<RecyclerView>(R.id.rv_massagist_intro)!!.adapter as MassagistDetailIntroAdapter).items)
        assertEquals(listOf("1", "2", "3"), services.items.map { it.goods_id })
        // A service row bound again to a service without a label shows no tags of the one before.
        val row = activity.findViewById<RecyclerView>(R.id.rv_service)!!.findViewHolderForAdapterPosition(0) as MassagistDetailServiceAdapter.ViewHolder
        // The first service is bound with two efficacy tags.
        assertEquals(2, row.binding.rvEfficacyTag.adapter!!.itemCount)
        // Appends a copy with an empty goods_label and binds it into the same holder, as happens
        // when a row is reused while scrolling.
        services.run { add(items[0].copy(goods_label = "")); onBindViewHolder(row, itemCount - 1) }
        // With an empty label the tag adapter becomes null instead of keeping the previous two
        // tags.
        assertEquals(null, row.binding.rvEfficacyTag.adapter)

        // Avatar, video, then the two photos; one indicator each, following the pager.
        val pager = activity.findViewById<ViewPager2>(R.id.vp_photo)!!
        val photos = pager.adapter as MassagistDetailPhotoAdapter
        // The pager has four pages: the avatar image, one video, then two photos.
        assertEquals(listOf("image", "video", "image", "image"), photos.items.map { it.type })
        assertEquals("${base}static/massagist-1.mp4", photos.items[1].videoUrl)
        val dots = activity.findViewById<RecyclerView>(R.id.rv_indicator)!!.adapter as MassagistDetailPhotoIndicatorAdapter
        // Page 0 is selected at start.
        assertEquals(listOf(true, false, false, false), dots.items.map { it.selected })
        // Jumps without smooth scrolling; the wait then lets the indicator catch up with page 2.
        pager.setCurrentItem(2, false)
        TestSupport.waitUntil { dots.items.map { it.selected } == listOf(false, false, true, false) }

        // The tapped photo opens the preview of the images only; the video page opens the player.
        val pages = pager.getChildAt(0) as RecyclerView
        TestSupport.waitUntil { pages.findViewHolderForAdapterPosition(2) != null }
        pages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val preview = activity.opened<PreviewImageActivity>()
        assertEquals(listOf("${base}static/massagist-1-avatar.png", "${base}static/massagist-1-1.png", "${base}static/massagist-1-2.png"),
            preview.getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)!!.map { it.url })
        // The index counts images only, so page 2 becomes index 1 in the preview.
        assertEquals(1, preview.getInt("preview_image_select_index"))
        pager.setCurrentItem(1, false)
        TestSupport.waitUntil { pages.findViewHolderForAdapterPosition(1) != null }
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The player gets the video URL under url.
        assertEquals("${base}static/massagist-1.mp4", activity.opened<VideoActivity>().getString("url"))

        // The certificate, merchant and comment rows.
        activity.findViewById<View>(R.id.ll_massagist_cert_view)!!.performClick()
        assertEquals("1", activity.opened<MassagistCertActivity>().getString("id"))
        activity.findViewById<View>(R.id.ll_merchant_view)!!.performClick()
        // The merchant row passes 1 here, the same value as the massagist id.
        assertEquals("1", activity.opened<MerchantCertActivity>().getString("id"))
        activity.findViewById<View>(R.id.ll_comment_view)!!.performClick()
        assertEquals("1", activity.opened<MassagistUserCommentActivity>().getString("id"))
    }

    @Test
    fun withoutAnIdTheScreenReportsADataErrorAndCloses() {
        val activity = start(Bundle())
        // The dialog is already up after setup, so no wait is needed.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.data_error), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Confirming the dialog finishes the screen.
        assertTrue(activity.isFinishing)
    }
}
