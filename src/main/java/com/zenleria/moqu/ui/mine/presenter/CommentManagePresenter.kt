/*
 * Loads and deletes entries in the user's paged comment list for CommentManageActivity.
 * getCommentData builds the page parameters from the view's PageInfo, encrypts them, and picks a
 * subscriber that matches how the request started. Every successful response goes through
 * composeCommentData, which records the total page count and then either replaces the list or
 * appends to it, setting the trailing load-more state to match. deleteComment asks for
 * confirmation, deletes on the server, removes the row and reloads from a reset page.
 */
package com.zenleria.moqu.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.mine.activity.CommentManageActivity
import com.zenleria.moqu.ui.mine.bean.CommentManageBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil

class CommentManagePresenter : BasePresenter<CommentManageActivity>() {

    fun getCommentData(requestType: Int) {
        // The page comes from the view's PageInfo, so callers must move or reset it before
        // calling. page_size is fixed at 10.
        val map = mutableMapOf<String, String>(
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val observable =
            model.getCommentManageData(map.encrypt(), view)
        // 0: 默认 1: 多状态布局 2: 下拉刷新 3: 加载更多
        when (requestType) {
            // Only the default subscriber is used here, and no refresh layout, status layout or
            // adapter helper is passed to it.
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity,
                    onSuccess = { bean ->
                        bean?.let {
                            composeCommentData(it)
                        }
                    })
            }

            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                // Both the swipe layout and the multiple-status layout go to the subscriber, which
                // is the path for the first load and for retry.
                observable.subscribeComplexLayout(activity,
                    view.getSwipeRefreshLayout(),
                    view.getMultipleStatusLayout(),
                    onSuccess = { bean ->
                        bean?.let {
                            composeCommentData(it)
                        }
                    })
            }

            NetworkConstant.RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = { bean ->
                        bean?.let {
                            composeCommentData(it)
                        }
                    })
            }

            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                // The adapter helper is passed on, so the load-more subscriber has the footer to
                // work with.
                observable.subscribeLoadMore(activity,
                    view.getQuickAdapterHelper(),
                    onSuccess = { bean ->
                        bean?.let {
                            composeCommentData(it)
                        }
                    })
            }
        }
    }

    private fun composeCommentData(
        data: CommentManageBean
    ) {
        val currentList = data.lists
        val recyclerViewPageInfo = view.getPageInfo()
        val adapterHelper = view.getQuickAdapterHelper()
        val commentAdapter = view.getCommentManageAdapter()
        // When pager is missing, the count falls back to 1. For example, page_count 3 sets
        // totalPage to 3.
        recyclerViewPageInfo.totalPage = data.pager?.page_count ?: 1
        if (currentList.isNullOrEmpty()) {
            // An empty start page clears the list and shows the no_comment_data empty view. An
            // empty later page only marks load-more as finished.
            if (recyclerViewPageInfo.isStartPage) {
                commentAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    commentAdapter,
                    view.getCommentManageRecyclerView(),
                    R.string.no_comment_data
                )
            } else {
                adapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (recyclerViewPageInfo.isStartPage) {
                // The list is replaced and load-more turned back on. The check that follows then
                // turns it off again if the items do not fill the screen.
                commentAdapter.submitList(currentList)
                adapterHelper.trailingLoadState = LoadState.NotLoading(false)
                adapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                commentAdapter.addAll(currentList)
                // The end is judged by PageInfo against the totalPage set above. For example, with
                // totalPage 3 the response for page 3 ends loading.
                if (recyclerViewPageInfo.isEndPage) {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

    /**
     * position is fixed when this is called, and the item is read only after the user confirms.
     */
    fun deleteComment(position: Int) {
        DialogUtil.showNormalDialog(context,
            R.string.delete_tips.resIdToString(),
            confirmClickListener = {
                val adapter = view.getCommentManageAdapter()
                val commentBean = adapter.getItem(position)
                val map = mutableMapOf<String, String>(
                    "comment_id" to commentBean?.comment_id.formatNullString(),
                )
                model.deleteComment(map.encrypt(), view)
                    .subscribeLoading(activity,
                        onFailed = {code, msg->
                            DialogUtil.showErrorDialog(activity,msg)
                        },
                        onSuccess = {
                            adapter.removeAt(position)
                            view.getPageInfo().resetPage()
                            getCommentData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
                        })
            })
    }

}
