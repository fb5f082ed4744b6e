package com.zenleria.moqu.bean

/**
 * 文件上传配置，one UploadBean per file requested with "num".
 */
data class FileUploadBean(
    val lists: MutableList<UploadBean>? = mutableListOf()
)
