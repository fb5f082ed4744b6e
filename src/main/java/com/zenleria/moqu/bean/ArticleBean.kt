package com.zenleria.moqu.bean

/**
 * 文章数据。content is an HTML fragment that WebViewActivity wraps in a page.
 */
data class ArticleBean(
    val articleInfo: ArticleInfoBean? = null
) {
    data class ArticleInfoBean(
        val content: String? = ""
    )
}
