/*
 * Holds one page of complaints. The rows sit in lists, which is non-null and starts empty, and the
 * paging data sits in pager, which defaults to null.
 */
package com.zenleria.moqu.ui.mine.bean

import com.zenleria.moqu.bean.PagerBean

/*投诉管理*/
class ComplaintManageBean(
    val lists: MutableList<ListBean> = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * One row of the list: status is kept beside status_text, and every field is a nullable String
     * defaulting to empty.
     */
    data class ListBean(
        val complaint_id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val massage_id: String? = "",
        val supplier_id: String? = "",
        val create_time_text: String? = "",
        val status: String? = "",
        val status_text: String? = "",
        val supplier_name:String? = "",
        val massage_name:String? = ""
    )
}
