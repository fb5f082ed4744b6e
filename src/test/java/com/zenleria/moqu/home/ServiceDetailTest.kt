/*
 * Exercises ServiceDetailActivity: opening it from the second home row, the fields it fills from
 * the backend's goods info, the submit button that moves on to SelectMassagistActivity, the
 * data-error dialog when the intent lacks an id, and the placeholder and error drawables of an
 * image. The expected order count and image count are read from the api/index-goods/info response
 * through BackendClient rather than hard-coded, so they follow the seed data. Every screen is
 * built from an intent whose "bundle_data" Bundle carries the "id".
 */
package com.zenleria.moqu.home

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.extension.loadUrlToBitmap
import com.zenleria.moqu.location.Locating
import com.zenleria.moqu.ui.home.activity.SelectMassagistActivity
import com.zenleria.moqu.ui.home.activity.ServiceDetailActivity
import com.zenleria.moqu.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServiceDetailTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun ServiceDetailActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aHomeRowOpensTheDetailOfItsServiceAndSubmitChoosesAMassagist() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.findViewById<RecyclerView>(R.id.rv_service)!!
        // Waits for at least two rows because the second row, service "2", is the one clicked.
        TestSupport.waitUntil { rows.childCount > 1 }
        rows.getChildAt(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ServiceDetailActivity::class.java.name, intent.component?.className)
        assertEquals("2", intent.getBundleExtra("bundle_data")!!.getString("id"))

        val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { detail.text(R.id.tv_service_name).isNotEmpty() }
        // Queries the backend directly with goods_id "2" so that the order count and the image
        // count come from its response.
        val data = BackendClient.post("api/index-goods/info", mapOf("goods_id" to "2"))
        val info = data["goodsInfo"].asJsonObject
        assertEquals("肩颈调理", detail.text(R.id.tv_service_name))
        assertEquals("45分钟", detail.text(R.id.tv_service_time))
        assertEquals("￥158.00", detail.text(R.id.tv_service_price))
        assertEquals("已服务${info["order_count"].asString}次", detail.text(R.id.tv_order_number))
        val images = detail.findViewById<RecyclerView>(R.id.rv_service_detail_image)!!
        // The image list is complete once its adapter count equals the length of the imageLists
        // array.
        TestSupport.waitUntil { images.adapter!!.itemCount == data["imageLists"].asJsonArray.size() }

        detail.findViewById<View>(R.id.btn_submit)!!.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(SelectMassagistActivity::class.java.name, next.component?.className)
        // Submit passes the same service id on, again inside "bundle_data".
        assertEquals("2", next.getBundleExtra("bundle_data")!!.getString("id"))
    }

    @Test
    fun withoutAServiceIdTheScreenReportsADataError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Two cases: an intent with no bundle_data extra at all, and one whose Bundle has no id;
        // both must show the data_error text.
        for (intent in listOf(Intent(context, ServiceDetailActivity::class.java),
            Intent(context, ServiceDetailActivity::class.java).putExtra("bundle_data", Bundle()))) {
            // Reset on every pass so that getLatestDialog returns this iteration's dialog, not the
            // one from the case before.
            ShadowDialog.reset()
            Robolectric.buildActivity(ServiceDetailActivity::class.java, intent).setup()
            val dialog = ShadowDialog.getLatestDialog()!!
            assertEquals(context.getString(R.string.data_error), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        }
    }

    @Test
    fun aDetailImageShowsThePlaceholderWhileLoadingAndTheErrorImageWhenItFails() {
        val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            ServiceDetailActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", "2") })).setup().get()
        val images = detail.findViewById<RecyclerView>(R.id.rv_service_detail_image)!!
        TestSupport.waitUntil { images.findViewHolderForAdapterPosition(0) != null }
        val image = images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_image)!!
        // Waits for the real image first, so the checks below see the placeholder replace a loaded
        // bitmap and not an initial state.
        TestSupport.waitUntil { image.drawable is BitmapDrawable }
        // An empty URL is expected to fail, and errorResId is a colour resource, so the error
        // drawable becomes a ColorDrawable.
        image.loadUrlToBitmap("", errorResId = R.color.main_color)
        // Straight after the call, before the load has failed, the view holds the placeholder
        // colour; the next line waits for the error colour.
        assertEquals(detail.getColor(R.color.placeholder_color), (image.drawable as? ColorDrawable)?.color)
        TestSupport.waitUntil { (image.drawable as? ColorDrawable)?.color == detail.getColor(R.color.main_color) }
    }
}
