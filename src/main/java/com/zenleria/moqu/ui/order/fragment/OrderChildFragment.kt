/*
 * Shows one type of order as a paged list with swipe refresh, a trailing load-more footer and
 * per-row action buttons. OrderPresenter does the fetching, and this fragment hands it the type,
 * page info, adapter, helper and layouts through the OrderView overrides. The shared pageInfo is
 * reset or advanced right before each presenter request, so each request's page depends on the
 * last step taken. superHidden and activityActive together decide whether returning to the screen
 * reloads the list. initView must run before getQuickAdapterHelper, and the fragment should be
 * created with newInstance so that the "type" argument is present.
 */
package com.zenleria.moqu.ui.order.fragment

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
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.LoadMoreAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.databinding.FragmentOrderChildBinding
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.enevt.OrderFragmentVisibleMessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.order.activity.CommentActivity
import com.zenleria.moqu.ui.order.activity.OrderAddClockActivity
import com.zenleria.moqu.ui.order.activity.OrderDetailActivity
import com.zenleria.moqu.ui.order.activity.SelectPaymentPatternActivity
import com.zenleria.moqu.ui.order.adapter.OrderAdapter
import com.zenleria.moqu.ui.order.bean.OrderListBean
import com.zenleria.moqu.ui.order.presenter.OrderPresenter
import com.zenleria.moqu.ui.order.view.OrderView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * One object serves as the refresh, trailing-load, row-click and child-click listener, which is
 * why addListener passes this to each registration.
 */
class OrderChildFragment : BaseMvpFragment<OrderPresenter, FragmentOrderChildBinding>(), OrderView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<OrderListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<OrderListBean.ListBean> {

    /**
     * 页面相关
     */
    // 页码
    @get:JvmName("getPageInfoDelegateValue")
    private val pageInfo: PageInfo by lazy {
        // Resetting or advancing this one instance decides which page the presenter asks for next.
        // The renamed JVM getter keeps the delegated property from clashing with the getPageInfo
        // override of the same signature.
        PageInfo()
    }

    // 订单列表
    @get:JvmName("getOrderAdapterDelegateValue")
    private val orderAdapter: OrderAdapter by lazy {
        // Renamed for the same reason, to avoid the clash with the getOrderAdapter override.
        OrderAdapter()
    }

    // 加载更多
    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        // Footer adapter that is attached through adapterHelper and reports load and retry events
        // back to this fragment.
        LoadMoreAdapter()
    }

    // 当前fragment是否已隐藏
    private var superHidden: Boolean = false

    // activity是否处于活动状态
    private var activityActive = false

    /**
     * Stays empty until initData reads the arguments.
     */
    private var type: String = ""

    /**
     * Assigned in initOrderRecyclerView, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): FragmentOrderChildBinding =
        FragmentOrderChildBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderPresenter {
        return OrderPresenter().apply {
            setView(this@OrderChildFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initOrderRecyclerView()
    }

    override fun initStatusBarSetting() {

    }

    override fun initData() {
        if (arguments != null) {
            // The "" default turns a missing key into a blank type, so both cases reach the same
            // error dialog.
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true
                )
            }
        } else {
            DialogUtil.showErrorDialog(
                activity,
                R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun lazeLoadData() {
        fragmentPresenter.getOrderListData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        // Repeats the first-load request without touching pageInfo.
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getOrderListData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        getOrderRecyclerViewAdapter().setOnItemClickListener(this)

        // Only these six ids reach the child-click dispatch in onItemClick, and a new button needs
        // both a registration here and a branch there.
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_contact_merchant,
            this
        )
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_evaluate,
            this
        )
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_start_service,
            this
        )
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_finish_service,
            this
        )
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_go_pay,
            this
        )
        getOrderRecyclerViewAdapter().addOnItemChildClickListener(
            R.id.tv_add_clock,
            this
        )
    }

    override fun onRefresh() {
        // Resets the page before the request so the refresh starts from the first page, however
        // many pages were loaded before.
        getRecyclerViewPageInfo().resetPage()
        fragmentPresenter.getOrderListData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // Does not call nextPage, so the page that failed is requested again.
        fragmentPresenter.getOrderListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // Advances the page first, so the presenter sees the next page number when it builds the
        // request.
        getRecyclerViewPageInfo().nextPage()
        fragmentPresenter.getOrderListData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks the footer load while a swipe refresh runs, so both never change pageInfo at
        // once.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    /**
     * Row tap handler from OnItemClickListener that opens the order detail screen. A position with
     * no item does nothing.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<OrderListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        getOrderRecyclerViewAdapter().getItem(position)?.let {
            val bundle = Bundle()
            // Every screen opened from this fragment gets the order id under "id" in a Bundle
            // nested in the "bundle_data" extra. A null order_id is passed through
            // formatNullString first.
            bundle.putString("id", it.order_id.formatNullString())
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }

    }

    /**
     * Despite its name, this is the child-click callback, and it chooses an action by the id of
     * the view that was clicked.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<OrderListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        getOrderRecyclerViewAdapter().getItem(position)?.let {
            when (view.id) {
                R.id.tv_contact_merchant -> {
                    // Passes both the order id and the user_mobile field.
                    fragmentPresenter.contactMerchant(
                        it.order_id.formatNullString(), it.user_mobile.formatNullString()
                    )
                }

                R.id.tv_evaluate -> {
                    val bundle = Bundle()
                    bundle.putString("id", it.order_id.formatNullString())
                    val intent = Intent(context, CommentActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }

                //开始服务
                R.id.tv_start_service -> {
                    // The request goes to the presenter, and no list reload happens here.
                    fragmentPresenter.startService(it.order_id.formatNullString())
                }

                R.id.tv_finish_service -> {
                    fragmentPresenter.finishService(it.order_id.formatNullString())
                }

                R.id.tv_go_pay -> {
                    val bundle = Bundle()
                    bundle.putString("id", it.order_id.formatNullString())
                    val intent = Intent(context, SelectPaymentPatternActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }

                R.id.tv_add_clock -> {
                    val bundle = Bundle()
                    bundle.putString("id", it.order_id.formatNullString())
                    val intent = Intent(context, OrderAddClockActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        // Reloads from the first page on each resume after the initial load, unless the parent has
        // reported this tab hidden. The check runs before super.onResume and before activityActive
        // is set.
        if (loadedData && !superHidden) {
            getRecyclerViewPageInfo().resetPage()
            fragmentPresenter.getOrderListData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
        }
        super.onResume()
        activityActive = true
    }

    override fun onPause() {
        super.onPause()
        activityActive = false
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Mirrors onResume. The list reloads when the tab becomes visible while the activity is
        // active, so either path back to the screen triggers a reload.
        if (messageEvent is OrderFragmentVisibleMessageEvent) {
            superHidden = messageEvent.hidden
            if (!superHidden && activityActive) {
                getRecyclerViewPageInfo().resetPage()
                fragmentPresenter.getOrderListData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
            }
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding.swipeRefreshLayout

    override fun getMultipleStatusLayout(): MultipleStatusLayout =
        binding.multipleStatusLayout

    override fun getOrderRecyclerView(): RecyclerView =
        binding.rvOrder

    override fun getType(): String = type

    override fun getPageInfo(): PageInfo =
        getRecyclerViewPageInfo()

    override fun getQuickAdapterHelper(): QuickAdapterHelper =
        adapterHelper

    override fun getOrderAdapter(): OrderAdapter =
        getOrderRecyclerViewAdapter()

    /**
     * 初始化订单列表
     */
    private fun initOrderRecyclerView() {
        // 初始化QuickAdapterHelper
        adapterHelper = QuickAdapterHelper.Builder(
            getOrderRecyclerViewAdapter()
        ).setTrailingLoadStateAdapter(
            loadMoreAdapter
        ).build()

        // Each order row is separated by a transparent gap of the dp_6 dimension.
        getOrderRecyclerView().run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(R.dimen.dp_6, R.color.transparent)
            )
        }
        // The helper's combined adapter is what shows the load-more footer, so setting
        // orderAdapter directly would drop it.
        getOrderRecyclerView().adapter = adapterHelper.adapter
        // Enables the adapter's state view.
        getOrderRecyclerViewAdapter().isStateViewEnable = true
    }

    private fun getRecyclerViewPageInfo(): PageInfo {
        return pageInfo
    }

    private fun getOrderRecyclerViewAdapter(): OrderAdapter {
        return orderAdapter
    }

    companion object {
        /**
         * Only a fragment built here carries the "type" argument. A fragment made with the plain
         * constructor has null arguments and shows the error dialog in initData.
         */
        fun newInstance(type: String): Fragment {
            val fragment = OrderChildFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
