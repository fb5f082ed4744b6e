/*
 * Immutable record of one media entry: its image URLs, its video URL and cover, and a type string.
 */
package com.zenleria.moqu.ui.massagist.bean

data class MassagistDetailPhotoBean(
        val imageUrl: String = "",
        val imageUrlBig: String = "",
        val videoUrl: String = "",
        val videoCoverUrl: String = "",
        val type: String = ""
)
