/*
 * Reads the distribution channel from the app manifest's meta-data and compares it with fixed
 * channel names.
 */
package com.zenleria.moqu.utils

import android.content.pm.PackageManager

object ChannelUtil {

    /**
     * Recomputed on every access, including each isXxxChannel check; any failure, such as missing
     * meta-data, is logged and yields an empty string that matches no channel.
     */
    val channelName: String
        get() {
            var channelName = ""
            try {
                ContextUtil.getInstance.context.run {
                    val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    applicationInfo.metaData.getString("UMENG_CHANNEL")?.let { channelName = it }
                }
            } catch (e: Exception) {
                LogUtil.e("获取渠道失败 = $e")
            }
            return channelName
        }

    /** 华为渠道 */
    val isHuaweiChannel: Boolean get() = "huawei" == channelName

    val isXiaomiChannel: Boolean get() = "xiaomi" == channelName

    val isOppoChannel: Boolean get() = "oppo" == channelName

    val isVivoChannel: Boolean get() = "vivo" == channelName

    val isYYBChannel: Boolean get() = "yingyongbao" == channelName

}
