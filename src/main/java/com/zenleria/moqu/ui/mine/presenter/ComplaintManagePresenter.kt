/*
 * Loads a paged list of complaints filtered by the fragment's status type, and revokes a complaint
 * on request. getComplaintManageData sends the status and page and picks a subscription style from
 * the request type. Each style hands a non-null response to composeComplaintManageData. That
 * method updates totalPage, replaces or extends the adapter list, and sets the trailing load state
 * or shows an empty view. The fragment's page info is shared state: callers set currentPage before
 * a request, and the compose step reads isStartPage and isEndPage after it updates totalPage.
 */
package com.zenleria.moqu.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.enevt.ComplaintRefreshMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.mine.bean.ComplaintManageBean
import com.zenleria.moqu.ui.mine.fragment.ComplaintManageFragment
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil

class ComplaintManagePresenter : BasePresenter<ComplaintManageFragment>() {

    fun getComplaintManageData(requestType: Int) {
        // The page number comes from view.getPageInfo(), so the caller must reset or advance
        // currentPage before calling. The page size is fixed at 10.
        val map = mutableMapOf(
            "status" to view.getType(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        // The request type decides which loading indicator is driven by the request
        model.getComplaintManageData(map.encrypt(), view).run {
            when (requestType) {
                NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                    subscribeDefault(activity,
                        onSuccess = { bean ->
                            bean?.let { composeComplaintManageData(it) }
                        }
                    )
                }
                // A first load drives both the swipe-refresh layout and the multiple-status layout
                // from this one request.
                NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                    subscribeComplexLayout(
                        activity, view.getSwipeRefreshLayout(),
                        view.getMultipleStatusLayout(),
                        onSuccess = { bean ->
                            bean?.let { composeComplaintManageData(it) }
                        }
                    )
                }
                NetworkConstant.RequestType.REFRESH_DATA -> {
                    subscribeSwipeRefreshLayoutRefresh(
                        activity,
                        view.getSwipeRefreshLayout(),
                        onSuccess = { bean ->
                            bean?.let { composeComplaintManageData(it) }
                        }
                    )
                }
                // Load-more reports its progress through the adapter helper's trailing load state
                // rather than through a layout.
                NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                    subscribeLoadMore(activity,
                        view.getQuickAdapterHelper(),
                        onSuccess = { bean ->
                            bean?.let { composeComplaintManageData(it) }
                        }
                    )
                }
                else -> {}
            }
        }
    }

    private fun composeComplaintManageData(bean: ComplaintManageBean) {
        val lists = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val complaintManageAdapter = view.getComplaintManageAdapter()
        // totalPage is set before any isEndPage check so that the check uses this response's page
        // count; a response without a pager gives a count of 1.
        pageInfo.totalPage = bean.pager?.page_count ?: 1
        if (!lists.isNullOrEmpty()) {
            // On the start page the list is replaced, not appended, so a refresh drops the old
            // rows and load-more is enabled again.
            if (pageInfo.isStartPage) {
                complaintManageAdapter.submitList(lists)
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                // Lets the trailing adapter turn load-more off when the first page does not fill
                // the list.
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                // Later pages are appended to the rows already loaded.
                complaintManageAdapter.addAll(lists)
                // Reaching the last page sets endOfPaginationReached, so the footer stops asking
                // for more.
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty start page clears the adapter and shows the empty view with the
            // no-complaint text; an empty later page, such as page 3 returning no rows, only marks
            // the end of pagination.
            if (pageInfo.isStartPage) {
                complaintManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    complaintManageAdapter,
                    view.getComplaintManageRecyclerView(),
                    R.string.no_complaint_data
                )
            } else {
                quickAdapterHelper.trailingLoadState =
                    LoadState.NotLoading(endOfPaginationReached = true)
            }
        }
    }

    /**
     * The item is read from the adapter only after the user confirms the dialog. A null item still
     * sends the request, with its id passed through formatNullString. On success the method shows
     * a toast and posts a ComplaintRefreshMessageEvent.
     */
    fun revocationComplaint(position: Int) {
        DialogUtil.showNormalDialog(
            context,
            R.string.revocation_complaint_tips.resIdToString(),
            confirmClickListener = {
                val item = view.getComplaintManageAdapter().getItem(position)
                val map = mutableMapOf(
                    "complaint_id" to item?.complaint_id.formatNullString()
                )
                model.revocationComplaint(map.encrypt(), view)
                    .subscribeLoading(activity,
                        onSuccess = {
                            R.string.revocation_success.showToast()
                            ComplaintRefreshMessageEvent().sendMessageEvent()
                        })
            }
        )
    }

}
