/*
 * Callbacks through which web view clients report loading progress to their host.
 */
package com.zenleria.moqu.ui.webview

interface IWebView {
    /**
     * 加载进度
     */
    fun onProgressChanged(newProgress: Int)

    /**
     * 隐藏进度条
     */
    fun hideProgressBar()

}
