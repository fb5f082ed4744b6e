/*
 * Contract for a massagist list screen with pull-to-refresh: it exposes its list widgets and
 * paging state, and holds a default-location flag and an address-picker source value that callers
 * read, set and clear.
 */
package com.zenleria.moqu.ui.massagist.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface MassagistOldView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun getMassagistRecyclerView(): RecyclerView
    fun getMassagistListAdapter(): MassagistListAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getPageInfo(): PageInfo

    /**
     * Read and written through this pair, so the flag's state lives in the implementing view.
     */
    fun isToSetDefaultLocationData(): Boolean
    fun setToSetDefaultLocationData(toSetDefaultLocationData: Boolean)
    fun getSelectAddressStartSource(): String

    fun setLocationAddress(text: String)

    /**
     * Clears the stored source value for the address picker.
     */
    fun setSelectAddressStartSource()
}
