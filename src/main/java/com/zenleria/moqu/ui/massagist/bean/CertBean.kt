/*
 * Immutable record of three non-null strings: url, urlBig and name.
 */
package com.zenleria.moqu.ui.massagist.bean

data class CertBean(
    val url: String,
    val urlBig: String,
    val name: String
)
