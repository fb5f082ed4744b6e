/*
 * Holds one complaint's detail: the complaint record, its images and a video URL. Every property
 * is nullable with a default, so any omitted argument still yields an object.
 */
package com.zenleria.moqu.ui.mine.bean

data class ComplaintDetailBean(
    val complaintInfo: ComplaintInfoBean? = null,
    val imageLists: MutableList<ImageBean>? = arrayListOf(),
    val video_url:String? = ""
) {
    /**
     * Every field here is a nullable String defaulting to an empty string, including the ids.
     */
    data class ComplaintInfoBean(
        val complaint_id: String? = "",
        val order_sn: String? = "",
        val status_text: String? = "",
        val complaint_type_name: String? = "",
        val complaint_content: String? = "",
        val create_time_text: String? = "",
        val reply_time_text: String? = "",
        val reply_content: String? = "",
        val massage_id: String? = "",
        val supplier_id: String? = "",
        val massage_name: String? = "",
        val supplier_name: String? = ""
    )
    /**
     * Pairs a regular and a large image URL for one image, and either may be empty or null.
     */
    data class ImageBean(
        val image_url: String? = "",
        val image_url_big: String? = ""
    )
}
