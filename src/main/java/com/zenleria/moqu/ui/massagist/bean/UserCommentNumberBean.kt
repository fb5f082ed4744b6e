/*
 * Holds comment counts per rating tier as nullable strings, plus a selectable text chip model.
 */
package com.zenleria.moqu.ui.massagist.bean

data class UserCommentNumberBean(
    val all_comment: String? = "",
    val high_comment: String? = "",
    val middle_comment: String? = "",
    val bottom_comment: String? = ""
) {

    data class CommentNumberBean(
        val text: String,
        var selected: Boolean = false
    )
}
