/*
 * Loads a paged order list and runs order actions for the order fragment. A list request takes its
 * status and current page from the fragment. The request type picks which subscription helper
 * handles the response, and each helper passes a non-null bean to composeOrderListData. That
 * method either replaces or appends adapter items and sets the trailing load state. Starting or
 * finishing a service first asks for confirmation, then sends the order id, then resets paging and
 * reloads through the refresh path. Contacting the merchant sends the number chosen in a dialog
 * and dials the number returned.
 */
package com.zenleria.moqu.ui.order.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.order.bean.OrderListBean
import com.zenleria.moqu.ui.order.fragment.OrderChildFragment
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil

class OrderPresenter : BasePresenter<OrderChildFragment>() {

    // 获取订单列表数据
    // requestType: 0 默认, 1 多状态布局, 2 下拉刷新, 3 加载更多
    fun getOrderListData(requestType: Int) {
        // The page size is fixed at "10", and the page number is read at call time, so currentPage
        // must already be set before this runs.
        val params = mutableMapOf(
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        // The parameters pass through encrypt() before the model call.
        val data = model.getOrderListData(params.encrypt(), view)

        // The four branches differ only in which widget the helper drives. In every branch a null
        // bean is skipped, so the list and load state are left as they were.
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                data.subscribeDefault(activity, onSuccess = { bean ->
                    bean?.let {
                        composeOrderListData(it)
                    }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                // A first load hands both the swipe layout and the multiple-status layout to the
                // helper.
                data.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = { bean ->
                    bean?.let {
                        composeOrderListData(it)
                    }
                })
            }
            NetworkConstant.RequestType.REFRESH_DATA -> {
                data.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = { bean ->
                    bean?.let {
                        composeOrderListData(it)
                    }
                })
            }
            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                // Load-more responses go through the quick adapter helper, which owns the trailing
                // load state set in composeOrderListData.
                data.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = { bean ->
                    bean?.let {
                        composeOrderListData(it)
                    }
                })
            }
        }
    }

    private fun composeOrderListData(bean: OrderListBean) {
        val data = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getOrderAdapter()

        // totalPage is stored before isEndPage is read below. A missing pager falls back to 1.
        pageInfo.totalPage = bean.pager?.page_count ?: 1
        if (!data.isNullOrEmpty()) {
            // On the start page the list is replaced with submitList. On any other page the new
            // items are appended.
            if (pageInfo.isStartPage) {
                // 刷新重置
                adapter.submitList(data)
                // 刷新重置或初次加载重置加载回复原始状态
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                // 检测加载更多Adapter里的NotLoading状态，即结束状态的不自动加载回调
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                // 追加加载更多数据
                adapter.addAll(data)
                // 手动加载回复原始状态，NotLoading结束状态时不自动加载回调
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // With no items, the start page clears the list and shows an image-and-text empty view
            // with no_order_data. A later page sets NotLoading(true) instead.
            if (pageInfo.isStartPage) {
                // 第一页数据为0情况
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, adapter, view.getOrderRecyclerView(), R.string.no_order_data)
            } else {
                // 后续页数据为0情况
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    // 联系商家
    fun contactMerchant(orderId: String, phone: String) {
        // The request sends the number handed back by the dialog callback, not the phone argument
        // itself.
        DialogUtil.showContactMerchantDialog(context, phone) { phoneNumber ->
            val params = mutableMapOf(
                "order_id" to orderId,
                "user_mobile" to phoneNumber
            )
            // If the request fails, the server's msg is shown in an error dialog. On success the
            // dial uses telX after formatNullString.
            model.contactMerchant(params.encrypt(), view).subscribeLoading(activity,
                onSuccess = { bean ->
                    bean?.let {
                        // 拨号
                        GlobalUtil.startToDial(context, it.telX.formatNullString())
                    }
                }, onFailed = { code, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
        }
    }

    // 开始服务
    fun startService(orderId: String) {
        DialogUtil.showNormalDialog(context, R.string.start_service_tips.resIdToString()) {
            val params = mutableMapOf(
                "order_id" to orderId
            )
            // On success the page is reset before requesting with REFRESH_DATA. The reload then
            // reads the reset page number, and composeOrderListData replaces the list when that
            // page counts as the start page.
            model.startService(params.encrypt(), view).subscribeLoading(activity,
                onSuccess = {
                    R.string.start_service_success.showToast()
                    // 请求订单列表，刷新数据
                    view.getPageInfo().resetPage()
                    getOrderListData(NetworkConstant.RequestType.REFRESH_DATA)
                }, onFailed = { code, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
        }
    }

    // 结束服务
    fun finishService(orderId: String) {
        DialogUtil.showNormalDialog(context, R.string.finish_service_tips.resIdToString()) {
            val params = mutableMapOf(
                "order_id" to orderId
            )
            // Same flow as startService, with finish-specific tips, endpoint and toast. The reload
            // again resets paging first.
            model.finishService(params.encrypt(), view).subscribeLoading(activity,
                onSuccess = {
                    R.string.finish_service_success.showToast()
                    // 请求订单列表，刷新数据
                    view.getPageInfo().resetPage()
                    getOrderListData(NetworkConstant.RequestType.REFRESH_DATA)
                }, onFailed = { code, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
        }
    }

}
