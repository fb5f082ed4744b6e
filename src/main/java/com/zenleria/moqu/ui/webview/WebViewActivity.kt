/*
 * Shows either a remote page or an article fetched by its code in a WebView, with a progress bar
 * that tracks the load. initData reads the launch bundle and picks the source: a URL is loaded
 * directly, and otherwise the article code starts a network request whose HTML content is wrapped
 * and loaded as data. The two nested clients pass the WebView's progress, finish and error events
 * back through IWebView, so the activity alone drives the progress bar. loadingProgress is the
 * shared state that sets the bar's starting value and the floor below which WebView progress is
 * ignored.
 */
package com.zenleria.moqu.ui.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityWebviewBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.utils.DialogUtil

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), IWebView {

    /**
     * The title resource is empty; the shown title comes from the bundle through setCenterTitle in
     * initData.
     */
    override fun setTitle(): Int = R.string.empty_string

    /**
     * Floor for the progress bar: 0 for a direct URL load, 10 when an article must be fetched
     * first, so the bar does not fall back once the WebView starts reporting.
     */
    private var loadingProgress: Int = 0

    private var articleCode = ""

    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.run {
            this.settings.javaScriptEnabled = true
            // The clients receive the activity as IWebView because they are nested rather than
            // inner classes and so hold no outer reference of their own.
            this.webChromeClient = MyWebChromeClient(this@WebViewActivity)
            this.webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            // A non-blank URL takes precedence over article_code when both are present.
            val url = bundle.getString("url", "")
            articleCode = bundle.getString("article_code", "")
            val title = bundle.getString("title", "")
            setCenterTitle(title)
            if (!url.isNullOrBlank()) {
                loadingProgress = 0
                binding.webView.loadUrl(url)
            } else if (articleCode.isNotBlank()) {
                // The bar starts at 10 while the article request runs, before the WebView has
                // reported anything.
                loadingProgress = 10
                getArticleInfo(articleCode)
            } else {
                // Reached when the bundle has neither a usable URL nor an article code.
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true)
        }
    }

    /**
     * Forwards each progress report (0 to 100) to the host; when iWebView is null the callback
     * does nothing.
     */
    class MyWebChromeClient(private var iWebView: IWebView?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            iWebView?.onProgressChanged(newProgress)
        }
    }

    class MyWebViewClient(private var iWebView: IWebView?) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Both a finished page and a load error hide the bar, so a failed load does not leave
            // it showing.
            iWebView?.hideProgressBar()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            iWebView?.hideProgressBar()
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        binding.progressBar.visible()
        // Example: after an article fetch loadingProgress is 10, so a report of 5 is ignored and a
        // report of 40 moves the bar to 40; for a direct URL every report is applied.
        if (loadingProgress == 0) {
            binding.progressBar.progress = newProgress
        } else if (newProgress > loadingProgress) {
            binding.progressBar.progress = newProgress
        }
        // The bar is hidden at 100 here as well as in onPageFinished, whichever comes first.
        if (newProgress == 100) {
            binding.progressBar.gone()
        }

    }

    override fun hideProgressBar() {
        binding.progressBar.gone()
    }


    private fun getArticleInfo(articleCode: String) {
        binding.progressBar.visible()
        // Shows the starting value set in initData, 10, while the request is in flight.
        binding.progressBar.progress = loadingProgress
        val map = mutableMapOf("article_code" to articleCode)
        // If the success bean is null nothing is loaded; on failure the message is toasted, the
        // bar is hidden and reset to 0, and the WebView stays empty.
        AppNetworkModel.getArticleData(map.encrypt(), this)
            .subscribeDefault(
                activity = activity,
                onSuccess = { bean ->
                    bean?.run {
                        // Wraps the article body in a minimal page whose style caps images at the
                        // view width and pads the body; null content goes through formatNullString
                        // first.
                        val htmlData =
                            """<html><head><style>img{max-width: 100%; width:auto; height: auto;}body{padding: 0.5rem;}</style></head><body>${articleInfo?.content.formatNullString()}</body></html>"""
                        // Loaded as UTF-8 text/html with no base or history URL; its progress then
                        // flows back through MyWebChromeClient.
                        binding.webView.loadDataWithBaseURL(
                            null, htmlData,
                            "text/html", "utf-8", null
                        )
                    }
                },
                onFailed = { _, errorMsg ->
                    errorMsg.showToast()
                    binding.progressBar.gone()
                    binding.progressBar.progress = 0
                })
    }

}
