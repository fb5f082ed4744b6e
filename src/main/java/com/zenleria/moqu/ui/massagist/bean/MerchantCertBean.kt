/*
 * Wraps an optional license record that holds a regular and a large image URL.
 */
package com.zenleria.moqu.ui.massagist.bean

data class MerchantCertBean(
    val licenseInfo: LicenseInfoBean? = null
) {
    data class LicenseInfoBean(
        val image_url: String? = "",
        val image_url_big: String? = ""
    )
}
