/*
 * Declares what a paged complaint list screen must expose: PageInfo, a nullable type string, the
 * RecyclerView with its ComplaintManageAdapter and QuickAdapterHelper, and the refresh and
 * multi-state layouts; it has the same shape as the comment list contract plus getType.
 */
package com.zenleria.moqu.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.mine.adapter.ComplaintManageAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface ComplaintManageView {
    fun getPageInfo(): PageInfo

    fun getType(): String?

    fun getComplaintManageRecyclerView(): RecyclerView

    fun getComplaintManageAdapter(): ComplaintManageAdapter

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusLayout(): MultipleStatusLayout
}
