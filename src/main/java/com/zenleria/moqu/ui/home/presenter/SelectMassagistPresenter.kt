/*
 * Drives the select-Massagist screen by deciding whether to ask for location permission, start
 * locating, or fetch the list at once. It then requests one page of Massagists and merges it into
 * the list. composeLocationData is the entry point. Its dialog and permission callbacks post open
 * or refuse events, show the refresh spinner and set the address text. getMassagistListData builds
 * an encrypted form from view.serviceId, the cached city location and view.pageInfo. It picks a
 * subscriber by requestType, and every success path hands a non-null bean to
 * composeMassagistListData. The global flags CacheUtil.isRequestLocationPermission and
 * Constant.isFirstLocation decide which branch a call takes.
 */
package com.zenleria.moqu.ui.home.presenter

import android.Manifest
import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.enevt.LocationPermissionOpenMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionRefuseMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.zenleria.moqu.ui.home.activity.SelectMassagistActivity
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.PermissionsUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil

/**
 * Presenter：选择按摩师
 */
class SelectMassagistPresenter : BasePresenter<SelectMassagistActivity>() {

    /**
     * 组装定位广播数据
     */
    fun composeLocationData() {
        if (!CacheUtil.isRequestLocationPermission) {
            view.setLocationAddress("请您开启定位权限")
            // The flag is set before the user answers, so every later call skips the dialog
            // whether permission was granted or refused.
            CacheUtil.isRequestLocationPermission = true
            DialogUtil.showRequestLocationDialog(
                context, {
                    startRequestLocationPermission() // 请求定位权限
                }, {
                    refuseLocationPermission() // 拒绝权限
                }
            )
        } else {
            // The flag is cleared before locating starts, so only the first call on this branch
            // posts the open event; each later call goes straight to a first-load list request.
            if (Constant.isFirstLocation) { // 首次进入时先进行定位
                Constant.isFirstLocation = false
                SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
                LocationPermissionOpenMessageEvent("select_massagist").sendMessageEvent()
                view.setLocationAddress("定位中…")
            } else {
                getMassagistListData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
            }
        }
    }

    /**
     * 开启请求权限
     */
    private fun startRequestLocationPermission() {
        // The array is spread into the vararg, and the callback clears the address text before
        // checking whether both location permissions were granted.
        PermissionsUtil.requestPermissions(
            view, *arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), authResultListener = { isAllGranted ->
                view.setLocationAddress("")
                if (isAllGranted) {
                    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
                    LocationPermissionOpenMessageEvent("select_massagist").sendMessageEvent()
                    view.setLocationAddress("定位中…")
                } else { // 拒绝权限请求时
                    refuseLocationPermission()
                }
            })
    }

    /**
     * 拒绝定位权限
     */
    private fun refuseLocationPermission() {
        // Refusal posts the refuse event, blanks the address and still shows the refresh spinner.
        LocationPermissionRefuseMessageEvent().sendMessageEvent()
        view.setLocationAddress("")
        SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
    }

    //------------------------------------选择按摩师（生命周期请查看requestType注释）-------------------------------------------

    /**
     * [requestType]
     * 0：普通请求
     * 1：复合布局请求
     * 2：下拉刷新请求
     * 3：沉浸式请求
     */
    fun getMassagistListData(requestType: Int) {
        // The view's address display is updated before the cached location is read for the
        // request.
        view.setAddressData()
        // With no cached location, cityData is null, and "lat" and "lng" are sent blank.
        val cityData = CacheUtil.locationData?.cityData
        // The page sent is whatever view.pageInfo holds at call time, and this method never
        // changes it; page_size is fixed at 10.
        val formDataMap = mutableMapOf(
            "goods_id" to view.serviceId,
            "city_id" to cityData?.cityId.formatNullString(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "page" to view.pageInfo.currentPage.toString(),
            "page_size" to "10"
        )
        val observable =
            model.getSelectMassagistListData(formDataMap.encrypt(), view)
        // Type 3 also updates the load-more footer, so a failed page shows its retry. Any other value
        // attaches no subscriber at all.
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                // In each branch a null bean is ignored, leaving the list as it was.
                observable.subscribeDefault(activity, onSuccess = {
                    it?.let { bean -> composeMassagistListData(bean) }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                // This branch hands both the swipe layout and the multiple-status layout to the
                // subscriber, together with a 500L value.
                observable.subscribeComplexLayout(activity,
                    view.swipeRefreshLayout,
                    view.multipleStatusLayout,
                    500L,
                    onSuccess = {
                        it?.let { bean -> composeMassagistListData(bean) }
                    })
            }
            NetworkConstant.RequestType.REFRESH_DATA -> {
                observable.subscribeSwipeRefreshLayoutFirst(
                    activity,
                    view.swipeRefreshLayout,
                    onSuccess = {
                        it?.let { bean -> composeMassagistListData(bean) }
                    }
                )
            }
            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                // This branch gives the subscriber quickAdapterHelper, so the request result
                // reaches the trailing load-more footer.
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = {
                    it?.let { bean -> composeMassagistListData(bean) }
                })
            }
        }
    }

    /**
     * 组装按摩师列表的数据
     */
    private fun composeMassagistListData(massagistListBean: MassagistListBean) {
        val massagistLists = massagistListBean.lists
        val pageManager = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val massagistListAdapter = view.massagistListAdapter
        // A missing pager counts as one page, so with pager null, totalPage becomes 1 and
        // isEndPage can mark the end.
        pageManager.totalPage = massagistListBean.pager?.page_count ?: 1
        if (!massagistLists.isNullOrEmpty()) {
            // A first page replaces the list, and NotLoading(false) reopens load-more. The
            // trailing adapter, if present, then turns load-more off when the page does not fill
            // the view.
            if (pageManager.isStartPage) {
                massagistListAdapter.submitList(massagistLists) // 第一页要刷新
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                massagistListAdapter.addAll(massagistLists) // 其他页追加
                // In BRVAH 4, NotLoading(true) means the end of paging was reached, so the footer
                // stops asking for more.
                if (pageManager.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the list and shows the no_massagist empty view, while an
            // empty later page only marks the end of paging.
            if (pageManager.isStartPage) {
                massagistListAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    massagistListAdapter,
                    view.massagistRecyclerView,
                    R.string.no_massagist
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
