/*
 * Holds one page of massagist list entries along with a PagerBean. Every field is nullable, and
 * most default to an empty value, so readers must still handle null.
 */
package com.zenleria.moqu.ui.massagist.bean

import com.zenleria.moqu.bean.PagerBean

data class MassagistListBean(
    val lists: List<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Counts, scores and distances are held as strings, so any arithmetic needs parsing first.
     */
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val order_count: String? = "",
        val comment_score: String? = "",
        val similarity: String? = "",
        val supplier_name: String? = "",
        val supplier_id: String? = "",
        val distance: String? = "",
        val distance_text: String? = "",
        val appointment_time_text: String? = ""
    )
}
