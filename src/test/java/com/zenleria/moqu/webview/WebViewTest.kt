/*
 * These Robolectric tests open WebViewActivity through TestSupport.start with a title and either
 * an article_code or a url. For each of the four codes the page reaches the WebView through
 * loadDataWithBaseURL as text/html, with the article's heading right after the body tag. A url is
 * loaded unchanged, and with neither extra an ErrorDialog shows whose confirm button closes the
 * screen.
 */
package com.zenleria.moqu.webview

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zenleria.moqu.R
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.widget.dialog.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @Before
    fun setUp() {
        TestSupport.backend
    }

    private fun open(vararg extras: Pair<String, String>) = TestSupport.start(WebViewActivity::class.java, *extras)

    private fun WebViewActivity.webView() = shadowOf(findViewById<WebView>(R.id.web_view)!!)

    @Test
    fun eachArticleIsShownByItsCode() {
        // Each article code maps to the heading expected at the start of the body; a new screen is
        // opened for every code.
        mapOf(
            "Client_User_Protocol" to "<h3>用户协议</h3>",
            "Client_Privacy_Policy" to "<h3>隐私政策</h3>",
            "Client_Order_Notice" to "<h3>订单须知</h3>",
            "Client_Account_Cancellation" to "<h3>账号注销须知</h3>"
        ).forEach { (code, heading) ->
            val activity = open("title" to "标题", "article_code" to code)
            assertEquals("标题", activity.findViewById<TextView>(R.id.tv_center_title)!!.text.toString())
            // The article is loaded after the screen opens, so the test polls until data has been
            // given to the WebView.
            TestSupport.waitUntil { activity.webView().lastLoadDataWithBaseURL != null }
            val page = activity.webView().lastLoadDataWithBaseURL
            // The page data is the assertion message, so a failure prints what was loaded.
            assertTrue(page.data, page.data.contains("<body>$heading"))
            assertEquals("text/html", page.mimeType)
        }
    }

    @Test
    fun aUrlIsLoadedAsIsAndNeitherGivesAnErrorThatCloses() {
        val url = TestSupport.backend.baseUrl() + "pay/weixin-h5"
        assertEquals(url, open("title" to "H5", "url" to url).webView().lastLoadedUrl)

        val activity = open("title" to "空")
        // The cast makes the test fail if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as ErrorDialog
        assertEquals(activity.getString(R.string.data_error), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
