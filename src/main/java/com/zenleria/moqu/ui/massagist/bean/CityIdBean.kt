/*
 * City lookup result: cityExist as a nullable string plus an optional nested CityInfoBean carrying
 * id, name and code.
 */
package com.zenleria.moqu.ui.massagist.bean

/**
 * @param cityExist 城市是否存在
 * @param cityInfo 城市信息
 */
data class CityIdBean(
    val cityExist: String? = "",
    val cityInfo: CityInfoBean? = null
) {

    data class CityInfoBean(
        val city_id: String? = "",
        val city_name: String? = "",
        val city_code: String? = ""
    )
}
