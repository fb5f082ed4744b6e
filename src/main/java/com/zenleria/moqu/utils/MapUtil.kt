/*
 * Requests a single high-accuracy location fix through the AMap location SDK and passes the result
 * to a callback as a LocationDataBean. Each call creates its own client, sets it to one fix with
 * caching off, and starts it. The client's listener builds the bean from the result, or an empty
 * bean when the result is null, and then stops and destroys that same client, so a client serves
 * only one result. When the context is null nothing starts and the callback is never invoked.
 */
package com.zenleria.moqu.utils

import android.annotation.SuppressLint
import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.extension.formatNullString

object MapUtil {

    /**
     * 获取当前地址信息
     * @param context Context
     */
    @SuppressLint("MissingPermission")
    fun getLocationData(
        context: Context?,
        locationResultListener: (locationDataBean: LocationDataBean) -> Unit
    ) {
        // A null context skips the whole request, so the caller gets no callback at all, not even
        // an empty LocationDataBean.
        context?.let {
            // The client is built from the application context, not the passed context, so it does
            // not hold on to a short-lived Activity while the fix is pending.
            val locationClient = AMapLocationClient(context.applicationContext)
            // These options take effect only through setLocationOption, which the code below calls
            // before startLocation.
            val locationOption = AMapLocationClientOption()
            //设置定位监听
            locationClient.setLocationListener { amapLocation ->
                if (amapLocation != null) {
                    // AMap reports a failed fix as a result with a non-zero errorCode, so only
                    // errorCode 0 counts as success.
                    locationResultListener(
                        LocationDataBean(
                            amapLocation.errorCode == 0,
                            amapLocation.latitude,
                            amapLocation.longitude,
                            amapLocation.address.formatNullString(),
                            amapLocation.country.formatNullString(),
                            amapLocation.province.formatNullString(),
                            amapLocation.city.formatNullString(),
                            amapLocation.district.formatNullString(),
                            amapLocation.street.formatNullString(),
                            amapLocation.streetNum.formatNullString(),
                            amapLocation.cityCode.formatNullString(),
                            amapLocation.adCode.formatNullString(),
                            amapLocation.poiName.formatNullString(),
                            amapLocation.aoiName.formatNullString(),
                            amapLocation.errorCode,
                            amapLocation.errorInfo.formatNullString(),
                            amapLocation.locationDetail.formatNullString()
                        )
                    )
                } else {
                    // 如果定位失败
                    locationResultListener(LocationDataBean())
                }
                // The client is stopped and destroyed inside its own listener, after the callback
                // returns, so it is released once the single fix has been delivered. This works
                // because the lambda captures locationClient. If the client is kept for repeated
                // fixes, these two calls must move out of the listener.
                locationClient.stopLocation()
                locationClient.onDestroy()
            }
            // 设置定位模式为高精度模式
            locationOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置为单次定位
            locationOption.isOnceLocation = true
            // 关闭定位缓存
            locationOption.isLocationCacheEnable = false
            // 设置定位参数
            locationClient.setLocationOption(locationOption)

            // 启动定位
            locationClient.startLocation()
        }
    }
}
