/*
 * Shows a pull-to-refresh, paged list of massagists under a location bar, as the view half of an
 * MVP pair with MassagistOldPresenter. The fragment holds the page counter, adapters and location
 * flags, and exposes them through getters so the presenter can fetch data and fill the list.
 * Refresh resets the page and load-more advances it before each request. The first time the
 * fragment is shown, location data is composed. Location events from elsewhere can start location,
 * apply default data, or reload the list and redraw the address. Row clicks open the detail
 * screen, and clicks on the shop area open the merchant screen.
 */
package com.zenleria.moqu.ui.massagist.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.LoadMoreAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.databinding.FragmentMassagistOldBinding
import com.zenleria.moqu.enevt.AddressChangeMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionOpenMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionRefuseMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.activity.MerchantCertActivity
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.ui.massagist.presenter.MassagistOldPresenter
import com.zenleria.moqu.ui.massagist.view.MassagistOldView
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class MassagistOldFragment : BaseMvpFragment<MassagistOldPresenter, FragmentMassagistOldBinding>(), MassagistOldView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener, BaseQuickAdapter.OnItemClickListener<MassagistListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<MassagistListBean.ListBean> {

    companion object {
        fun newInstance(): Fragment {
            return MassagistOldFragment()
        }
    }

    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Read by the presenter through isToSetDefaultLocationData, and set to true here only when
     * location permission is refused.
     */
    private var toSetDefaultLocationData: Boolean = false
    /**
     * Filled from the permission-granted event and cleared to empty by
     * setSelectAddressStartSource, so the presenter can tell which screen asked for location.
     */
    private var selectAddressStartSource: String = ""

    /**
     * Shared page counter: onRefresh and the address-change event reset it, onLoad advances it,
     * and the presenter reads it through getPageInfo.
     */
    private val recyclerViewPageInfo: PageInfo by lazy {
        PageInfo()
    }
    private val massagistListRecyclerViewAdapter: MassagistListAdapter by lazy {
        MassagistListAdapter()
    }
    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    override fun getViewBinding(): FragmentMassagistOldBinding {
        return FragmentMassagistOldBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistOldPresenter {
        // The presenter is bound to this fragment before it is returned, so it can call the
        // getters below from its first request.
        return MassagistOldPresenter().apply {
            setView(this@MassagistOldFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // Caps the address text width so a long address cannot push the rest of the location bar
        // off screen.
        binding.tvLocationAddress.setMaxWidth(R.dimen.dp_280.dimenResToInt())

        initMassagistRecyclerView()
    }

    private fun initMassagistRecyclerView() {
        // Wraps the list adapter with the trailing load-more adapter; the RecyclerView must use
        // the helper's combined adapter, not the list adapter alone.
        adapterHelper = QuickAdapterHelper.Builder(massagistListRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    itemSize = R.dimen.dp_5,
                    itemColor = R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show a state view, such as an empty view, when it has no items.
        massagistListRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Pads the location bar below the status bar and uses light status bar text.
        ImmersionBar.with(this, false)
            .titleBar(binding.llLocationAddressView)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, light status bar text is set again.
        if (!hidden) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .init()
        }
        // Location is composed only on the first show; loadedData is set before the call, so a
        // later hide and show does not repeat it.
        if (!hidden && !loadedData) {
            loadedData = true
            fragmentPresenter.composeLocationData()
            EventTrackingUtil.uploadEventTracking("EnterMassagistList")
        }
    }

    override fun addListener() {
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retrying from the status layout asks for a first load and leaves the page counter as
            // it is.
            fragmentPresenter.getMassagistListData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        binding.llLocationAddressView.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        massagistListRecyclerViewAdapter.setOnItemClickListener(this)
        massagistListRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_shop_view, this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_location_address_view -> {
                val intent = Intent(context, SelectAddressActivity::class.java)
                // Tells SelectAddressActivity that it was opened from this list.
                intent.putExtra("bundle_data", Bundle().apply {
                    putString("start_source", "massagist_list")
                })
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    override fun onRefresh() {
        // The page is reset before the request because the presenter reads the page number from
        // recyclerViewPageInfo.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getMassagistListData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // Asks again for the failed page with the same mode that onLoad uses.
        fragmentPresenter.getMassagistListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    /**
     * The page is advanced before the request; onFailRetry skips this step, so a retry fetches the
     * same page again.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getMassagistListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is blocked while a refresh is running, so onLoad cannot advance the page while
        // onRefresh is resetting it.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    /**
     * Whole-row click, registered through setOnItemClickListener: opens the massagist detail
     * screen with the item's massage_id.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<MassagistListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        val massagistListBean = massagistListRecyclerViewAdapter.getItem(position)
        // getItem can return null for a position with no item, and then nothing happens.
        massagistListBean?.let { item ->
            val intent = Intent(context, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", Bundle().apply {
                putString("id", item.massage_id.formatNullString())
            })
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
            EventTrackingUtil.uploadEventTracking(
                "MassagistListClickMassagist", extraParameter = mutableMapOf(
                    "ClickPosition" to (position + 1).toString(),
                    "MassagistId" to item.massage_id.formatNullString(),
                )
            )
        }
    }

    /**
     * Child-view click, registered only for R.id.ll_shop_view: opens the merchant screen with the
     * item's supplier_id instead of the massage id.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<MassagistListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.ll_shop_view -> {
                val massagistListBean = massagistListRecyclerViewAdapter.getItem(position)
                massagistListBean?.let { item ->
                    val intent = Intent(context, MerchantCertActivity::class.java)
                    intent.putExtra("bundle_data", Bundle().apply {
                        putString("id", item.supplier_id.formatNullString())
                    })
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
            }
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getSelectAddressStartSource(): String {
        return selectAddressStartSource
    }

    /**
     * Takes no argument and only clears the start source back to empty.
     */
    override fun setSelectAddressStartSource() {
        selectAddressStartSource = ""
    }

    override fun setLocationAddress(address: String) {
        binding.tvLocationAddress.text = address
    }

    override fun getMassagistRecyclerView(): RecyclerView {
        return binding.rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getMassagistListAdapter(): MassagistListAdapter {
        return massagistListRecyclerViewAdapter
    }

    override fun isToSetDefaultLocationData(): Boolean {
        return toSetDefaultLocationData
    }

    override fun setToSetDefaultLocationData(toSetDefaultLocationData: Boolean) {
        this.toSetDefaultLocationData = toSetDefaultLocationData
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Reacts to location events that other screens post.
        when (messageEvent) {
            is LocationPermissionOpenMessageEvent -> {
                selectAddressStartSource = messageEvent.startSource
                // Marks data as loaded so that the first onHiddenChanged does not start
                // composeLocationData as well.
                loadedData = true
                fragmentPresenter.startLocation()
            }

            is AddressChangeMessageEvent -> {
                // A changed address restarts paging at the first page before the list is requested
                // again, and the address bar is then redrawn from the cache.
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getMassagistListData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
                setAddressData()
            }

            is LocationPermissionRefuseMessageEvent -> {
                // The flag is set before the call, so the presenter can check it while it applies
                // the default location.
                toSetDefaultLocationData = true
                fragmentPresenter.setDefaultLocationData()
            }
        }
    }

    /**
     * Builds the bar text from the cached city data. With no building name, a city named "北京市" is
     * shown as "北京". With building "A" and address "B", it is shown as "A（B）", and as just "A"
     * when the address is blank.
     */
    private fun setAddressData() {
        var address = ""
        // Plain let runs even when the city data is null; the safe calls inside then give an empty
        // building name and fall back to the city name.
        CacheUtil.locationData?.cityData.let { cityBean ->
            // Without a building name, fall back to the city name minus a trailing "市"
            address = if (cityBean?.buildingName.isNullOrBlank()) {
                cityBean?.cityName.formatNullString()
                    .let { cityName ->
                        if (cityName.endsWith("市")) {
                            return@let cityName.substring(0, cityName.length - 1)
                        } else {
                            return@let cityName
                        }
                    }
            } else {
                "${cityBean?.buildingName.formatNullString()}" +
                        (if (cityBean?.address.isNullOrBlank()) "" else "（${cityBean?.address.formatNullString()}）")
            }
        }
        // Goes through the same setter the presenter uses, so both paths write the address to the
        // same view.
        setLocationAddress(address)
    }

    override fun initData() {
    }

}
