/*
 * Contract for a paged user-comment list: it supplies the massagist id and a type value for the
 * request, plus the refresh layout, status layout, list, adapter, adapter helper and paging state.
 */
package com.zenleria.moqu.ui.massagist.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.ui.massagist.adapter.UserCommentAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface MassagistUserCommentView {

    fun getMassagistId(): String
    fun getType(): String

    fun getSwipeRefreshLayout(): SwipeRefreshLayout
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun getUserCommentRecyclerView(): RecyclerView
    fun getUserCommentAdapter(): UserCommentAdapter
    fun getQuickAdapterHelper(): QuickAdapterHelper
    fun getPageInfo(): PageInfo
}
