/*
 * Sends analytics events through the Huawei HiAnalytics SDK, adding device, version and channel
 * fields to each event. The SDK instance is created lazily and is null when
 * ChannelUtil.isYYBChannel is true, so on that channel nothing is built or sent.
 */
package com.zenleria.moqu.utils

import android.Manifest
import android.os.Build
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance

/**
 * 埋点工具类
 */
object EventTrackingUtil {

    /**
     * Computed once on first access, so the channel check holds for the rest of the process.
     */
    private val analytics:HiAnalyticsInstance? by lazy {
        if(!ChannelUtil.isYYBChannel) {
            HiAnalytics.getInstance(ContextUtil.getInstance.context)
        }else{
            null
        }
    }

    private val isLocationPermission by lazy {
        PermissionsUtil.checkPermission(ContextUtil.getInstance.context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun uploadEventTracking(eventID: String, uploadDelayTime: Long = 800,
                            extraParameter: MutableMap<String, String>? = null) {
        try {
            if(!ChannelUtil.isYYBChannel) {
                val bundle = Bundle().apply {
                    // A null or empty build field is replaced with a fixed text, so every device
                    // key is present.
                    putString("Device", if (Build.MANUFACTURER.isNullOrEmpty()) "未知" else Build.MANUFACTURER)
                    putString("Brand", if (Build.BRAND.isNullOrEmpty()) "未知" else Build.BRAND)
                    putString("Model", if (Build.MODEL.isNullOrEmpty()) "未知" else Build.MODEL)
                    putString("Version", GlobalUtil.getVersionName())
                    putString("Channel", ChannelUtil.channelName)
                    // Extra entries are written last, so a key such as "Channel" overrides the
                    // default value.
                    extraParameter?.forEach {
                        putString(it.key, it.value)
                    }
                }
                // Zero sends at once. Any other value hands the send to TimeUtil.delay.
                if (uploadDelayTime == 0L) {
                    analytics?.onEvent(eventID, bundle)
                } else {
                    TimeUtil.delay(delay = uploadDelayTime) {
                        analytics?.onEvent(eventID, bundle)
                    }
                }
            }
        }catch (e:Exception){
            // On an exception the error is only logged, and the caller is not told.
            LogUtil.e("上传埋点失败")
        }
    }
}
