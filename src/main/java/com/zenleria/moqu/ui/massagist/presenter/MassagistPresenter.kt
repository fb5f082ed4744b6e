/*
 * Drives the location step of the massagist screen. It decides whether to ask for location
 * permission, locate the device or fall back to a fixed default city, then asks the server whether
 * the resolved city code is served. Each step writes CacheUtil.locationData, and getCityId reads
 * whatever the previous step stored there. On success it shows an address and posts a list-reload
 * event. On failure or an unserved city it shows a dialog or falls back directly, and posts a
 * LocationUpdateMessageEvent only when the view has a non-blank locationStartSource.
 */
package com.zenleria.moqu.ui.massagist.presenter

import android.Manifest
import com.zenleria.moqu.R
import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.enevt.LocationUpdateMessageEvent
import com.zenleria.moqu.enevt.MassagistListLoadDataMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.ui.massagist.fragment.MassagistFragment
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LogUtil
import com.zenleria.moqu.utils.MapUtil
import com.zenleria.moqu.utils.PermissionsUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil

class MassagistPresenter : BasePresenter<MassagistFragment>() {

    /** 组装位置数据 */
    fun composeLocationData() {
        Constant.isFirstLocation = false
        // The flag is set before the user answers the dialog. Only the first call shows it; later
        // calls just check the real permission state.
        if (!CacheUtil.isRequestLocationPermission) {
            view.setLocationAddress("请您开启定位权限")
            CacheUtil.isRequestLocationPermission = true
            // Confirming requests the permissions; cancelling falls back to the default city.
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

    /** 开始请求定位权限 */
    private fun startRequestLocationPermission() {
        // The callback first clears the "please enable permission" hint, then takes exactly one of
        // the two paths, each of which sets its own loading or address text.
        PermissionsUtil.requestPermissions(view, *arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), authResultListener = { isRequestSuccess ->
            view.setLocationAddress("")

            if (isRequestSuccess) {
                startLocation()
            } else {
                setDefaultLocationData()
            }
        })
    }

    /** 设置默认位置数据 */
    fun setDefaultLocationData() {
        // This replaces the whole cached location with a city-only bean: fixed coordinates and
        // city code, no building name or address. It then resolves the city id through the same
        // server path as a real fix, so the shown text falls back to the city name.
        SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
        CacheUtil.locationData = LocationDataBean(
            cityData = LocationDataBean.CityBean(cityName = "北京", latitude = "39.915119", longitude = "116.403963", cityCode = "110100"))
        getCityId()
    }

    /** 开始定位 */
    fun startLocation() {
        // A blank source means this screen started locating itself, so it shows "定位中…" and the
        // spinner. A request carrying a source skips that visible loading state.
        if (view.locationStartSource.isBlank()) {
            view.setLocationAddress("定位中…")
            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
        }

        // 获取定位数据
        MapUtil.getLocationData(context) { locationData ->
            if (locationData.locationSuccess) {
                // The raw fix fields are copied into cityData, because getCityId sends
                // cityData.cityCode (taken from adCode) and the address text reads buildingName
                // and address from it.
                locationData.cityData = LocationDataBean.CityBean(longitude = locationData.longitude.toString(),
                    latitude = locationData.latitude.toString(), address = locationData.address, cityCode = locationData.adCode, buildingName = locationData.poiName)
                CacheUtil.locationData = locationData
                LogUtil.d(locationData.toString())
                getCityId()
            } else {
                val locationFailedTipsText =  R.string.location_failed.resIdToString()
                // The spinner is hidden here because no getCityId call follows on this path.
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.swipeRefreshLayout)
                showLocationFailedDialog(locationFailedTipsText)
                sendLocationMessageEvent("LocationFailed", locationFailedTipsText = locationFailedTipsText)
            }
        }
    }

    /** 发送位置消息事件 */
    private fun sendLocationMessageEvent(locationEvent: String, noOpenCityName: String = "", locationFailedTipsText: String = "") {
        val startSource = view.locationStartSource

        // Nothing is posted for a blank source. After posting, it calls
        // view.setLocationStartSource() with no argument.
        if (startSource.isNotBlank()) {
            LocationUpdateMessageEvent(startSource = startSource, locationEvent = locationEvent, noOpenCityName = noOpenCityName, locationFailedTipsText = locationFailedTipsText).sendMessageEvent()
            view.setLocationStartSource()
        }
    }

    /** 获取城市ID */
    private fun getCityId() {
        // A missing cached location or city code is passed through formatNullString rather than
        // left null.
        val requestMap = mutableMapOf<String, String>(
            "city_code" to CacheUtil.locationData?.cityData?.cityCode.formatNullString()
        )

        model.getCityIdData(requestMap.encrypt(), view).subscribeDefault(activity, onSuccess = { responseBean ->
            if (responseBean != null) {
                val cityInfoBean = responseBean.cityInfo

                if (cityInfoBean != null) {
                    // Only cityExist "1" counts as served. A null body, a null cityInfo or any
                    // other cityExist value all go to the no-open path. This path uses the
                    // server's city name here and the cached city name in the two branches below.
                    if ("1" == responseBean.cityExist) {
                        // 拼接位置信息
                        val locationData = CacheUtil.locationData?.apply {
                            cityData = cityData?.apply {
                                cityName = cityInfoBean.city_name.formatNullString()
                                cityId = cityInfoBean.city_id.formatNullString()
                                cityCode = cityInfoBean.city_code.formatNullString()
                            }
                        }
                        CacheUtil.locationData = locationData

                        // Address text is the building name plus the address in parentheses when
                        // both exist, e.g. "X (Y)". Otherwise it is the city name with one
                        // trailing "市" dropped, e.g. "北京市" becomes "北京".
                        val apiLocationData = locationData?.cityData

                        // 显示地址信息
                        val addressText = if (!apiLocationData?.buildingName.isNullOrBlank()) {
                            "${apiLocationData?.buildingName.formatNullString()}${if (!apiLocationData?.address.isNullOrBlank()) " (${apiLocationData?.address.formatNullString()})" else ""}"
                        } else {
                            apiLocationData?.cityName.formatNullString().let {
                                if (it.endsWith("市")) {
                                    it.substring(0, it.length - 1)
                                } else {
                                    it
                                }
                            }
                        }
                        view.setLocationAddress(addressText)

                        // 重新加载技师列表数据
                        if (view.locationStartSource.isBlank()) {
                            // A blank source requests FIRST_LOAD_DATA for the current tab
                            // position; a request from another source uses DEFAULT_REQUEST_DATA.
                            MassagistListLoadDataMessageEvent(NetworkConstant.RequestType.FIRST_LOAD_DATA, view.currentPosition).sendMessageEvent()
                        } else {
                            MassagistListLoadDataMessageEvent(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA, view.currentPosition).sendMessageEvent()
                        }

                        // 发送位置信息事件 (sent last, as sending clears the source read above)
                        sendLocationMessageEvent("LocationSuccess")
                    } else {
                        showCityNoOpenDialog(cityInfoBean.city_name.formatNullString())
                        sendLocationMessageEvent("CityNoOpen", noOpenCityName = cityInfoBean.city_name.formatNullString())
                    }
                } else {
                    val cityName = CacheUtil.locationData?.cityData?.cityName.formatNullString()
                    showCityNoOpenDialog(cityName)
                    sendLocationMessageEvent("CityNoOpen", noOpenCityName = cityName)
                }
            } else {
                val cityName = CacheUtil.locationData?.cityData?.cityName.formatNullString()
                showCityNoOpenDialog(cityName)
                sendLocationMessageEvent("CityNoOpen", noOpenCityName = cityName)
            }
        }, onFailed = { errorStatus, errorMessage ->
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.swipeRefreshLayout)
            showLocationFailedDialog(errorMessage)
            sendLocationMessageEvent("LocationFailed", locationFailedTipsText = errorMessage)
        })
    }

    /** 显示城市未开通对话框 */
    private fun showCityNoOpenDialog(cityName: String) {
        // For the "select_massagist" source no dialog is shown and the default city is applied at
        // once. Any other source shows an error dialog and applies the default only on confirm.
        if (view.locationStartSource.isNotBlank() && view.locationStartSource == "select_massagist") {
            // 设置默认位置数据
            setDefaultLocationData()
        } else {
            DialogUtil.showErrorDialog(activity, "您当前定位的城市：$cityName，未开通服务", confirmClickListener = { setDefaultLocationData() })
        }
    }

    /** 显示位置失败对话框 */
    private fun showLocationFailedDialog(tipsText: String) {
        // The same source rule as the no-open case applies, with the given tip text as the dialog
        // message.
        if (view.locationStartSource.isNotBlank() && view.locationStartSource == "select_massagist") {
            // 设置默认位置数据
            setDefaultLocationData()
        } else {
            DialogUtil.showErrorDialog(activity, tipsText, confirmClickListener = { setDefaultLocationData() })
        }
    }
}
