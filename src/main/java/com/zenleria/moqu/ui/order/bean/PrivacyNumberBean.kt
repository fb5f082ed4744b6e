/*
 * Holds one nullable string and, unlike the data classes, uses identity equality.
 */
package com.zenleria.moqu.ui.order.bean

class PrivacyNumberBean(
    val telX: String? = ""
)
