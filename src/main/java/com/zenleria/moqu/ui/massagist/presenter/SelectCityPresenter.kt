/*
 * Loads the city-picker data and splits it into three lists for SelectCityActivity: hot cities, a
 * flat list of letter headers each followed by its cities, and a letter index. getSelectCityData
 * subscribes through the status layout and passes any non-null result to composeSelectCityData.
 * Each section is built only when its source list is present. The hotCity field links two
 * sections: the indexed-list step sets it and the letter-index step reads it, so their order
 * inside composeSelectCityData matters.
 */
package com.zenleria.moqu.ui.massagist.presenter

import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.massagist.activity.SelectCityActivity
import com.zenleria.moqu.ui.massagist.adapter.SelectCityAdapter
import com.zenleria.moqu.ui.massagist.bean.CityHotBean
import com.zenleria.moqu.ui.massagist.bean.CityLetterIndexBean
import com.zenleria.moqu.ui.massagist.bean.SelectCityBean
import com.zenleria.moqu.ui.massagist.bean.SelectCityDataBean

class SelectCityPresenter : BasePresenter<SelectCityActivity>() {

    /**
     * Turned on when indexLists is present; while on, the letter index gains a leading "热" entry.
     */
    private var hotCity = false

    fun getSelectCityData() {
        val observable = model.getSelectCityData(view)
        observable.subscribeMultipleStatusLayoutIntactly(activity,
            view.multipleStatusLayout,
            onSuccess = {
                if (it != null) {
                    composeSelectCityData(it)
                }
            })
    }

    /**
     * Null fields go through formatNullString before reaching the beans, and a null section skips
     * its view setter entirely.
     */
    private fun composeSelectCityData(dataBean: SelectCityDataBean) {
        dataBean.popularLists?.also { cityList ->
            val newCityList = mutableListOf<CityHotBean>()
            cityList.forEach { city ->
                newCityList.add(
                    CityHotBean(
                        city.city_id.formatNullString(),
                        city.city_name.formatNullString(),
                        city.city_code.formatNullString()
                    )
                )
            }
            view.setCityHotList(newCityList)
        }
        dataBean.indexLists?.also { cityChildrenList ->
            hotCity = true
            val newCityList = mutableListOf<SelectCityBean>()
            // Each group adds one header row and then one row per child, tagged with the group's
            // letter; a group "A" with two cities yields three rows.
            cityChildrenList.forEach { cityChildren ->
                newCityList.add(
                    SelectCityBean(
                        SelectCityAdapter.TYPE_CITY_INDEX,
                        cityIndex = cityChildren.city_char.formatNullString()
                    )
                )
                cityChildren.children?.forEach { city ->
                    newCityList.add(
                        SelectCityBean(
                            SelectCityAdapter.TYPE_CITY_NAME, city.city_id.formatNullString(),
                            city.city_name.formatNullString(),
                            cityChildren.city_char.formatNullString(),
                            city.city_code.formatNullString()
                        )
                    )
                }
            }
            view.setCityList(newCityList)
        }
        dataBean.charLists?.also { letterList ->
            val newLetterList = mutableListOf<CityLetterIndexBean>()
            letterList.forEach { letter ->
                newLetterList.add(
                    CityLetterIndexBean(
                        letterIndex = letter.city_char.formatNullString()
                    )
                )
            }
            // Inserting at index 0 puts the extra entry ahead of every letter.
            if (hotCity) {
                newLetterList.add(
                    0, CityLetterIndexBean(
                        letterIndex = "热"
                    )
                )
            }
            // The first entry starts selected, which is the "热" entry whenever hotCity is on.
            newLetterList[0].selected = true
            view.setCityLetterIndexList(newLetterList)
        }
    }

}
