/*
 * Groups two optional image records, each defaulting to empty strings when a field is omitted.
 */
package com.zenleria.moqu.ui.massagist.bean

data class MassagistCertBean(
    val certInfo: CertBean? = null,
    val healthInfo: CertBean? = null
) {
    /**
     * Both outer fields use this type and default to null, not an empty record.
     */
    data class CertBean(
        val image_url: String? = "",
        val image_url_big: String? = "",
        val image_name: String? = ""
    )
}
