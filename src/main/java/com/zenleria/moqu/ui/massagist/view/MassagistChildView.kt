package com.zenleria.moqu.ui.massagist.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * Filter values, list widgets and paging state a massagist child list exposes to its presenter.
 */
interface MassagistChildView {

    val position: Int
    val type: String
    val sex: String
    val daytimeFare: String

    val multipleStatusLayout: MultipleStatusLayout
    val orderRecyclerView: RecyclerView
    val massagistListAdapter: MassagistListAdapter
    val quickAdapterHelper: QuickAdapterHelper
    val pageInfo: PageInfo
    val requestType: Int
    val currentPosition: Int

    /**
     * Lets the presenter switch further page loading on or off.
     */
    fun setAllowLoading(allow: Boolean)
}
