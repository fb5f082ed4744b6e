/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API.
 */
package com.zenleria.moqu.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络工具类
 */
object NetworkUtil {

    /**
     * 是否有可用网络。A null context falls back to the application context.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnect(context: Context?): Boolean {
        val connectivityManager = (context ?: ContextUtil.getInstance.context)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network the left side is null, and null == true gives false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
