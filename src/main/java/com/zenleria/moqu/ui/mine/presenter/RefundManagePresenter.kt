/*
 * Loads paged refund and bad-review application records for a RefundManageFragment and puts them
 * into the fragment's adapter. getRefundManageData builds the request parameters from the view's
 * type and current page, passes them through encrypt, and picks a subscription style for each
 * request type. Each successful non-null response goes to composeRefundManageData, which stores
 * the total page count and either replaces or appends the list while setting the trailing load
 * state. The view's page info must already point at the page being requested, because both methods
 * read it.
 */
package com.zenleria.moqu.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.annotation.RequestType
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.mine.bean.RefundManageBean
import com.zenleria.moqu.ui.mine.fragment.RefundManageFragment
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil

class RefundManagePresenter : BasePresenter<RefundManageFragment>() {

    /**
     * 获取退款/差评申请记录
     * @param requestType 1 显示加载状态请求 2 下拉刷新 3 上拉加载
     */
    fun getRefundManageData(
        @RequestType
        requestType: Int
    ) {
        // All values are strings, and the page size is fixed at 10 records per request.
        val map = mutableMapOf(
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val flowData = model.getRefundManageData(map.encrypt(), view)
        // Only first load, refresh and load-more are handled; any other request type subscribes
        // nothing.
        when (requestType) {
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                flowData.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = {
                    if (null != it) {
                        composeRefundManageData(it)
                    }
                })
            }

            NetworkConstant.RequestType.REFRESH_DATA -> {
                flowData.subscribeSwipeRefreshLayoutRefresh(activity, swipeRefreshLayout = view.getSwipeRefreshLayout(), onSuccess = {
                    if (null != it) {
                        composeRefundManageData(it)
                    }
                })
            }

            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                flowData.subscribeLoadMore(activity, helper = view.getQuickAdapterHelper(), onSuccess = {
                    if (null != it) {
                        composeRefundManageData(it)
                    }
                })
            }
        }
    }

    /**
     * 处理获取到的数据
     * @param bean 退款/差评申请记录数据bean
     */
    private fun composeRefundManageData(bean: RefundManageBean) {
        val lists = bean.lists
        val pageInfo = view.getPageInfo()
        val qah = view.getQuickAdapterHelper()
        val adapter = view.getRefundManageAdapter()
        // A missing pager or page_count falls back to 1. For example, page_count 3 sets totalPage
        // to 3.
        pageInfo.totalPage = bean.pager?.page_count ?: 1
        if (!lists.isNullOrEmpty()) {
            // On the start page the list is replaced and the footer is set to allow more loading,
            // after which the adapter helper can disable load-more when the rows do not fill the
            // screen.
            if (pageInfo.isStartPage) {
                adapter.submitList(lists)
                qah.trailingLoadState = LoadState.NotLoading(false)
                qah.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                // A later page is appended, and the footer is marked finished only when the page
                // info reports the end page.
                adapter.addAll(lists)
                if (pageInfo.isEndPage) {
                    qah.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    qah.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // Empty results on the start page clear the adapter and show the no-refund empty view;
            // on a later page they only mark loading as finished.
            if (pageInfo.isStartPage) {
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, adapter, view.getRefundManageRecyclerView(), R.string.no_refund_data)
            } else {
                qah.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
