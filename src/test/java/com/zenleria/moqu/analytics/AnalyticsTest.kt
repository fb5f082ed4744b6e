/*
 * Checks which analytics events reach the HiAnalytics log tag when the main screen opens and a
 * home service is tapped, and that none arrive once the manifest channel meta-data is switched.
 * The homeEvents helper clears the Robolectric log, builds MainActivity, waits for the service
 * list, clicks the first row and idles the main looper before it reads the tagged messages, so
 * each call starts from an empty log.
 */
package com.zenleria.moqu.analytics

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    /** Opens the home tab, taps the first service and returns the events HiAnalytics received. */
    private fun homeEvents(): List<String> {
        ShadowLog.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_service)!!
        TestSupport.waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return ShadowLog.getLogsForTag("HiAnalytics").map { it.msg }
    }

    @Test
    fun eventsGoToHiAnalyticsExceptOnTheYybChannel() {
        val events = homeEvents()
        // Each message starts with the event name and a space, followed by key=value parameters
        // that the next two asserts search.
        assertEquals(listOf("EnterHome", "HomeClickService"), events.map { it.substringBefore(' ') })
        assertTrue(events[0], events[0].contains("Channel=official"))
        assertTrue(events[1], events[1].contains("ClickPosition=1") && events[1].contains("ProjectId=1"))

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Edits the package info's metaData in place; the second homeEvents call builds a new
        // MainActivity, which is expected to read the changed channel and send nothing.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "yingyongbao")
        assertEquals(emptyList<String>(), homeEvents())
    }
}
