/*
 * Checks that the one-key login screen falls back to the SMS-code LoginActivity in two cases: when
 * the environment is unavailable, and when the SDK gives the switch-account answer. oneKeyFromMine
 * taps the Mine tab's user name while logged out. It asserts that the started intent targets
 * OneKeyLoginActivity and builds that screen from the intent.
 */
package com.zenleria.moqu.login

import android.view.View
import com.mobile.auth.gatewayauth.TokenResultListener
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.login.activity.LoginActivity
import com.zenleria.moqu.ui.login.activity.OneKeyLoginActivity
import com.zenleria.moqu.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {

    @Before
    fun setUp() {
        // Reads the property only for the side effects of its getter.
        TestSupport.backend
    }

    /** The Mine tab's user name, tapped while logged out, opens the one-key screen through LoginUtil. */
    private fun oneKeyFromMine(): OneKeyLoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
        main.findViewById<View>(R.id.tv_user_name)!!.performClick()
        // Robolectric records the start instead of launching it, so the intent is read from the
        // shadow.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OneKeyLoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OneKeyLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun unavailableCarrierEnvironmentFallsBackToCodeLogin() {
        val oneKey = oneKeyFromMine()
        // get-number-auth gives the secret; the gateway stand-in then answers 600008.
        TestSupport.waitUntil { oneKey.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(oneKey).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchAccountAnswerOpensCodeLogin() {
        val oneKey = oneKeyFromMine()
        // The SDK's answer when the user taps "switch account" on its auth page.
        val field = OneKeyLoginActivity::class.java.getDeclaredField("tokenResultListener\$delegate").apply { isAccessible = true }
        val listener = (field.get(oneKey) as Lazy<*>).value as TokenResultListener
        listener.onTokenFailed("{\"code\":\"700001\",\"msg\":\"switch\"}")
        // The answer is handled synchronously, so the screen is already finishing without any
        // wait.
        assertTrue(oneKey.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(oneKey).nextStartedActivity.component!!.className)
    }
}
