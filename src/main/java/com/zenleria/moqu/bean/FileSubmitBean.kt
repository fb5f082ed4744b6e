package com.zenleria.moqu.bean

/**
 * An uploaded file as sent in the "files" JSON: its storage key and "image" or "video".
 */
data class FileSubmitBean(
    val key: String,
    val type: String
)
