/*
 * Parcelable holder of a url and a path for one previewed image, both empty by default.
 */
package com.zenleria.moqu.ui.preview.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PreviewImageBean(
    val url: String = "",
    val path: String = ""
) : Parcelable
