/*
 * Exposes an order list screen: a type string and a PageInfo, the SwipeRefreshLayout, the
 * RecyclerView with its OrderAdapter and QuickAdapterHelper, and the status layout.
 */
package com.zenleria.moqu.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.order.adapter.OrderAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface OrderView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getType(): String

    fun getPageInfo(): PageInfo

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getOrderRecyclerView(): RecyclerView

    fun getOrderAdapter(): OrderAdapter

    fun getQuickAdapterHelper(): QuickAdapterHelper
}
