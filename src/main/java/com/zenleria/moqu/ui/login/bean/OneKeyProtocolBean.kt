/*
 * Pairs a protocol's display name with the URL it points to.
 */
package com.zenleria.moqu.ui.login.bean

data class OneKeyProtocolBean(
    val name: String = "",
    val url: String = "",
)
