package com.zenleria.moqu.location

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.ErrorDialog
import com.zenleria.moqu.widget.dialog.RequestLocationDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The device side of the location jobs: where the device is (the AMap stand-in's setting), whether
 * the app holds the location permission, and the Massagist tab that resolves the city.
 */
object Locating {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A fresh process state: first location still to do; the protocol was agreed at first
     * launch (AMap privacy); the system grants the location permission when asked. */
    fun reset(latLng: String?) {
        TestSupport.backend
        Constant.isFirstLocation = true
        AMapLocationClient.updatePrivacyAgree(app, true)
        if (latLng == null) System.clearProperty("amap.location") else System.setProperty("amap.location", latLng)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        CacheUtil.locationData = null
        ShadowDialog.reset()
    }

    /** Starts the app's main screen. */
    fun main(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Shows the Massagist tab of [main]. */
    fun openMassagistTab(main: MainActivity) {
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_2)!!.performClick()
        TestSupport.waitUntil { true }
    }

    /** The Massagist tab, located at 王府井 in 北京. */
    fun locatedTab(): MainActivity {
        reset("39.9145,116.4117")
        val main = main().get()
        openMassagistTab(main)
        answerLocationDialog(allow = true)
        cachedCity("1")
        return main
    }

    /** Clicks [viewId] on [from]; returns the screen it started, set up. */
    fun <A : Activity> open(from: Activity, viewId: Int, clazz: Class<A>): A {
        from.findViewById<View>(viewId)!!.performClick()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /** Answers the location permission dialog. */
    fun answerLocationDialog(allow: Boolean) {
        val dialog = ShadowDialog.getShownDialogs().last { it is RequestLocationDialog && it.isShowing }
        dialog.findViewById<View>(if (allow) R.id.btn_allow_use else R.id.btn_refuse)!!.performClick()
    }

    /** Confirms the error dialog now showing; returns its text. */
    fun confirmErrorDialog(): String {
        TestSupport.waitUntil { ShadowDialog.getShownDialogs().any { it is ErrorDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is ErrorDialog && it.isShowing }
        val text = dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString()
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        return text
    }

    /** Waits until the cached city is [cityId]; returns the cached city data. */
    fun cachedCity(cityId: String): LocationDataBean.CityBean {
        TestSupport.waitUntil { CacheUtil.locationData?.cityData?.cityId == cityId }
        return CacheUtil.locationData!!.cityData!!
    }
}
