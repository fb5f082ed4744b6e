/*
 * Declares what a paged comment list screen must expose: the current PageInfo, its RecyclerView
 * with a CommentAdapter and the QuickAdapterHelper wrapping that adapter, and the pull-to-refresh
 * and multi-state layouts around the list.
 */
package com.zenleria.moqu.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.mine.adapter.CommentAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface CommentManageView {
    fun getPageInfo(): PageInfo

    fun getCommentManageRecyclerView(): RecyclerView

    fun getCommentManageAdapter(): CommentAdapter

    fun getQuickAdapterHelper(): QuickAdapterHelper

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusLayout(): MultipleStatusLayout
}
