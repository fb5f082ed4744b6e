/*
 * Holds the current user's profile returned under userInfo, with text fields that default to empty
 * strings.
 */
package com.zenleria.moqu.ui.mine.bean

data class UserBean(
    val userInfo: UserInfoBean? = null
) {
    data class UserInfoBean(
        val id: String? = "",
        val nick_name: String? = "",
        val mobile: String? = "",
        val avatar_url: String? = "",
        val status: String? = "",
        val delete_time: String? = "",
    )
}
