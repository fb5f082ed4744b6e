/*
 * Contract a massagist list page fulfils for its presenter: it supplies filter values (position,
 * type, sex, daytime fare), the status layout, list widgets, paging state, request type and
 * current position, and accepts a switch telling it whether loading is allowed.
 */
package com.zenleria.moqu.ui.massagist.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface MassagistChildView {

    fun getPosition(): Int
    fun getType(): String
    fun getSex(): String
    fun getDaytimeFare(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun getMassagistRecyclerView(): RecyclerView
    fun getMassagistListAdapter(): MassagistListAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper
    fun getPageInfo(): PageInfo
    fun getRequestType(): Int
    fun getCurrentPosition(): Int

    fun setAllowLoading(allow: Boolean)
}
