/*
 * Covers LaunchActivity's first-run protocol dialog, its countdown to MainActivity, and
 * MainActivity's four bottom tabs. launch resets ShadowDialog before it builds the activity, so
 * protocolDialog sees only the dialog that this launch showed. The after helper advances the main
 * looper by a given time and returns the next started intent, or null when none was started.
 * Consent lives in CacheUtil.isFirstOpenApp: agreeing clears it, declining leaves it set, and a
 * false value skips the dialog.
 */
package com.zenleria.moqu.launch

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.launch.LaunchActivity
import com.zenleria.moqu.ui.login.activity.OneKeyLoginActivity
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.UserProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun launch(): LaunchActivity {
        ShadowDialog.reset()
        return Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    }

    /**
     * The as? cast yields null when there is no latest dialog or it is another type, which the
     * later-launch test relies on.
     */
    private fun protocolDialog() = ShadowDialog.getLatestDialog() as? UserProtocolDialog

    /** Lets [ms] of clock time pass on the main looper; returns the next activity [activity] started. */
    private fun Activity.after(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        .let { shadowOf(this).nextStartedActivity }

    @Test
    fun firstOpenAgreeingReachesMainAfterTheCountdown() {
        val activity = launch()
        val dialog = protocolDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.user_protocol_title), dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The countdown waits for the answer.
        assertNull(activity.after(10_000))

        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Agreement is stored at once, before the countdown starts.
        assertFalse(CacheUtil.isFirstOpenApp)
        // 2 s pause, then the 3 s countdown with its skip button.
        assertNull(activity.after(2_100))
        // After 2,100 ms nothing has started yet, but the timer with its skip button is visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_timer)!!.visibility)
        // Another 3,000 ms lets the countdown run out: 2,100 + 3,000 = 5,100 ms after agreeing,
        // MainActivity is started and the launch screen finishes.
        val main = activity.after(3_000)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeingClosesTheAppAndTheDialogComesBack() {
        val activity = launch()
        protocolDialog()!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(CacheUtil.isFirstOpenApp)
        // Declining starts nothing, even when 10 s pass.
        assertNull(activity.after(10_000))

        // The next launch asks again.
        launch()
        // isFirstOpenApp is still true, so the next launch shows the dialog again.
        assertTrue(protocolDialog()!!.isShowing)
    }

    @Test
    fun theProtocolLinksOpenTheirArticles() {
        val activity = launch()
        val content = protocolDialog()!!.findViewById<TextView>(R.id.tv_content)!!
        val text = content.text as Spanned
        // Spans are sorted by start offset so the codes come in text order; each click is expected
        // to start WebViewActivity with the article code in its bundle.
        val codes = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map { span ->
            span.onClick(content)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            intent.getBundleExtra("bundle_data")!!.getString("article_code")
        }
        assertEquals(listOf("Client_User_Protocol", "Client_Privacy_Policy"), codes)
    }

    @Test
    fun aLaterLaunchSkipsTheDialogAndTheSkipButtonOpensMain() {
        // Marks the protocol as agreed, so this launch shows no dialog.
        CacheUtil.isFirstOpenApp = false
        val activity = launch()
        assertNull(protocolDialog())
        // The timer view doubles as the skip button, and a click starts MainActivity at once.
        activity.findViewById<View>(R.id.tv_timer)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainShowsFourTabsAndTheOrdersTabNeedsALogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only the app's own fragments are kept, by package prefix; the expected order is home,
        // massagist, order, mine.
        val fragments = main.supportFragmentManager.fragments.filter { it.javaClass.name.startsWith("com.zenleria") }
        assertEquals(listOf("HomeFragment", "MassagistFragment", "OrderFragment", "MineFragment"), fragments.map { it.javaClass.simpleName })
        assertEquals(listOf(false, true, true, true), fragments.map { it.isHidden })

        main.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
        // Idling runs the pending fragment transaction before isHidden is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, true, true, false), fragments.map { it.isHidden })

        main.findViewById<View>(R.id.ll_bottom_navigation_bar_3)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Without a login, the orders tab starts OneKeyLoginActivity, and the next assert shows
        // that the visible tab stays on the fourth.
        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(listOf(true, true, true, false), fragments.map { it.isHidden })

        main.findViewById<View>(R.id.ll_bottom_navigation_bar_1)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true, true, true), fragments.map { it.isHidden })
    }
}
