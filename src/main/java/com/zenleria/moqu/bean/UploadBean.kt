package com.zenleria.moqu.bean

/**
 * One upload slot. key and upload_url come from the server: FileUtil.uploadFile PUTs the file's
 * bytes to upload_url, and key is what the complaint submits afterwards. path, index and type are
 * filled in on the client before uploading.
 */
data class UploadBean(
    val key: String? = "",
    val upload_url: String? = "",
    var path: String = "",
    var index: String = "",
    var type: String = ""
)
