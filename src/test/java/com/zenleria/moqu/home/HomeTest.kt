/*
 * Drives the home tab of MainActivity against the test backend: the service list and banner, the
 * error view and its retry, and the version-upgrade dialog with its download and its forced
 * variant. startHome builds MainActivity and finds the home fragment by the tag "0"; serviceNames
 * waits for rows and then reads the adapter's items; upgradeDialog advances the looper before it
 * takes the latest dialog. setUp sets Constant.showVersionUpgradeDialog before every test because
 * some tests expect the dialog. tearDown points moqu.base.url back at the shared backend because
 * tests here change that property.
 */
package com.zenleria.moqu.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.ui.home.adapter.ServiceListAdapter
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.dialog.VersionUpgradeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        TestSupport.backend
        Constant.showVersionUpgradeDialog = true
    }

    @After
    fun tearDown() {
        System.setProperty("moqu.base.url", TestSupport.backend.baseUrl())
    }

    private fun startHome(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // requireView throws if the fragment under tag "0" has no view yet, so a wrong tag fails
        // here and not later.
        return main to main.supportFragmentManager.findFragmentByTag("0")!!.requireView()
    }

    private fun View.serviceNames(): List<String?> {
        val list = findViewById<RecyclerView>(R.id.rv_service)!!
        TestSupport.waitUntil { list.childCount > 0 }
        // Names come from the adapter's items, not the visible rows, so services scrolled off
        // screen still count.
        return (list.adapter as ServiceListAdapter).items.map { it.goods_name }
    }

    private fun upgradeDialog(): VersionUpgradeDialog {
        // Advances the main looper by 2,100 ms before it reads the latest dialog; the cast throws
        // ClassCastException if that dialog is another type.
        ShadowLooper.idleMainLooper(2_100, TimeUnit.MILLISECONDS)
        return ShadowDialog.getLatestDialog() as VersionUpgradeDialog
    }

    @Test
    fun homeShowsTheBannerAndTheServices() {
        val (_, home) = startHome()
        assertEquals(listOf("全身推拿", "肩颈调理", "足底按摩", "精油SPA"), home.serviceNames())
        val row = home.findViewById<RecyclerView>(R.id.rv_service)!!.getChildAt(0)
        // The price text carries a leading currency sign, which is stripped so that only the
        // amount is compared.
        assertEquals("198.00", row.findViewById<TextView>(R.id.tv_service_price)!!.text.toString().removePrefix("￥"))
        // The row bound again to a service without a label shows no tags of the service before.
        val services = home.findViewById<RecyclerView>(R.id.rv_service)!!
        val holder = services.findViewHolderForAdapterPosition(0) as ServiceListAdapter.ViewHolder
        // Before the rebind, the first row's tag list holds the two tags from its label.
        assertEquals(2, holder.binding.rvEfficacyTag.adapter!!.itemCount)
        (services.adapter as ServiceListAdapter).run { add(items[0].copy(goods_label = "")); onBindViewHolder(holder, itemCount - 1) }
        // The empty label leaves a null adapter, not an empty one, so none of the earlier tags
        // survive in the reused holder.
        assertEquals(null, holder.binding.rvEfficacyTag.adapter)
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)!!
        assertEquals(2, banner.realCount)
        // Both banner entries are expected to be the backend's base URL plus static/banner-1.png
        // and static/banner-2.png, in that order.
        assertEquals(listOf(1, 2).map { "${TestSupport.backend.baseUrl()}static/banner-$it.png" }, listOf(0, 1).map { banner.adapter.getData(it) })
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndRetryReloads() {
        // From here loads fail until moqu.base.url is set back to the backend further down, so the
        // first load ends in the error view.
        TestSupport.backendOutOfReach()
        val (main, home) = startHome()
        val layout = home.findViewById<MultipleStatusLayout>(R.id.multiple_status_layout)!!
        val error = main.getString(R.string.msl_load_error)
        // The error view counts as shown when some visible child of the layout is a ViewGroup that
        // holds a TextView whose text equals the load-error string.
        fun errorShown() = (0 until layout.childCount).map { layout.getChildAt(it) }.any { child ->
            child.visibility == View.VISIBLE && (child as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == error }
            } == true
        }
        TestSupport.waitUntil { errorShown() }

        // A retry that fails again shows the same error view, not one more.
        val toasts = ShadowToast.shownToastCount()
        // A click on the whole layout is the retry; a new toast marks the end of the failed retry.
        layout.performClick()
        TestSupport.waitUntil { ShadowToast.shownToastCount() > toasts }
        // Children are tagged by status, and exactly one LOAD_ERROR child means the retry reused
        // the error view instead of adding another.
        assertEquals(1, (0 until layout.childCount).count { layout.getChildAt(it).tag == MultipleStatusLayout.MultipleStatus.LOAD_ERROR })

        System.setProperty("moqu.base.url", TestSupport.backend.baseUrl())
        layout.performClick()
        // With the URL restored, the same four services as in the first test load, and the error
        // view is hidden.
        assertEquals(4, home.serviceNames().size)
        assertTrue(!errorShown())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rv_service)!!.visibility)
    }

    @Test
    fun anUpgradeIsOfferedAndItsDownloadGoesToTheInstaller() {
        val (main, home) = startHome()
        home.serviceNames()
        val dialog = upgradeDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_not_updated)!!.visibility)
        val notes = dialog.findViewById<RecyclerView>(R.id.rv_content)!!
        assertEquals(listOf("修复已知问题", "优化下单体验"),
            (0 until notes.childCount).map { notes.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString() })

        dialog.findViewById<View>(R.id.btn_update_now)!!.performClick()
        var install: Intent? = null
        TestSupport.waitUntil { shadowOf(main).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The install intent carries the FileProvider content URI for
        // cache/download/moqu-upgrade.apk, not a file URI, and the next line checks that read
        // permission is granted with it.
        assertEquals("content://com.zenleria.moqu.fileprovider/cache/download/moqu-upgrade.apk", install!!.data.toString())
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // 32 * 1024 = 32768 bytes is the size that the saved download is expected to have.
        assertEquals(32 * 1024L, File(main.cacheDir, "download/moqu-upgrade.apk").length())
    }

    @Test
    fun aForcedUpgradeCannotBeDeclinedAndNoDialogWithoutANewerVersion() {
        // Starts a separate backend whose appCode and upgradeType come from system properties. The
        // finally block clears them even if start fails, while moqu.base.url keeps pointing at the
        // new server until tearDown.
        fun server(appCode: String, type: String): BackendServer {
            System.setProperty("moqu.backend.appCode", appCode)
            System.setProperty("moqu.backend.upgradeType", type)
            try {
                return BackendServer.start().also { System.setProperty("moqu.base.url", it.baseUrl()) }
            } finally {
                System.clearProperty("moqu.backend.appCode")
                System.clearProperty("moqu.backend.upgradeType")
            }
        }
        // With appCode "2" and type "1" the test expects a forced upgrade: the not-updated text
        // and the app-market button are gone, and back does not close the dialog.
        val forced = server("2", "1")
        startHome().second.serviceNames()
        val dialog = upgradeDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_not_updated)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_app_market)!!.visibility)
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        forced.stop()

        // Set again, and old dialogs cleared, so that a missing dialog in the second run can only
        // come from the version check.
        Constant.showVersionUpgradeDialog = true
        ShadowDialog.reset()
        // With appCode "1" no newer version is offered, so after the same 2,100 ms no dialog at
        // all may exist.
        val current = server("1", "1")
        startHome().second.serviceNames()
        ShadowLooper.idleMainLooper(2_100, TimeUnit.MILLISECONDS)
        assertEquals(null, ShadowDialog.getLatestDialog())
        current.stop()
    }
}
