/*
 * One file entry; path and URLs are mutable, other fields fixed once constructed.
 */
package com.zenleria.moqu.ui.order.bean

data class ComplaintFilesItemBean(
    var path: String = "",
    var url: String = "",
    var urlBig: String = "",
    val time: String = "",
    val fileType: String = "",
    val addFileItem: Boolean = false
)
