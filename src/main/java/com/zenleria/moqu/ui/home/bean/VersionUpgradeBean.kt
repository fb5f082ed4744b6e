/*
 * Carries upgrade fields as nullable strings plus a string list.
 */
package com.zenleria.moqu.ui.home.bean

data class VersionUpgradeBean(
    val app_code: String?="",
    val app_upgrade_type: String?="",
    val app_url: String?="",
    val lists: MutableList<String>?= mutableListOf()
)
