/*
 * Loads one page of a massagist's user comments, ten per page, filtered by the view's massagist id
 * and type. The request type picks one of four subscribe helpers, each bound to a different piece
 * of loading UI: none extra, swipe refresh plus multi-state layout, swipe refresh alone, or the
 * trailing load-more adapter. A successful, non-null response always ends in
 * composeUserCommentData, which reads the view's page info to decide between replacing and
 * appending rows and sets the trailing load state. The page number is read from the view at call
 * time, so the caller sets currentPage before calling.
 */
package com.zenleria.moqu.ui.massagist.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.massagist.bean.UserCommentBean
import com.zenleria.moqu.ui.massagist.fragment.MassagistUserCommentFragment
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil

class MassagistUserCommentPresenter : BasePresenter<MassagistUserCommentFragment>() {

    fun getUserCommentData(requestType: Int) {
        val requestMap = mutableMapOf<String, String>(
            "massage_id" to view.getMassagistId(),
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val observable = model.getUserCommentData(requestMap.encrypt(), view)

        // For a request type outside these four, no subscriber is attached to the observable.
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, onSuccess = { responseBody ->
                    responseBody?.let {
                        composeUserCommentData(responseBody)
                    }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = { responseBody ->
                    responseBody?.let {
                        composeUserCommentData(responseBody)
                    }
                })
            }
            NetworkConstant.RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = { responseBody ->
                    responseBody?.let {
                        composeUserCommentData(responseBody)
                    }
                })
            }
            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                observable.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = { responseBody ->
                    responseBody?.let {
                        composeUserCommentData(responseBody)
                    }
                })
            }
        }
    }

    /** 组装用户评论数据 */
    private fun composeUserCommentData(responseBody: UserCommentBean) {
        val dataLists = responseBody.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val userCommentAdapter = view.getUserCommentAdapter()
        // A missing pager makes totalPage 1, so pageInfo treats the current result as the only
        // page.
        pageInfo.totalPage = responseBody.pager?.page_count ?: 1

        // A null or empty list on the start page clears the adapter and shows the no-comment empty
        // view. On a later page it only marks load-more as finished with NotLoading(true).
        if (dataLists == null || dataLists.isEmpty()) {
            if (pageInfo.isStartPage) {
                userCommentAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, userCommentAdapter, view.getUserCommentRecyclerView(), R.string.no_comment_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage) {
                // The first page replaces the list and re-enables load-more, then
                // checkDisableLoadMoreIfNotFullPage switches it off if the rows do not fill the
                // screen.
                userCommentAdapter.submitList(dataLists)
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                // Later pages append. Load-more ends with NotLoading(true) once pageInfo reports
                // the end page and stays enabled otherwise.
                userCommentAdapter.addAll(dataLists)
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }
}
