/*
 * Contract between the city picker and its presenter: the presenter pushes hot cities, the
 * letter-grouped city list and the letter index, and the view answers clicks on each of those
 * lists and on search results.
 */
package com.zenleria.moqu.ui.massagist.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.ui.massagist.bean.CityHotBean
import com.zenleria.moqu.ui.massagist.bean.CityLetterIndexBean
import com.zenleria.moqu.ui.massagist.bean.SelectCityBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface SelectCityView {

    val multipleStatusLayout: MultipleStatusLayout

    fun setCityHotList(list: MutableList<CityHotBean>)
    fun setCityList(list: MutableList<SelectCityBean>)
    fun setCityLetterIndexList(list: MutableList<CityLetterIndexBean>)

    fun cityHotItemClickListener(
        adapter: BaseQuickAdapter<CityHotBean, *>, view: View, position: Int
    )

    fun cityItemClickListener(
        adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int
    )

    fun cityLetterIndexItemClickListener(
        adapter: BaseQuickAdapter<CityLetterIndexBean, *>, view: View, position: Int
    )

    /**
     * Search results use the same SelectCityBean rows as the main city list.
     */
    fun searchItemClickListener(
        adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int
    )
}
