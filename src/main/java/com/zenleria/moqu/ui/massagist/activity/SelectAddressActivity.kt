/*
 * Lets the user pick an address from map place (POI) searches and hands the choice back, either as
 * an activity result or by updating the cached location. When the screen opens, setAddressData
 * searches places within 2000 m of a centre point. That centre is either the cached location's
 * city or a city the user switched to. Typing in the search box instead searches by keyword within
 * 50000 m, and those results arrive in onPoiSearched. Picking a city runs an async geocode, which
 * fills the change* fields and sets changeCity before calling setAddressData again. Both searches
 * and selectAddress read the change* fields and CacheUtil.locationData. Every selection path ends
 * in back().
 */
package com.zenleria.moqu.ui.massagist.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.databinding.ActivitySelectAddressBinding
import com.zenleria.moqu.enevt.AddressChangeMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionOpenMessageEvent
import com.zenleria.moqu.enevt.LocationUpdateMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.startToSettingActivityForResult
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.adapter.AddressInfoAdapter
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.PermissionsUtil
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * 选择地址
 *
 * @property startSource 开启来源
 * @property nearbyAddressAdapter 附近地址适配器
 * @property searchAddressAdapter 搜索地址适配器
 * @property changeCity 是否切换城市
 * @property changeCityId 切换城市ID
 * @property changeCityName 切换城市名称
 * @property changeCityCode 切换城市编码
 * @property changeLatitude 切换城市纬度
 * @property changeLongitude 切换城市经度
 */
class SelectAddressActivity: BaseActivity<ActivitySelectAddressBinding>(), PoiSearchV2.OnPoiSearchListener {

    /*  ================================ 成员变量 ==================================== */
        private var startSource = ""

        /**
         * There are two separate adapters so the nearby list keeps its items while the search list
         * is refilled or emptied on each keystroke; a click on either leads to selectAddress.
         */
        private val nearbyAddressAdapter: AddressInfoAdapter by lazy { AddressInfoAdapter() }
        private val searchAddressAdapter: AddressInfoAdapter by lazy { AddressInfoAdapter() }

        /**
         * Becomes true only in the geocode success callback. While it is true, searches and
         * selection use the change* fields instead of CacheUtil.locationData.
         */
        private var changeCity = false
        private var changeCityId = ""
        private var changeCityName = ""
        private var changeCityCode = ""
        private var changeLatitude = ""
        private var changeLongitude = ""
    /*  ================================ 成员变量 ==================================== */

    /*  ================================ 初始化 ==================================== */
        override fun setTitle() = R.string.select_address

        override fun getViewBinding() = ActivitySelectAddressBinding.inflate(layoutInflater)

        /**
         * Both lists get a vertical LinearLayoutManager and the same NormalLinearDecoration.
         */
        override fun initView(savedInstanceState: Bundle?) {
            binding.rvNearbyAddress.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(NormalLinearDecoration())
                adapter = nearbyAddressAdapter
            }

            binding.rvSearchAddress.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(NormalLinearDecoration())
                adapter = searchAddressAdapter
            }
        }

        /**
         * If the "bundle_data" bundle or its "start_source" key is absent, startSource stays
         * empty, so selectAddress takes the branch that updates the cache rather than returning a
         * result.
         */
        override fun initData() {
            intent.getBundleExtra("bundle_data")?.let {
                startSource = it.getString("start_source", "")
            }

            /* 设置地址数据 */
                setAddressData()
            /* 设置地址数据 */
        }

        override fun addListener() {
            super.addListener()

            // Clicks on these four views are routed through this activity to onViewClick, which
            // dispatches on the view id.
            arrayOf<View?>(binding.ivBadSymbol, binding.llCityView, binding.tvGoOpenLocation, binding.tvGoOpenLocationSearch).setOnClickListener(this)
            binding.etSearch.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs on every text change. Trimmed non-blank text shows the search panel and
                // starts a new keyword search; blank text goes back to the nearby list.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s.toString().trim().isNotBlank()) {
                        binding.llSearchAddressView.visible()
                        binding.llNearbyAddressView.gone()
                        binding.ivBadSymbol.visible()

                        /* 搜索对应的地址 */
                            if(changeCity) {
                                // Uses the coordinates stored by the geocode success callback,
                                // which sets changeCity only after writing them.
                                val latLonPoint = LatLonPoint(changeLatitude.toDouble(), changeLongitude.toDouble())
                                // The query holds the trimmed keyword, an empty type and the city
                                // code, limited to a 50000 m radius around the point. Results go
                                // to this activity's onPoiSearched.
                                PoiSearchV2(context, PoiSearchV2.Query(s.toString().trim(), "", changeCityCode)).apply {
                                    bound = PoiSearchV2.SearchBound(latLonPoint, 50000)
                                    setOnPoiSearchListener(this@SelectAddressActivity)
                                    searchPOIAsyn()
                                }
                            } else {
                                // With no cached location or no city data, no search is started,
                                // and the search list keeps whatever it last showed.
                                CacheUtil.locationData?.let { locationData ->
                                    locationData.cityData?.let {
                                        val latLonPoint = LatLonPoint(it.latitude.toDouble(), it.longitude.toDouble())
                                        PoiSearchV2(context, PoiSearchV2.Query(s.toString().trim(), "", it.cityCode)).apply {
                                            bound = PoiSearchV2.SearchBound(latLonPoint, 50000)
                                            setOnPoiSearchListener(this@SelectAddressActivity)
                                            searchPOIAsyn()
                                        }
                                    }
                                }
                            }
                        /* 搜索对应的地址 */
                    } else {
                        // Going back to the nearby view also empties the search adapter, so stale
                        // results are not shown the next time text is typed.
                        binding.llSearchAddressView.gone()
                        binding.llNearbyAddressView.visible()
                        binding.ivBadSymbol.gone()

                        /* 清除搜索地址数据 */
                            searchAddressAdapter.submitList(ArrayList())
                        /* 清除搜索地址数据 */
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Each adapter resolves the clicked item from its own list before calling
            // selectAddress.
            searchAddressAdapter.setOnItemClickListener { adapter, view, position -> onSearchItemClick(adapter, view, position) }
            nearbyAddressAdapter.setOnItemClickListener { adapter, view, position -> onNearbyItemClick(adapter, view, position) }
        }

        /**
         * 视图事件
         *
         * @param viewId 视图ID
         */
        override fun onViewClick(viewId: Int?) {
            when(viewId) {
                // Clearing the text fires the TextWatcher's blank branch, which hides the search
                // panel and empties its list.
                R.id.iv_bad_symbol -> binding.etSearch.setText("")

                R.id.ll_city_view -> {
                    val intent = Intent(this, SelectCityActivity::class.java)
                    // The keyboard is closed before the city picker opens; its result is handled
                    // by selectCityForResult.
                    KeyboardUtil.closeKeyBoard(this)
                    selectCityForResult.launch(intent)
                }

                // Both permission prompts open system settings, and the return is handled by
                // systemSettingsForResult.
                R.id.tv_go_open_location, R.id.tv_go_open_location_search -> startToSettingActivityForResult(systemSettingsForResult)
            }
        }

        /**
         * 地址查询回调
         *
         * @param poiResultV2   地址结果列表对象
         * @param code          错误码
         */
        override fun onPoiSearched(poiResultV2: PoiResultV2?, code: Int) {
            // Only the success code updates the search list; any other code leaves the current
            // items in place.
            when(code) {
                AMapException.CODE_AMAP_SUCCESS -> searchAddressAdapter.submitList(poiResultV2?.pois)
            }
        }

        /**
         * 搜索子项点击事件
         *
         * @param adapter   列表适配器
         * @param view      当前点击的视图
         * @param position  当前点击的位置
         */
        private fun onSearchItemClick(adapter: BaseQuickAdapter<PoiItemV2, *>, view: View, position: Int) {
            // getItem returns null for a position outside the list, in which case nothing is
            // selected.
            searchAddressAdapter.getItem(position)?.let { selectAddress(it) }
        }

        /**
         * 周边子项点击事件
         *
         * @param adapter   列表适配器
         * @param view      当前点击的视图
         * @param position  当前点击的位置
         */
        private fun onNearbyItemClick(adapter: BaseQuickAdapter<PoiItemV2, *>, view: View, position: Int) {
            nearbyAddressAdapter.getItem(position)?.let { selectAddress(it) }
        }

        /**
         * 设置地址数据
         */
        private fun setAddressData() {
            /* 搜索周边的地址 */
                if(changeCity) {
                    // An empty keyword with a city code and a 2000 m bound lists the places around
                    // the centre point.
                    val latLonPoint = LatLonPoint(changeLatitude.toDouble(), changeLongitude.toDouble())
                    val poiSearchQuery = PoiSearchV2.Query("", "", changeCityCode)
                    PoiSearchV2(context, poiSearchQuery).apply {
                        bound = PoiSearchV2.SearchBound(latLonPoint, 2000)
                        // Nearby results go to a separate listener, so they fill only the nearby
                        // adapter and never the search adapter.
                        setOnPoiSearchListener(nearbyAddressPoiSearchListener)
                        searchPOIAsyn()
                    }

                    // A trailing "市" is dropped for display, e.g. "广州市" shows as "广州"; a name
                    // without it is shown unchanged.
                    binding.tvCityName.text = if(changeCityName.endsWith("市")) changeCityName.substring(0, changeCityName.length - 1) else changeCityName
                } else {
                    val locationData = CacheUtil.locationData
                    locationData?.cityData?.let {
                        val latLonPoint = LatLonPoint(it.latitude.toDouble(), it.longitude.toDouble())
                        val poiSearchQuery = PoiSearchV2.Query("", "", it.cityCode)
                        PoiSearchV2(context, poiSearchQuery).apply {
                            bound = PoiSearchV2.SearchBound(latLonPoint, 2000)
                            setOnPoiSearchListener(nearbyAddressPoiSearchListener)
                            searchPOIAsyn()
                        }
                    }

                    // A missing city name is passed through formatNullString, then trimmed of a
                    // trailing "市" in the same way as the switched-city name.
                    binding.tvCityName.text = locationData?.cityData?.cityName.formatNullString().let { if(it.endsWith("市")) it.substring(0, it.length - 1) else it }
                }
            /* 搜索周边的地址 */

            /* 是否有定位权限 */
                if(PermissionsUtil.isHaveLocationPermission(context)) {
                    binding.rvNearbyAddress.visible()
                    binding.rvSearchAddress.visible()

                    binding.llGoOpenLocationView.gone()
                    binding.llGoOpenLocationViewSearch.gone()
                } else {
                    binding.rvNearbyAddress.gone()
                    binding.rvSearchAddress.gone()

                    binding.llGoOpenLocationView.visible()
                    binding.llGoOpenLocationViewSearch.visible()
                }
            /* 是否有定位权限 */
        }

        /**
         * 周边地址查询监听器
         */
        private val nearbyAddressPoiSearchListener: PoiSearchV2.OnPoiSearchListener by lazy {
            // Handles only list searches; the single-item callback is left empty.
            object: PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(poiResultV2: PoiResultV2?, code: Int) {
                    when(code) {
                        AMapException.CODE_AMAP_SUCCESS -> nearbyAddressAdapter.submitList(poiResultV2?.pois)
                    }
                }
                override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {}
            }
        }

        /**
         * 选择地址
         *
         * @param poiItem 地址子项
         */
        private fun selectAddress(poiItem: PoiItemV2) {
            // The names are keys of an insertion-ordered map, so repeated names collapse into one.
            // E.g. province "北京市", city "北京市", district "朝阳区" gives "北京市朝阳区". The POI snippet is
            // appended later.
            val address = mutableMapOf<String, String>().apply {
                poiItem.provinceName.formatNullString().let { this[it] = it }
                poiItem.cityName.formatNullString().let { this[it] = it }
                poiItem.adName.formatNullString().let { this[it] = it }
            }.keys.let { String(StringBuilder().apply { it.forEach { element -> this.append(element) } }) }

            /* 跳转页面 */
                if(startSource == "address_operation") {
                    val latLonPoint = poiItem.latLonPoint

                    // The result carries a CityBean under "bundle_data" holding the combined
                    // address, the POI coordinates as strings and the POI title as the building
                    // name.
                    Intent().let { intent ->
                        intent.putExtra("bundle_data", LocationDataBean.CityBean(address = address+poiItem.snippet, latitude = latLonPoint.latitude.toString(), longitude = latLonPoint.longitude.toString(), buildingName = poiItem.title))
                        setResult(RESULT_OK, intent)
                    }
                } else {
                    /* 是否切换城市 */
                        if(changeCity) {
                            // After a city switch, name, id and code are overwritten along with
                            // the address fields, so the cache reflects the switched city. If
                            // locationData is null it stays null; if cityData is null, nothing
                            // inside it is changed.
                            CacheUtil.locationData = CacheUtil.locationData?.let {
                                val latLonPoint = poiItem.latLonPoint

                                it.apply {
                                    this.cityData?.apply {
                                        this.cityName = changeCityName
                                        this.cityId = changeCityId
                                        this.buildingName = poiItem.title
                                        this.latitude = latLonPoint.latitude.toString()
                                        this.longitude = latLonPoint.longitude.toString()
                                        this.address = address+poiItem.snippet
                                        this.cityCode = changeCityCode
                                    }
                                }
                            }
                        } else {
                            // Without a switch, only the coordinates, building name and address
                            // change; the cached city name, id and code are kept.
                            CacheUtil.locationData = CacheUtil.locationData?.let {
                                val latLonPoint = poiItem.latLonPoint

                                it.apply {
                                    this.cityData?.apply {
                                        this.latitude = latLonPoint.latitude.toString()
                                        this.longitude = latLonPoint.longitude.toString()
                                        this.buildingName = poiItem.title
                                        this.address = address+poiItem.snippet
                                    }
                                }
                            }
                        }
                    /* 是否切换城市 */

                    AddressChangeMessageEvent().sendMessageEvent()
                }
            /* 跳转页面 */

            back()
        }

        /**
         * Required by the listener interface; single-item searches are not used here.
         */
        override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {}
    /*  ================================ 初始化 ==================================== */

    /*  ================================ 切换城市 ==================================== */
        /**
         * 选择城市返回参数
         *
         */
        private val selectCityForResult = registerForActivityResult(StartActivityForResult()) {
            // Only a RESULT_OK return that carries data starts a city switch; any other return
            // leaves the current state alone.
            if(it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    binding.etSearch.setText("")
                    // The switched-city flag is set only by the geocode callback, once the
                    // coordinates exist; it then calls setAddressData itself.
                    // Missing extras are passed through formatNullString before being stored.
                    changeCityId = data.getStringExtra("id").formatNullString()
                    // Name and code form the geocode query below; the id is used only when a
                    // selection writes the switched city into the cache.
                    changeCityName = data.getStringExtra("city_name").formatNullString()
                    changeCityCode = data.getStringExtra("city_code").formatNullString()

                    // The geocode runs asynchronously and its result goes to
                    // changeCityGeocodeListener.
                    GeocodeSearch(context).apply {
                        setOnGeocodeSearchListener(changeCityGeocodeListener)
                        getFromLocationNameAsyn(GeocodeQuery(changeCityName, changeCityCode))
                    }
                }
            }
        }

        /**
         * 切换城市内容
         *
         */
        private val changeCityGeocodeListener: GeocodeSearch.OnGeocodeSearchListener by lazy {
            object: GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {}

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
                    // Only the first geocode match is used; a null result or an empty list takes
                    // the failure branch.
                    geocodeResult?.geocodeAddressList?.firstOrNull()?.let { geocodeAddress ->
                        changeLatitude = geocodeAddress.latLonPoint.latitude.toString().formatNullString()
                        changeLongitude = geocodeAddress.latLonPoint.longitude.toString().formatNullString()
                        // The flag is set after both coordinates are stored, so setAddressData and
                        // later searches find valid values.
                        changeCity = true

                        setAddressData()
                    } ?: kotlin.run {
                        // On failure every change* field is reset, so searches fall back to the
                        // cached location and an error dialog is shown. The lists already on
                        // screen are not refreshed.
                        changeCity = false
                        changeCityId = ""
                        changeCityName = ""
                        changeCityCode = ""
                        changeLatitude = ""
                        changeLongitude = ""

                        DialogUtil.showErrorDialog(activity, R.string.switchover_city_failed.resIdToString())
                    }
                }
            }
        }
    /*  ================================ 切换城市 ==================================== */
    
    /*  ================================ 跳转到系统设置开启定位权限 ==================================== */
        /**
         * 跳转到系统设置返回
         *
         */
        private val systemSettingsForResult = registerForActivityResult(StartActivityForResult()) {
            // The event is posted only if permission is granted on return from settings. It
            // carries startSource.
            if(PermissionsUtil.isHaveLocationPermission(context)) {
                LocationPermissionOpenMessageEvent(startSource).sendMessageEvent()
            }
        }
    /*  ================================ 系统设置返回 ==================================== */

    /*  ================================ 接收消息通知事件 ==================================== */
        /**
         * 接收消息通知事件
         *
         * @param messageEvent 消息通知对象
         */
        override fun onMessageEvent(messageEvent: MessageEvent) {
            // Only LocationUpdateMessageEvent is handled; all other events are ignored.
            when(messageEvent) {
                is LocationUpdateMessageEvent -> {
                    // On "LocationSuccess" the search text is cleared and the nearby list is
                    // rebuilt. On "LocationFailed" or "CityNoOpen" the screen closes.
                    when(messageEvent.locationEvent) {
                        "LocationSuccess" -> {
                            /* 是否有搜索内容 */
                                if(binding.etSearch.getTextString().isNotBlank()) {
                                    // Clearing the text also fires the TextWatcher, which switches
                                    // back to the nearby panel before setAddressData runs.
                                    binding.etSearch.setText("")
                                }
                            /* 是否有搜索内容 */

                            /* 设置地址数据 */
                                setAddressData()
                            /* 设置地址数据 */
                        }

                        "LocationFailed", "CityNoOpen" -> back()
                    }
                }
            }
        }
    /*  ================================ 接收消息通知事件 ==================================== */
}
