package com.zenleria.moqu.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 登录凭证。Parcelable so CacheUtil can keep it in MMKV under "token_data".
 */
@Parcelize
data class TokenBean(
    val token: String? = "",
    val refresh_token: String? = ""
) : Parcelable
