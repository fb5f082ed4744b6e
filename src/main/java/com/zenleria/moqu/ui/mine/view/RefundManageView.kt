/*
 * Has the same members as the complaint list contract except that the adapter is a
 * RefundManageAdapter: PageInfo, a type string, the RecyclerView, its QuickAdapterHelper, and the
 * pull-to-refresh and multi-state layouts.
 */
package com.zenleria.moqu.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.mine.adapter.RefundManageAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * Paged refund list contract. getType() may return null.
 */
interface RefundManageView {
    fun getPageInfo(): PageInfo

    fun getType(): String?

    fun getRefundManageRecyclerView(): RecyclerView

    fun getRefundManageAdapter(): RefundManageAdapter

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusLayout(): MultipleStatusLayout
}
