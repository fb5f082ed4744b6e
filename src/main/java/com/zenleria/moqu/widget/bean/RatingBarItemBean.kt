/*
 * One rating-bar item: its size, its two image resources, and a mutable selected flag.
 */
package com.zenleria.moqu.widget.bean

data class RatingBarItemBean(
    val width: Float,
    val height: Float,
    val selectedImage: Int,
    val unselectedImage: Int,
    var selected: Boolean = false,
)
