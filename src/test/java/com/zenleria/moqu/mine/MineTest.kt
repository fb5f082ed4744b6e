/*
 * Checks the Mine tab's login-dependent parts. These are the user name, a menu of 7 items when
 * logged out and 9 when logged in, logout after a confirm dialog, and account log-off. Log-off is
 * refused while an order is in progress and succeeds once that order is finished, after which the
 * server rejects the old token. The helpers open the tab, read the name and menu titles, tap a
 * menu row by title and confirm the latest dialog.
 */
package com.zenleria.moqu.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.mine.activity.LogoffAccountActivity
import com.zenleria.moqu.ui.mine.adapter.OtherServiceAdapter
import com.zenleria.moqu.utils.CacheUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * JUnit makes a new instance for each test, so each test signs in with its own random number.
     */
    private val mobile = "1360000${(1000..9999).random()}"

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun logIn() = BackendClient.signIn(mobile)

    private fun mineTab() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
    }

    private fun MainActivity.userName() = findViewById<TextView>(R.id.tv_user_name)!!.text.toString()

    /**
     * Returns the titles the adapter holds, whether or not their rows are laid out.
     */
    private fun MainActivity.menu() = (findViewById<RecyclerView>(R.id.rv_other_service)!!.adapter as OtherServiceAdapter).items.map { it.title }

    /** Taps the Mine menu item titled [title]. */
    private fun MainActivity.tap(title: Int) {
        val list = findViewById<RecyclerView>(R.id.rv_other_service)!!
        // The list is measured and laid out so the tapped row has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(menu().indexOf(getString(title)))!!.itemView.performClick()
    }

    /** Confirms the latest dialog. */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()


    @Test
    fun showsTheUserFromTheServerWhenLoggedInAndTheLoggedOutStateOtherwise() {
        val loggedOut = mineTab()
        assertEquals(loggedOut.getString(R.string.login_register), loggedOut.userName())
        // The logged-out menu has 7 items.
        assertEquals(7, loggedOut.menu().size)

        logIn()
        val loggedIn = mineTab()
        TestSupport.waitUntil { loggedIn.userName() == "用户" + mobile.takeLast(4) }
        // After login two items are appended, log-off at index 7 and logout at index 8.
        assertEquals(loggedIn.getString(R.string.logoff_account), loggedIn.menu()[7])
        assertEquals(loggedIn.getString(R.string.logout), loggedIn.menu()[8])
    }

    @Test
    fun logoutAfterItsConfirmDialogClearsTheToken() {
        logIn()
        val main = mineTab()
        // Waiting for 9 items ensures the logged-in items exist before one is tapped.
        TestSupport.waitUntil { main.menu().size == 9 }
        main.tap(R.string.logout)
        assertEquals(main.getString(R.string.logout_tips), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        confirm()
        // The wait passes when the token is null, empty or the whole token data is gone.
        TestSupport.waitUntil { CacheUtil.tokenData?.token.isNullOrEmpty() }
        assertEquals(main.getString(R.string.login_register), main.userName())
        assertEquals(7, main.menu().size)
    }

    @Test
    fun logoffDeletesTheAccountUnlessAnOrderIsInProgressAndLogsOut() {
        val token = logIn()
        val order = BackendClient.order(token, 2)
        val main = mineTab()
        TestSupport.waitUntil { main.menu().size == 9 }
        main.tap(R.string.logoff_account)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LogoffAccountActivity::class.java.name, intent.component!!.className)
        val logoff = Robolectric.buildActivity(LogoffAccountActivity::class.java, intent).setup().get()

        // A paid order waiting for service blocks the log-off.
        logoff.findViewById<View>(R.id.btn_submit)!!.performClick()
        confirm()
        // `?.text.toString()` gives "null" while the dialog has no tips view, so the wait keeps
        // going.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tips_content)?.text.toString() == "您有进行中的订单，暂不能注销账号" }
        // The refused log-off keeps the session.
        assertEquals(token, CacheUtil.tokenData!!.token)

        // The supplier accepts the order and the user starts and finishes it, so no order is in
        // progress for the next attempt.
        BackendClient.post("supplier/order/accept", mapOf("order_id" to order))
        BackendClient.post("api/user-order/do-start", mapOf("order_id" to order), token)
        BackendClient.post("api/user-order/do-finish", mapOf("order_id" to order), token)
        logoff.findViewById<View>(R.id.btn_submit)!!.performClick()
        confirm()
        TestSupport.waitUntil { logoff.isFinishing }
        // Either a null or an empty token counts as logged out.
        assertNull(CacheUtil.tokenData?.token?.takeIf { it.isNotEmpty() })
        assertEquals(main.getString(R.string.login_register), main.userName())
        // The server no longer knows the account.
        val request = Request.Builder().url(TestSupport.backend.baseUrl() + "api/user/center")
            .post(FormBody.Builder().build()).header("token", token).build()
        // The request is sent directly with OkHttp so the raw status code can be read.
        assertEquals(401, OkHttpClient().newCall(request).execute().use { it.code })
    }
}
