/*
 * Contract for a screen listing massagists for one service: it hands a caller the adapter, paging
 * helper, recycler, refresh and status widgets, the serviceId and the paging state, so the caller
 * can load pages and fill in the address text.
 */
package com.zenleria.moqu.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface SelectMassagistView {
    val massagistListAdapter: MassagistListAdapter
    val quickAdapterHelper: QuickAdapterHelper

    val massagistRecyclerView: RecyclerView

    val swipeRefreshLayout: SwipeRefreshLayout
    val multipleStatusLayout: MultipleStatusLayout
    val serviceId: String

    val pageInfo: PageInfo

    fun setAddressData()
    fun setLocationAddress(address: String)
}
