/*
 * Describes one city entry. itemType defaults to -1 and is mutable, unlike every other field.
 */
package com.zenleria.moqu.ui.massagist.bean

data class SelectCityBean(
    var itemType: Int = -1,
    val cityId: String = "",
    val cityName: String = "",
    val cityIndex: String = "",
    val cityCode: String? = "",
    val isEmptyData: Boolean = false
)
