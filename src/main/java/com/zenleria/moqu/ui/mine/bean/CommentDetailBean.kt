/*
 * Holds one comment's id, text, score and time text, nested under commentInfo; string fields
 * default to empty.
 */
package com.zenleria.moqu.ui.mine.bean

data class CommentDetailBean(
    val commentInfo: CommentInfoBean? = null
) {
    data class CommentInfoBean(
        val comment_id: String? = "",
        val content: String? = "",
        val score: String? = "",
        val add_time_text: String? = ""
    )
}
