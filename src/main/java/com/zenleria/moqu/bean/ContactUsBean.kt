package com.zenleria.moqu.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 联系我们。lists holds the lines shown in the dialog; phone is dialled on confirm.
 */
@Parcelize
data class ContactUsBean(
    val phone: String? = "",
    val lists: MutableList<String>? = mutableListOf()
) : Parcelable
