/*
 * Checks how MainActivity's Massagist tab resolves and caches the current city: it asks once for
 * the permission, then stores and shows the located place, and it falls back to the default city
 * on refusal, on a city not yet served, or when there is no location fix. Each scenario calls
 * Locating.reset to set the device position through amap.location and to clear the cached
 * location, and tearDown clears that property.
 */
package com.zenleria.moqu.location

import android.widget.TextView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.RequestLocationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CurrentCityTest {

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
    }

    private fun MainActivity.label() = findViewById<TextView>(R.id.tv_location_address)!!.text.toString()

    @Test
    fun theMassagistTabAsksOnceThenShowsTheLocatedCity() {
        Locating.reset("39.934,116.4546")
        val main = Locating.main().get()
        Locating.openMassagistTab(main)
        assertEquals("请您开启定位权限", main.label())
        Locating.answerLocationDialog(allow = true)

        // City id "1" is cached for this position, with the name, code and building filled from
        // the located place.
        val city = Locating.cachedCity("1")
        assertEquals(listOf("北京市", "110100", "39.934", "116.4546", "三里屯太古里"),
            listOf(city.cityName, city.cityCode, city.latitude, city.longitude, city.buildingName))
        TestSupport.waitUntil { main.label().startsWith("三里屯太古里") }
        assertEquals("三里屯太古里 (北京市朝阳区三里屯路19号三里屯太古里)", main.label())
        // The answered question is remembered, which is why the tab does not ask again in later
        // scenarios.
        assertTrue(CacheUtil.isRequestLocationPermission)
    }

    @Test
    fun refusalNoLocationOrAClosedCityFallBackToBeijing() {
        // Refused in the dialog: the default city, no further question.
        Locating.reset("39.934,116.4546")
        var main = Locating.main()
        Locating.openMassagistTab(main.get())
        Locating.answerLocationDialog(allow = false)
        assertEquals("北京市", Locating.cachedCity("1").cityName)
        TestSupport.waitUntil { main.get().label() == "北京" }

        // 深圳 is not open yet: the user is told, then gets the default city.
        main.pause().stop().destroy()
        Locating.reset("22.5185,113.9446")
        main = Locating.main()
        Locating.openMassagistTab(main.get())
        // The flag kept from the refusal means the tab does not ask this time.
        assertFalse(ShadowDialog.getShownDialogs().any { it is RequestLocationDialog })
        assertEquals("您当前定位的城市：深圳市，未开通服务", Locating.confirmErrorDialog())
        assertEquals("39.915119", Locating.cachedCity("1").latitude)

        // No fix from the device.
        main.pause().stop().destroy()
        Locating.reset(null)
        main = Locating.main()
        Locating.openMassagistTab(main.get())
        // With amap.location cleared there is no fix, and the error dialog shows the
        // location_failed string before the default city is cached.
        assertEquals(main.get().getString(R.string.location_failed), Locating.confirmErrorDialog())
        assertEquals("北京市", Locating.cachedCity("1").cityName)
    }
}
