/*
 * Holds one page of user comments plus a PagerBean, defaulting to an empty list and null.
 */
package com.zenleria.moqu.ui.massagist.bean

import com.zenleria.moqu.bean.PagerBean

data class UserCommentBean(
    val lists : List<ListBean>? = ArrayList(),
    val pager : PagerBean? = null
){
    /**
     * One comment; score and add_time_text are kept as strings.
     */
    data class ListBean(
        val comment_id : String? = "",
        val content : String? = "",
        val score : String? = "",
        val user_id : String? = "",
        val user_name : String? = "",
        val add_time_text : String? = "",
        val supplier_reply : String? = "",
        val goods_id : String? = "",
        val goods_name : String? = ""
    )
}
