/*
 * Runs the massagist list screen's location flow and its paged list loading. composeLocationData
 * chooses between asking for location permission, locating, or falling back to a fixed default
 * city, and the located or fallback data then goes to getCityId. getCityId asks the server to turn
 * the cached city code into a city id and, when the city is open, writes the result back into
 * CacheUtil.locationData and loads the list. Outcomes are posted as LocationUpdateMessageEvent
 * only while the view holds a non-blank address selection source, which is cleared after sending.
 * getMassagistListData picks a subscription style from the request type, and
 * composeMassagistListData submits or appends each page and sets the load-more state.
 */
package com.zenleria.moqu.ui.massagist.presenter

import android.Manifest
import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.enevt.LocationUpdateMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeComplexLayout
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoadMore
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.ui.massagist.fragment.MassagistOldFragment
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LogUtil
import com.zenleria.moqu.utils.MapUtil
import com.zenleria.moqu.utils.PermissionsUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil

class MassagistOldPresenter : BasePresenter<MassagistOldFragment>() {

    /**
     * Read from the view on each use, so it is blank again once the view has cleared it. A blank value
     * means the location was started by this list screen rather than by an address selection.
     */
    private val selectAddressStartSource get() = view.getSelectAddressStartSource()

    /**
     * The permission prompt depends on a CacheUtil flag, not on the granted state. The first call
     * shows the prompt, whose confirm action requests permission and whose other action falls back
     * to the default city. Later calls check the real permission and either locate or fall back.
     */
    fun composeLocationData() {
        Constant.isFirstLocation = false
        if (!CacheUtil.isRequestLocationPermission) {
            view.setLocationAddress("请您开启定位权限")
            // Set before the dialog opens, so a repeat call never shows the prompt again, even if
            // this dialog is dismissed.
            CacheUtil.isRequestLocationPermission = true
            DialogUtil.showRequestLocationDialog(context, {
                startRequestLocationPermission()
            }, {
                setDefaultLocationData()
            })
        } else {
            if (PermissionsUtil.isHaveLocationPermission(context)) {
                startLocation()
            } else {
                setDefaultLocationData()
            }
        }
    }

    /**
     * Requests fine and coarse location together. The callback first clears the prompt text, then
     * locates only when both are granted; otherwise it falls back.
     */
    private fun startRequestLocationPermission() {
        PermissionsUtil.requestPermissions(view, *arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { allGranted ->
            view.setLocationAddress("")
            if (allGranted) {
                startLocation()
            } else {
                setDefaultLocationData()
            }
        }
    }

    /**
     * Replaces the cached location with a fixed city that carries only a name, coordinates and a
     * city code, with no building, address or city id. It then resolves that city through
     * getCityId just like a real fix.
     */
    fun setDefaultLocationData() {
        SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.getSwipeRefreshLayout())
        CacheUtil.locationData = LocationDataBean(cityData = LocationDataBean.CityBean(
            cityName = "北京", latitude = "39.915119", longitude = "116.403963", cityCode = "110100"
        ))
        getCityId()
    }

    fun startLocation() {
        // When an address selection started this location, the list's address text and refresh
        // indicator are left as they are.
        if (selectAddressStartSource.isBlank()) {
            view.setLocationAddress("定位中…")
            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.getSwipeRefreshLayout())
        }
        MapUtil.getLocationData(context) { locationData ->
            if (locationData.locationSuccess) {
                // poiName becomes the building name, the coordinates are stored as strings and
                // adCode becomes the city code that getCityId sends. cityName and cityId stay
                // unset until the server replies.
                locationData.cityData = LocationDataBean.CityBean(
                    buildingName = locationData.poiName,
                    latitude = locationData.latitude.toString(),
                    longitude = locationData.longitude.toString(),
                    address = locationData.address,
                    cityCode = locationData.adCode
                )
                CacheUtil.locationData = locationData
                LogUtil.d(locationData.toString())
                getCityId()
            } else {
                // The dialog is shown before the event is sent because showLocationFailedDialog
                // reads the selection source, and sending the event clears it.
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.getSwipeRefreshLayout())
                showLocationFailedDialog(R.string.location_failed.resIdToString())
                sendLocationMessageEvent(locationEvent = "LocationFailed", locationFailedTipsText = R.string.location_failed.resIdToString())
            }
        }
    }

    /**
     * Does nothing for a list-started location. Otherwise it posts the source, the outcome and any
     * optional texts, then resets the view's source, so later reads in this flow treat the
     * location as list-started.
     */
    private fun sendLocationMessageEvent(locationEvent: String, noOpenCityName: String = "", locationFailedTipsText: String = "") {
        if (!selectAddressStartSource.isBlank()) {
            LocationUpdateMessageEvent(selectAddressStartSource, locationEvent, noOpenCityName, locationFailedTipsText).sendMessageEvent()
            view.setSelectAddressStartSource()
        }
    }

    /**
     * There are four outcomes. A null cityInfo means the city is not open, named from the cache. A
     * cityExist of "1" is success. Any other cityExist means the city is not open, named by the
     * server. A failed request is handled as a location failure that shows the server's message.
     */
    private fun getCityId() {
        val cityCode = CacheUtil.locationData?.cityData?.cityCode
        val map = mutableMapOf(
            "city_code" to cityCode.formatNullString()
        )
        model.getCityIdData(map.encrypt(), view).subscribeDefault(activity, onSuccess = {
            val cityInfo = it?.cityInfo
            if (cityInfo != null) {
                if ("1" == it?.cityExist) {
                    // Only the name, id and code are overwritten, in place on the cached object;
                    // coordinates, building and address are kept.
                    CacheUtil.locationData = CacheUtil.locationData?.apply {
                        this.cityData = this.cityData?.apply {
                            this.cityName = cityInfo.city_name.formatNullString()
                            this.cityId = cityInfo.city_id.formatNullString()
                            this.cityCode = cityInfo.city_code.formatNullString()
                        }
                    }
                    // Posts a single LocationSuccess event under the fixed source
                    // "select_massagist", then clears the view's flag so the event is not
                    // repeated.
                    if (view.isToSetDefaultLocationData()) {
                        LocationUpdateMessageEvent("select_massagist", "LocationSuccess").sendMessageEvent()
                        view.setToSetDefaultLocationData(false)
                    }
                    CacheUtil.locationData?.cityData.run {
                        // With building "A" and address "B" the text is "A (B)". With a blank
                        // address it is just "A". With a blank building and a city name "X市", the
                        // trailing 市 is dropped, giving "X".
                        view.setLocationAddress(if (!this?.buildingName.isNullOrBlank()) "${this?.buildingName.formatNullString()}${if (!this?.address.isNullOrBlank()) " (${this?.address.formatNullString()})" else ""}" else this?.cityName.formatNullString().run { if (this.endsWith("市")) this.substring(0, this.length - 1) else this })
                    }
                    // A list-started location loads with the full status layout. A
                    // selection-started one resets to the first page and refreshes quietly,
                    // because the list may already hold pages from an earlier city.
                    if (selectAddressStartSource.isBlank()) {
                        getMassagistListData(requestType = NetworkConstant.RequestType.FIRST_LOAD_DATA)
                    } else {
                        view.getPageInfo().resetPage()
                        getMassagistListData(requestType = NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
                    }
                    // Sent last, as sending clears the view's source that the lines above read.
                    sendLocationMessageEvent(locationEvent = "LocationSuccess")
                } else {
                    // As in the failure branch, the dialog runs before the event because the event
                    // clears the source that the dialog checks.
                    showCityNoOpenDialog(cityInfo.city_name.formatNullString())
                    sendLocationMessageEvent(locationEvent = "CityNoOpen", noOpenCityName = cityInfo.city_name.formatNullString())
                }
            } else {
                showCityNoOpenDialog(CacheUtil.locationData?.cityData?.cityName.formatNullString())
                sendLocationMessageEvent(locationEvent = "CityNoOpen", noOpenCityName = CacheUtil.locationData?.cityData?.cityName.formatNullString())
            }
        }, onFailed = { _, msg ->
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.getSwipeRefreshLayout())
            showLocationFailedDialog(msg)
            sendLocationMessageEvent(locationEvent = "LocationFailed", locationFailedTipsText = msg)
        })
    }

    private fun showCityNoOpenDialog(cityName: String) {
        // For the "select_massagist" source no dialog is shown and the default city is applied at
        // once. Otherwise the default is applied only from the dialog's callback.
        if (!selectAddressStartSource.isBlank() && "select_massagist" == selectAddressStartSource) {
            setDefaultLocationData()
        } else {
            DialogUtil.showErrorDialog(activity, "您当前定位的城市：$cityName，未开通服务") {
                setDefaultLocationData()
            }
        }
    }

    private fun showLocationFailedDialog(tipsText: String) {
        // Same source rule as the city-not-open dialog; here the text comes from a string resource
        // or the failed request's message.
        if (!selectAddressStartSource.isBlank() && "select_massagist" == selectAddressStartSource) {
            setDefaultLocationData()
        } else {
            DialogUtil.showErrorDialog(activity, tipsText) {
                setDefaultLocationData()
            }
        }
    }

    /**
     * The page number is read from the view's page info at call time, so callers must reset or
     * advance it first. Coordinates come from the cached city data, and the page size is fixed at
     * 10.
     */
    fun getMassagistListData(requestType: Int) {
        val cityData = CacheUtil.locationData?.cityData
        val map = mutableMapOf(
            "city_id" to cityData?.cityId.formatNullString(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "page" to "${view.getPageInfo().currentPage}",
            "page_size" to "10"
        )
        val observable = model.getMassagistListData(map.encrypt(), view)
        // 0 subscribes without UI state, 1 drives the complex layout with a 50 ms value, 2 drives the
        // swipe-refresh indicator and 3 the load-more footer. Any other value subscribes nothing.
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> observable.subscribeDefault(activity, onSuccess = { data ->
                data?.let { composeMassagistListData(data) }
            })
            NetworkConstant.RequestType.FIRST_LOAD_DATA -> observable.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), 50L, onSuccess = { data ->
                data?.let { composeMassagistListData(data) }
            })
            NetworkConstant.RequestType.REFRESH_DATA -> observable.subscribeSwipeRefreshLayoutFirst(activity, view.getSwipeRefreshLayout(), onSuccess = { data ->
                data?.let { composeMassagistListData(data) }
            })
            NetworkConstant.RequestType.LOAD_MORE_DATA -> observable.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = { data ->
                data?.let { composeMassagistListData(data) }
            })
        }
    }

    private fun composeMassagistListData(data: MassagistListBean) {
        val lists = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val massagistListAdapter = view.getMassagistListAdapter()
        // When the response has no pager, the total is taken as one page.
        pageInfo.totalPage = data.pager?.page_count ?: 1
        if (!lists.isNullOrEmpty()) {
            if (pageInfo.isStartPage) {
                massagistListAdapter.submitList(lists)
                // NotLoading(false) keeps load-more open. checkDisableLoadMoreIfNotFullPage then
                // switches it off when the first page does not fill the screen.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                massagistListAdapter.addAll(lists)
                // Appended pages mark the end of pagination only on the last page, as reported by
                // pageInfo.
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfo.isStartPage) {
                // An empty first page clears any earlier city's rows before the empty view is
                // added.
                massagistListAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, massagistListAdapter, view.getMassagistRecyclerView(), R.string.no_massagist)
            } else {
                // An empty later page means there is nothing more, so pagination is marked ended.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
