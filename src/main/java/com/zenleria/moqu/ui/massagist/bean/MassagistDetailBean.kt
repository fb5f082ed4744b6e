/*
 * Holds one technician's detail record as plain data classes with no logic: a massageExist flag
 * string, a nested profile, label strings, images and a video. Every field is nullable, and
 * constructor defaults fill in an empty string, an empty list or null.
 */
package com.zenleria.moqu.ui.massagist.bean

/**
 * description:  技师详情  Bean类
 */

data class MassagistDetailBean(
    val massageExist: String? = "",
    val massageInfo: MassageInfoBean? = null,
    val introLabelLists: List<String>? = ArrayList(),
    val imageLists: List<ImageBean>? = ArrayList(),
    val videoInfo: VideoInfoBean? = null
) {

    /**
     * Keeps every profile value as a String, including coordinates, score and counts, so callers
     * must parse them and cope with "" or null.
     */
    data class MassageInfoBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val avatar_url_big: String? = "",
        val gender: String? = "",
        val birthplace: String? = "",
        val experience: String? = "",
        val longitude: String? = "",
        val latitude: String? = "",
        val address: String? = "",
        val comment_score: String? = "",    //评分
        val order_count: String? = "",    //订单量
        val traffic_type_text: String? = "",  //交通方式
        val distance_text: String? = "",
        val supplier_name: String? = "",
        val supplier_id: String? = "",
        val appointment_time_text: String? = "",
        val health_type: String? = "",
        val cert_type: String? = "",
        val comment_count: String? = "" //评论数量
    )

    /**
     * Both values default to "".
     */
    data class VideoInfoBean(
        val video_url: String? = "",
        val video_cover: String? = ""
    )

    /**
     * Pairs a normal and a large image URL, both defaulting to "".
     */
    data class ImageBean(
        val image_url: String? = "",
        val image_url_big: String? = ""
    )
}
