/*
 * Holds a page of comment list entries plus a pager object. Each entry ties a comment to its order
 * number, score, time text, and goods and massage ids and names.
 */
package com.zenleria.moqu.ui.mine.bean

import com.zenleria.moqu.bean.PagerBean

data class CommentManageBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
) {
    data class ListBean(
        val comment_id: String? = "",
        val order_sn: String? = "",
        val score: String? = "",
        val massage_id: String? = "",
        val add_time_text: String? = "",
        val goods_id: String? = "",
        val goods_name: String? = "",
        val massage_name: String? = ""
    )
}
