/*
 * Opens the massagist and merchant certificate screens and checks their rows, the image preview
 * they start, and the error shown for an unknown merchant. Each screen gets an id in its
 * bundle_data extra. start builds either screen, rows waits for the rv_cert list to lay out, and
 * tapImage taps a row's image and unpacks the preview intent. Image URLs are compared against the
 * test backend's base URL.
 */
package com.zenleria.moqu.massagist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.ui.massagist.activity.MassagistCertActivity
import com.zenleria.moqu.ui.massagist.activity.MerchantCertActivity
import com.zenleria.moqu.ui.preview.activity.PreviewImageActivity
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CertificateTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    /**
     * Both screens read the id from a Bundle under bundle_data, so one generic helper starts
     * either class.
     */
    private fun <A : Activity> start(clazz: Class<A>, id: String): A {
        val intent = Intent(ApplicationProvider.getApplicationContext(), clazz)
            .putExtra("bundle_data", Bundle().apply { putString("id", id) })
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    private fun Activity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_cert)!!
        // Rows exist only after the server answers and the list lays out, so this waits for at
        // least one.
        TestSupport.waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the image of [row]; returns the preview's list and index. */
    private fun Activity.tapImage(row: View): Pair<List<String>, Int> {
        row.findViewById<View>(R.id.iv_image)!!.performClick()
        // Robolectric records the start instead of launching, so the intent is read from the
        // shadow.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(PreviewImageActivity::class.java.name, intent.component?.className)
        val bundle = intent.getBundleExtra("bundle_data")!!
        // This class-typed overload of getParcelableArrayList exists from API level 33.
        val images = bundle.getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)!!
        return images.map { it.url } to bundle.getInt("preview_image_select_index")
    }

    @Test
    fun massagistCertificatesListTheQualificationAndOpenThePreview() {
        val base = TestSupport.backend.baseUrl()
        val activity = start(MassagistCertActivity::class.java, "1")
        val rows = activity.rows()
        assertEquals(listOf("按摩师职业资格证书", "健康证"), rows.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })

        // Tapping the second row's image opens the preview with every certificate image and index
        // 1, not only the tapped image.
        val (images, index) = activity.tapImage(rows[1])
        assertEquals(listOf("${base}static/cert-1.png", "${base}static/health-1.png"), images)
        assertEquals(1, index)

        // 王技师 has only a health certificate.
        assertEquals(1, start(MassagistCertActivity::class.java, "3").rows().size)
    }

    @Test
    fun merchantLicenceListsTheLicenceAndOpensThePreview() {
        val activity = start(MerchantCertActivity::class.java, "2")
        val rows = activity.rows()
        assertEquals(listOf(activity.getString(R.string.business_license)),
            rows.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        // The Pair compares both parts: the one licence URL and index 0.
        assertEquals(listOf("${TestSupport.backend.baseUrl()}static/license-2.png") to 0, activity.tapImage(rows[0]))
    }

    @Test
    fun anUnknownMerchantShowsTheServersReason() {
        start(MerchantCertActivity::class.java, "99")
        // The toast follows an asynchronous request, so the wait polls until one exists.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast())
    }
}
