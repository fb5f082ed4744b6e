/*
 * Covers how requests behave when the stored access token is rejected. In the first test a valid
 * refresh token gets a new token pair, and the Mine tab's request still succeeds. In the second
 * test a refresh token the server does not know clears the token, shows the login-timeout dialog
 * and sends the user back to MainActivity.
 */
package com.zenleria.moqu.network

import android.view.View
import android.widget.TextView
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.bean.TokenBean
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.mine.activity.CommentManageActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.dialog.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val mobile = "1370000${(1000..9999).random()}"

    @Before
    fun setUp() {
        TestSupport.backend
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestRetried() {
        val pair = BackendClient.login(mobile)
        // Keeps the real refresh token but replaces the access token, so the first authenticated
        // request is rejected.
        CacheUtil.tokenData = TokenBean("expired", pair.refresh_token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
        val name = main.findViewById<TextView>(R.id.tv_user_name)!!
        // The user name appears only if the rejected request was refreshed and retried.
        TestSupport.waitUntil { name.text.toString() == "用户" + mobile.takeLast(4) }

        val renewed = CacheUtil.tokenData!!
        assertNotEquals("expired", renewed.token)
        // The refresh returns a new refresh token too.
        assertNotEquals(pair.refresh_token, renewed.refresh_token)
        // The new token is the server's: it reads the user center.
        BackendClient.post("api/user/center", token = renewed.token)
    }

    @Test
    fun aRefusedRefreshShowsTheLoginTimeoutAndReturnsToMain() {
        // Neither token is known to the server, so the refresh itself fails.
        CacheUtil.tokenData = TokenBean("expired", "unknown-refresh-token")
        val activity = Robolectric.buildActivity(CommentManageActivity::class.java).setup().get()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is ErrorDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.login_timeout_tips), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        // The failed refresh has already cleared the token by the time the dialog shows.
        assertNull(CacheUtil.tokenData?.token)

        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Confirming starts MainActivity and finishes the screen that failed.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
