/*
 * Shows the massagists available for one service, chosen by the "id" in the incoming bundle, under
 * a header that shows the current location. The activity is the view side of an MVP pair: it
 * builds the list, paging state and refresh widgets and exposes them through the overridden view
 * properties, while SelectMassagistPresenter loads pages and fills them. Requests start from
 * initData once the service id is known, then from pull-to-refresh, trailing load-more, the retry
 * button, or location and address message events, each of which resets or advances the shared
 * PageInfo first. Taps open massagist details, the merchant certificate page or, after a login
 * check, order settlement.
 */
package com.zenleria.moqu.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.LoadMoreAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.databinding.ActivitySelectMassagistBinding
import com.zenleria.moqu.enevt.AddressChangeMessageEvent
import com.zenleria.moqu.enevt.LocationUpdateMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.home.presenter.SelectMassagistPresenter
import com.zenleria.moqu.ui.home.view.SelectMassagistView
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.activity.MerchantCertActivity
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean.ListBean
import com.zenleria.moqu.ui.order.activity.OrderSettlementActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LoginUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class SelectMassagistActivity : BaseMvpActivity<SelectMassagistPresenter, ActivitySelectMassagistBinding>(), SelectMassagistView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ListBean>, BaseQuickAdapter.OnItemChildClickListener<ListBean> {
    /**
     * Built in initMassagistRecyclerView; reading quickAdapterHelper before that throws, because
     * the property is lateinit.
     */
    private lateinit var adapterHelper: QuickAdapterHelper//多功能adapter
    /**
     * Overrides the view interface so the presenter can read the id; it stays empty until initData
     * copies it from the bundle.
     */
    override var serviceId: String = ""//服务id
    /**
     * The one paging state shared with the presenter through pageInfo: refreshes reset it and
     * onLoad advances it before each request.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }//分页信息
    private val massagistListRecyclerViewAdapter by lazy { MassagistListAdapter() }//按摩师列表适配器
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }//加载更多

    override fun getViewBinding(): ActivitySelectMassagistBinding {
        return ActivitySelectMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): SelectMassagistPresenter {
        // The presenter is given this activity as its view, so its callbacks can reach the
        // bindings and adapters exposed below.
        return SelectMassagistPresenter().apply {

            setView(this@SelectMassagistActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)//设置下拉控件的主题颜色
        binding.tvLocationAddress.maxWidth = R.dimen.dp_280.dimenResToInt()//设置定位地址最大宽度
        initMassagistRecyclerView()//初始化按摩师列表
    }

    /**
     * 初始化按摩师列表
     */
    private fun initMassagistRecyclerView() {
        // Wraps the list adapter together with the trailing load-more adapter, so the footer that
        // triggers onLoad sits after the last massagist.
        adapterHelper =
            QuickAdapterHelper.Builder(massagistListRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
        binding.rvMassagist.run {
            layoutManager = LinearLayoutManager(binding.rvMassagist.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_5, R.color.transparent))
            // The RecyclerView gets the helper's combined adapter, not the list adapter itself;
            // otherwise the load-more footer would never be shown.
            adapter = adapterHelper.adapter
            // Lets the list adapter show a state view in place of rows.
            massagistListRecyclerViewAdapter.isStateViewEnable = true
        }
    }

    override fun initData() {
        // When the bundle is absent, the elvis branch shows the same non-cancelable data error
        // dialog as for a blank id.
        intent.getBundleExtra("bundle_data")?.run {
            serviceId = getString("id", "")
            if (serviceId.isNotBlank()) {
                // Location data is composed only for a usable service id; with a blank id no list
                // request starts from here.
                activityPresenter.composeLocationData()
            }else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),false,true)
            }
        }?:run { DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),false,true) }
        //埋点
        EventTrackingUtil.uploadEventTracking(
            "EnterSelectMassagist",
            extraParameter = mutableMapOf("ProjectId" to serviceId.ifBlank { "未获取到项目id" })
        )
    }

    override fun addListener() {
        super.addListener()
        binding.run {
            // The retry button of the status layout repeats the first-page load without touching
            // PageInfo.
            multipleStatusLayout.setOnRetryClickListener { activityPresenter.getMassagistListData(NetworkConstant.RequestType.FIRST_LOAD_DATA) }
            // The activity itself is the click listener; onViewClick matches this view's id.
            llLocationAddressView.setOnClickListener(this@SelectMassagistActivity)
            swipeRefreshLayout.setOnRefreshListener(this@SelectMassagistActivity)
            loadMoreAdapter.setOnLoadMoreListener(this@SelectMassagistActivity)
            massagistListRecyclerViewAdapter.run {
                setOnItemClickListener(this@SelectMassagistActivity)
                addOnItemChildClickListener(R.id.tv_massagist_status, this@SelectMassagistActivity)
                addOnItemChildClickListener(R.id.ll_shop_view, this@SelectMassagistActivity)
            }
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_location_address_view -> {
                //选择位置页面
                val addressIntent = Intent(this, SelectAddressActivity::class.java)
                // Tags the address screen with "select_massagist", the same value onMessageEvent
                // compares with startSource to decide whether a location update belongs to this
                // screen.
                addressIntent.putExtra("bundle_data", Bundle().apply { putString("start_source", "select_massagist") })
                KeyboardUtil.closeKeyBoard(this)
                startActivity(addressIntent)
            }
        }
    }

    override fun onRefresh() {
        //下拉刷新
        recyclerViewPageInfo.resetPage()//分页重置
        // Pull-to-refresh sends REFRESH_DATA after the reset, so the presenter asks for the first
        // page again.
        activityPresenter.getMassagistListData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    /**
     * Runs when a load-more request failed after onLoad had already advanced the page, so the failed page is
     * asked for again.
     */
    override fun onFailRetry() {
        //失败重试
        activityPresenter.getMassagistListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        //加载更多
        recyclerViewPageInfo.nextPage()//分页增加
        activityPresenter.getMassagistListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    /**
     * Blocks load-more while the pull-to-refresh spinner is showing, so a refresh and a next-page
     * request never both change PageInfo at once.
     */
    override fun isAllowLoading() = !binding.swipeRefreshLayout.isRefreshing

    /**
     * Whole-row tap: opens the massagist detail page for that row's massage_id and logs the tap.
     */
    override fun onClick(adapter: BaseQuickAdapter<ListBean, *>, view: View, position: Int) {
        massagistListRecyclerViewAdapter.getItem(position)?.run {
            val detailIntent = Intent(this@SelectMassagistActivity, MassagistDetailActivity::class.java)
            detailIntent.putExtra("bundle_data", Bundle().apply { putString("id", massage_id.formatNullString()) })
            KeyboardUtil.closeKeyBoard(this@SelectMassagistActivity)
            startActivity(detailIntent)
            //埋点
            EventTrackingUtil.uploadEventTracking(
                "SelectMassagistClickMassagist",
                extraParameter = mutableMapOf("ClickPosition" to "${position + 1}", "MassagistId" to massage_id.formatNullString())
            )
        }
    }

    /**
     * Handles only the child views registered in addListener, told apart by view id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ListBean, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_shop_view -> {
                massagistListRecyclerViewAdapter.getItem(position)?.run {
                    val certIntent = Intent(this@SelectMassagistActivity, MerchantCertActivity::class.java)
                    certIntent.putExtra("bundle_data", Bundle().apply { putString("id", supplier_id.formatNullString()) })
                    KeyboardUtil.closeKeyBoard(this@SelectMassagistActivity)
                    startActivity(certIntent)
                }
            }

            R.id.tv_massagist_status -> {
                massagistListRecyclerViewAdapter.getItem(position)?.run {
                    // Settlement opens only inside the logged-in callback; the tracking call below
                    // sits outside it, so it is sent on every tap.
                    LoginUtil.isLoginStatus(activity) {
                        //已经登录
                        val settlementIntent = Intent(this@SelectMassagistActivity, OrderSettlementActivity::class.java)
                        settlementIntent.putExtra("bundle_data", Bundle().apply {
                            putString("massagist_id", massage_id.formatNullString())
                            putString("service_id", serviceId)
                        })
                        KeyboardUtil.closeKeyBoard(this@SelectMassagistActivity)
                        startActivity(settlementIntent)
                    }
                    //埋点
                    EventTrackingUtil.uploadEventTracking(
                        "SelectMassagistClickOrder",
                        extraParameter = mutableMapOf(
                            "ClickPosition" to "${position + 1}",
                            "ProjectId" to serviceId.ifBlank { "未获取到项目id" },
                            "MassagistId" to massage_id.formatNullString()
                        )
                    )
                }
            }
        }
    }

    /**
     * These getters hand the layout widgets, paging state and adapters to the presenter through
     * the view interface.
     */
    override val swipeRefreshLayout get() = binding.swipeRefreshLayout

    override val multipleStatusLayout get() = binding.multipleStatusLayout

    override fun setLocationAddress(address: String) {
        binding.tvLocationAddress.text = address
    }

    override val massagistRecyclerView get() = binding.rvMassagist

    override val pageInfo get() = recyclerViewPageInfo

    override val quickAdapterHelper get() = adapterHelper

    override val massagistListAdapter get() = massagistListRecyclerViewAdapter

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            //定位更新事件
            is LocationUpdateMessageEvent -> {
                // The spinner is hidden for every location update, before the source check, so one
                // started elsewhere is not left spinning.
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)//隐藏下拉刷新
                if ("select_massagist" == messageEvent.startSource) {
                    when (messageEvent.locationEvent) {
                        "LocationSuccess" -> {
                            refreshData()
                        }

                        "LocationFailed" -> {
                            // On failure the error dialog's callback reloads the list anyway,
                            // using the location data that is cached.
                            DialogUtil.showErrorDialog(
                                activity,
                                messageEvent.locationFailedTipsText
                            ) {
                                refreshData()
                            }
                        }

                        "CityNoOpen" -> {
                            DialogUtil.showErrorDialog(
                                activity,
                                "您当前定位的城市：${messageEvent.noOpenCityName}，未开通服务"
                            ) {
                                refreshData()
                            }
                        }
                    }
                }
            }
            //定位地址变更事件
            is AddressChangeMessageEvent -> {
                // Address changes reload the list whatever screen caused them, because this event
                // carries no source check.
                refreshData()
            }
        }
    }
    /**
     * 刷新数据
     */
    private fun refreshData() {
        recyclerViewPageInfo.resetPage()//分页重置
        // Sends DEFAULT_REQUEST_DATA rather than the REFRESH_DATA used by pull-to-refresh, after
        // resetting to the first page.
        activityPresenter.getMassagistListData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)//刷新按摩师列表
        // The header is rebuilt from the cached location while the list request is still running.
        setAddressData()//设置地址
    }

    override fun setAddressData() {
        val cityData = CacheUtil.locationData?.cityData
        setLocationAddress(
            if (cityData?.buildingName.isNullOrBlank()) {
                cityData?.cityName.formatNullString().run {
                    if (endsWith("市")) {
                        substring(0, length - 1)
                    } else {
                        this
                    }
                }
            } else {
                "${cityData?.buildingName.formatNullString()}${
                    if (!cityData?.address.isNullOrBlank()) {
                        "（${cityData?.address.formatNullString()}）"
                    } else {
                        ""
                    }
                }"
            }
        )
    }

    /**
     * Returns the string resource used as the title.
     */
    override fun setTitle() = R.string.select_massagist
}
