/*
 * Walks the SMS-code login from the Mine tab through to a logged-in Mine screen against the test
 * backend. The phone field is checked locally first. A valid number starts CaptchaActivity for a
 * result, and the page's answer is fed into its JavaScript bridge by hand. The code the backend
 * sent is read from its verify-code log. A wrong code is tried first, which shows the error dialog
 * and leaves no token. The right code then finishes the screen, and the kept token is checked
 * against the backend and against the main screen's user name.
 */
package com.zenleria.moqu.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.login.activity.CaptchaActivity
import com.zenleria.moqu.ui.login.activity.LoginActivity
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        // Reads the property only for the side effects of its getter, before any screen is built.
        TestSupport.backend
    }


    @Test
    fun phoneCaptchaAndSmsCodeLogInAndMineShowsTheUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fourth bottom tab is opened first so its user name view exists when the login ends.
        main.findViewById<View>(R.id.ll_bottom_navigation_bar_4)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.et_phone)!!
        val sendCode = login.findViewById<View>(R.id.tv_code_operation)!!

        // The phone number is checked before the captcha opens.
        sendCode.performClick()
        assertEquals(login.getString(R.string.phone_tips), ShadowToast.getTextOfLatestToast())
        // An empty field gets the phone_tips toast, while seven digits get input_right_phone.
        phone.setText("1380013")
        sendCode.performClick()
        assertEquals(login.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast())
        // Neither invalid number starts any activity.
        assertNull(shadowOf(login).nextStartedActivity)

        // Builds an eleven-digit number whose last four digits are random, e.g. 13700004821.
        val mobile = "1370000${(1000..9999).random()}"
        phone.setText(mobile)
        sendCode.performClick()
        val forResult = shadowOf(login).nextStartedActivityForResult
        // The captcha screen is built from the exact intent that login started, so it carries
        // login's extras.
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, forResult.intent).setup().get()
        val webView = captcha.findViewById<WebView>(R.id.web_view)!!
        assertEquals("file:///android_asset/Captcha.html", shadowOf(webView).lastLoadedUrl)
        // The page hands its ticket and randstr to the bridge object; get-verify-code follows.
        (shadowOf(webView).getJavascriptInterface("result") as CaptchaActivity)
            .getVerificationResult("{\"ret\":0,\"ticket\":\"tk-1\",\"randstr\":\"rs\"}")
        TestSupport.waitUntil { captcha.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(captcha).resultCode)
        // The result reaches login by hand, with no data intent.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        // Takes the last log line that mentions this number and uses its final six characters as
        // the code.
        val code = TestSupport.backend.verifyCodeLog().last { it.contains(mobile) }.takeLast(6)

        login.findViewById<View>(R.id.iv_select)!!.performClick()
        // The wrong code can never equal the real one: it is 111111 when the real code is 000000,
        // and 000000 otherwise.
        login.findViewById<EditText>(R.id.et_code)!!.setText(if (code == "000000") "111111" else "000000")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("验证码错误", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        // A failed login leaves no token cached.
        assertNull(CacheUtil.tokenData)

        login.findViewById<EditText>(R.id.et_code)!!.setText(code)
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestSupport.waitUntil { login.isFinishing }
        // The kept token is the server's session of this user.
        val center = BackendClient.post("api/user/center", token = CacheUtil.tokenData!!.token)
        // The server masks the middle four digits, so 13700004821 comes back as 137****4821.
        assertEquals(mobile.take(3) + "****" + mobile.takeLast(4), center["userInfo"].asJsonObject["mobile"].asString)
        // LoginSuccessMessageEvent makes Mine load api/user/center.
        val userName = main.findViewById<TextView>(R.id.tv_user_name)!!
        // The default user name is 用户 followed by the number's last four digits.
        TestSupport.waitUntil { userName.text.toString() == "用户" + mobile.takeLast(4) }
    }
}
