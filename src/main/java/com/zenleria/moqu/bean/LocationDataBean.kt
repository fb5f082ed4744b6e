package com.zenleria.moqu.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 定位数据。The constructor order follows MapUtil, which fills it positionally from an AMap fix.
 * Cached in MMKV under "location_data"; cityData is what the screens and requests read.
 */
@Parcelize
data class LocationDataBean(
    val locationSuccess: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val street: String = "",
    val streetNum: String = "",
    val cityCode: String = "",
    val adCode: String = "",
    val poiName: String = "",
    val aoiName: String = "",
    val errorCode: Int = 0,
    val errorInfo: String = "",
    val locationDetail: String = "",
    var cityData: CityBean? = null
) : Parcelable {

    /**
     * 当前服务城市及地址。cityId, cityName and cityCode come from the server's city lookup (or the
     * city picked by the user); the rest from the location fix or the chosen POI. Coordinates are
     * kept as text because they go straight into request maps.
     */
    @Parcelize
    data class CityBean(
        var cityId: String = "",
        var cityName: String = "",
        var cityCode: String = "",
        var latitude: String = "",
        var longitude: String = "",
        var address: String = "",
        var buildingName: String = ""
    ) : Parcelable
}
