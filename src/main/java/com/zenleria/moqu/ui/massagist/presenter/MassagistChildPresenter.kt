/*
 * Loads one page of the massagist list for MassagistChildFragment and merges it into that
 * fragment's adapter and trailing load state. getMassagistListData gathers filters and the page
 * number from the view and the city from CacheUtil, then picks a subscription style from the
 * view's request type. First load and refresh block further loading until one of their callbacks
 * runs, and they post MassagistListLoadCompleteMessageEvent only when the view's position equals
 * its current position. composeMassagistListData then reads the shared PageInfo to decide whether
 * to replace or append the items and whether more pages remain.
 */
package com.zenleria.moqu.ui.massagist.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.enevt.MassagistListLoadCompleteMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeDefaultDelay
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.ui.massagist.fragment.MassagistChildFragment
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil
import io.reactivex.rxjava3.core.Observable

class MassagistChildPresenter : BasePresenter<MassagistChildFragment>() {

    /**
     * The page sent is whatever PageInfo holds at call time, so the caller must set the page
     * before calling this.
     */
    fun getMassagistListData() {
        val locationData = CacheUtil.locationData
        val cityBean = locationData?.cityData
        // With no cached location, lat and lng are sent blank. Every page asks for 10 items.
        val map = mutableMapOf(
            "cate_id" to view.getType(),
            "gender" to view.getSex(),
            "traffic_type" to view.getDaytimeFare(),
            "city_id" to cityBean?.cityId.formatNullString(),
            "lat" to cityBean?.latitude.formatNullString(),
            "lng" to cityBean?.longitude.formatNullString(),
            "page" to view.getPageInfo().currentPage.toString(),
            "page_size" to "10"
        )
        val observable: Observable<MassagistListBean> = model.getMassagistListData(map.encrypt(), view)
        // requestType picks the handling. 0 and 3 pass only a success callback, and 3 leaves the
        // status layout alone but sets the load-more footer. 1 and 2 also handle failure.
        when (view.getRequestType()) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity, {
                    view.getMultipleStatusLayout().showContentView()
                    it?.let { bean -> composeMassagistListData(bean) }
                })
            }
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> {
                // Loading is switched off until the success or the failure callback turns it back
                // on, so no second load starts while this one is in flight.
                view.setAllowLoading(false)
                // This branch works like REFRESH_DATA except for the delay value passed, 50L here
                // and 650L there, and for its failure handler, which switches to the load error
                // view.
                observable.subscribeDefaultDelay(activity, 50L, { msgData ->
                    view.setAllowLoading(true)
                    view.getMultipleStatusLayout().showContentView()
                    if (view.getPosition() == view.getCurrentPosition()) {
                        MassagistListLoadCompleteMessageEvent().sendMessageEvent()
                    }
                    msgData?.let { composeMassagistListData(it) }
                }, { _, msg ->
                    view.setAllowLoading(true)
                    view.getMultipleStatusLayout().showLoadErrorView()
                    msg.showToast()
                    if (view.getPosition() == view.getCurrentPosition()) {
                        MassagistListLoadCompleteMessageEvent().sendMessageEvent()
                    }
                })
            }
            NetworkConstant.RequestType.REFRESH_DATA -> {
                view.setAllowLoading(false)
                observable.subscribeDefaultDelay(activity, 650L, { msgData ->
                    view.setAllowLoading(true)
                    view.getMultipleStatusLayout().showContentView()
                    if (view.getPosition() == view.getCurrentPosition()) {
                        MassagistListLoadCompleteMessageEvent().sendMessageEvent()
                    }
                    msgData?.let { composeMassagistListData(it) }
                }, { _, msg ->
                    view.setAllowLoading(true)
                    // A failed refresh keeps the list already on screen and only shows the
                    // message, without switching to the error view.
                    msg.showToast()
                    if (view.getPosition() == view.getCurrentPosition()) {
                        MassagistListLoadCompleteMessageEvent().sendMessageEvent()
                    }
                })
            }
            NetworkConstant.RequestType.LOAD_MORE_DATA -> {
                observable.subscribeLoadMore(activity, view.getQuickAdapterHelper(), {
                    // A null body is ignored; otherwise the data goes through
                    // composeMassagistListData like the other branches.
                    it?.let { bean -> composeMassagistListData(bean) }
                })
            }
        }
    }

    private fun composeMassagistListData(bean: MassagistListBean) {
        val massagistList = bean.lists
        val pageInfoBean = view.getPageInfo()
        val helper = view.getQuickAdapterHelper()
        val adapter = view.getMassagistListAdapter()
        // With no pager or page_count in the reply, totalPage falls back to 1.
        pageInfoBean.totalPage = bean.pager?.page_count ?: 1
        if (!massagistList.isNullOrEmpty()) {
            if (pageInfoBean.isStartPage) {
                adapter.submitList(massagistList)
                // On the start page the list is replaced and the footer is reset to "not ended";
                // checkDisableLoadMoreIfNotFullPage then turns load-more off if the items don't
                // fill the RecyclerView.
                helper.trailingLoadState = LoadState.NotLoading(false)
                helper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                // Later pages are appended; the footer is marked ended once isEndPage is true, and
                // otherwise is left ready for the next load.
                adapter.addAll(massagistList)
                if (pageInfoBean.isEndPage) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfoBean.isStartPage) {
                // An empty start page clears the list and shows the no_massagist image-and-text
                // empty view in its place.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, adapter, view.getMassagistRecyclerView(), R.string.no_massagist)
            } else {
                // An empty later page only ends load-more and keeps the items already shown.
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
