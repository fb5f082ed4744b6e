/*
 * These Robolectric tests cover PreviewImageActivity opened by the intent that
 * PreviewImageUtil.startPreviewImage builds, so the extras are exactly what the helper writes. The
 * first test checks that the pager opens at the given index, that the "current / total" label and
 * the one selected indicator dot follow the page, and that the window has FLAG_SECURE. The second
 * checks that a tap on a page finishes the screen.
 */
package com.zenleria.moqu.preview

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.preview.activity.PreviewImageActivity
import com.zenleria.moqu.ui.preview.adapter.PhotoIndicatorAdapter
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.utils.PreviewImageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewImageActivityTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    /** The intent PreviewImageUtil builds, as the detail and certificate screens call it. */
    private fun previewIntent(images: ArrayList<PreviewImageBean>, index: Int): Intent {
        // A plain Activity is enough as the caller; the started intent is captured without
        // launching the preview.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PreviewImageUtil.startPreviewImage(caller, images, index)
        return shadowOf(caller).nextStartedActivity
    }

    @Test
    fun showsTheGivenListAtTheSelectedIndexAndTheIndicatorFollowsThePages() {
        val base = TestSupport.backend.baseUrl()
        // Two backend URLs and one local path: beans of either kind count as pages, three in all.
        val images = arrayListOf(PreviewImageBean(url = "${base}static/a.png"), PreviewImageBean(url = "${base}static/b.png"),
            PreviewImageBean(path = "/sdcard/c.png"))
        val intent = previewIntent(images, 1)
        assertEquals(PreviewImageActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(PreviewImageActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val label = activity.findViewById<TextView>(R.id.tv_indicator)!!
        val dots = activity.findViewById<RecyclerView>(R.id.rv_indicator)!!.adapter as PhotoIndicatorAdapter
        TestSupport.waitUntil { pager.currentItem == 1 }
        assertEquals(3, pager.adapter!!.itemCount)
        // The label is one-based: index 1 of 3 pages shows "2 / 3".
        assertEquals("2 / 3", label.text.toString())
        assertEquals(listOf(false, true, false), dots.items.map { it.selected })
        // The flags are masked with FLAG_SECURE, so only that bit is tested.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        // Jumping to the last page without animation; the label then reads "3 / 3" and only the
        // third dot is selected.
        pager.setCurrentItem(2, false)
        TestSupport.waitUntil { label.text.toString() == "3 / 3" }
        assertEquals(listOf(false, false, true), dots.items.map { it.selected })
    }

    @Test
    fun aTapOnAPageClosesThePreview() {
        val intent = previewIntent(arrayListOf(PreviewImageBean(url = "${TestSupport.backend.baseUrl()}static/a.png")), 0)
        val activity = Robolectric.buildActivity(PreviewImageActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // ViewPager2's first child is its internal RecyclerView, whose children are the page
        // views; the test waits until the one page is attached before tapping it.
        val pages = pager.getChildAt(0) as RecyclerView
        TestSupport.waitUntil { pages.childCount == 1 }
        pages.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
