/*
 * Holds city-selection data: letter headings, popular cities, and per-letter groups of cities with
 * id, name, letter and code. Each field is nullable but defaults to an empty list or string when
 * constructed without it.
 */
package com.zenleria.moqu.ui.massagist.bean

data class SelectCityDataBean (
    val charLists : List<CharBean>? = ArrayList(),
    val popularLists : List<PopularBean>? = ArrayList(),
    val indexLists : List<IndexBean>? = ArrayList()
){
    data class CharBean(
        val city_char : String? = ""
    )

    data class PopularBean(
        val city_id : String? = "",
        val city_name : String? = "",
        val city_code : String? = ""
    )

    /**
     * Groups a list of children under one city_char heading, while each child also carries its own
     * city_char.
     */
    data class IndexBean(
        val city_char : String? = "",
        val children : List<ChildrenBean>? = ArrayList()
    ){
        data class ChildrenBean(
            val city_id : String? = "",
            val city_name : String? = "",
            val city_char : String? = "",
            val city_code : String? = ""
        )
    }
}
