package com.zenleria.moqu.ui.massagist.bean

// 热门城市
data class CityHotBean(
    val cityId: String = "",
    val cityName: String = "",
    val cityCode: String? = "",
)
