/*
 * Builds fixed option lists for massagist filters, each entry a string id paired with its Chinese
 * label.
 */
package com.zenleria.moqu.utils

import com.zenleria.moqu.ui.massagist.bean.MassagistFiltrateItemBean

object DataFactoryHelper {

    /**
     * Each call returns a new list, so changes made by one caller do not show up in later calls.
     */
    fun getMassagistSexData(): MutableList<MassagistFiltrateItemBean> = mutableListOf(
        MassagistFiltrateItemBean("1", "男"),
        MassagistFiltrateItemBean("2", "女"),
    )

    fun getDaytimeFareData(): MutableList<MassagistFiltrateItemBean> = mutableListOf(
        MassagistFiltrateItemBean("1", "免费"),
        MassagistFiltrateItemBean("2", "单程"),
        MassagistFiltrateItemBean("3", "往返"),
    )
}
