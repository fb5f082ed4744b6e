/*
 * Shows a paged list of refund and after-sale records for the type passed in its arguments, and
 * serves as the view that RefundManagePresenter reads from and writes into. Loading starts in
 * lazeLoadData. The retry button, pull-to-refresh and the trailing load-more footer all go through
 * the presenter's getRefundManageData, each with its own request type. The fragment keeps one
 * PageInfo cursor: refresh resets it, load-more advances it, and the presenter reads it through
 * getPageInfo. The getters let the presenter reach the layouts, the adapter and the helper without
 * touching the binding.
 */
package com.zenleria.moqu.ui.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.LoadMoreAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.databinding.FragmentRefundManageBinding
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.mine.adapter.RefundManageAdapter
import com.zenleria.moqu.ui.mine.presenter.RefundManagePresenter
import com.zenleria.moqu.ui.mine.view.RefundManageView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration
import kotlin.text.isBlank

/**
 * 退款售后Fragment
 *
 */

class RefundManageFragment : BaseMvpFragment<RefundManagePresenter, FragmentRefundManageBinding>(),
    RefundManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener {

    companion object {
        /**
         * The type is stored under the key "type", which initData reads back, so this factory is
         * how a usable fragment gets its arguments.
         */
        fun newInstance(
            type: String
        ): Fragment {
            val f = RefundManageFragment()
            val args = Bundle()

            args.putString("type", type)
            f.arguments = args
            return f
        }
    }

    /**
     * 切换类型
     */
    private var type = ""

    /**
     * 适配器
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 适配器
     */
    private val refundManageRecyclerViewAdapter by lazy {
        // getRefundManageAdapter returns this same lazy instance, and the helper wraps it, so the
        // presenter fills the list that the RecyclerView shows.
        RefundManageAdapter()
    }

    /**
     * 适配器
     */
    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    /**
     * 分页
     */
    private val recyclerViewPageInfo by lazy {
        // This is the only page cursor. onFailRetry leaves it unchanged, so a failed page is asked
        // for again and not skipped.
        PageInfo()
    }

    override fun getViewBinding(): FragmentRefundManageBinding {
        return FragmentRefundManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): RefundManagePresenter {
        // The view is attached before the presenter is returned, so the presenter's callbacks can
        // reach this fragment.
        val presenter = RefundManagePresenter()
        presenter.setView(this)
        return presenter
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initRefundManageRecyclerView()
    }

    /**
     * 初始化退款列表View
     */
    private fun initRefundManageRecyclerView() {
        // adapterHelper is lateinit and is set only here, so calling getQuickAdapterHelper before
        // initView throws UninitializedPropertyAccessException.
        adapterHelper = QuickAdapterHelper.Builder(
            refundManageRecyclerViewAdapter,
        ).setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvRefundManage.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            // Set the helper's adapter here, not refundManageRecyclerViewAdapter, or the trailing
            // load-more footer is never shown.
            adapter = adapterHelper.adapter
        }
        // This turns on the adapter's state view, so an empty-state view can take the place of an
        // empty list.
        refundManageRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // If there are no arguments or the type is blank, the error dialog is shown with
        // executeDefaultConfirmOperation set and type stays empty.
        if (arguments != null) {
            // With the default "", a missing key gives an empty string and not null, so the blank
            // check below covers both cases.
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun lazeLoadData() {
        // The first load uses the same request type as the retry button on the status layout.
        fragmentPresenter.getRefundManageData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getRefundManageData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // The page is reset before the request so that the presenter reads the first page when it
        // builds its parameters.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getRefundManageData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // A failed load-more is retried as type 3 again, for the same page.
        fragmentPresenter.getRefundManageData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // The cursor moves forward before the request, so the presenter asks for the next page.
        // For example, page 1 becomes page 2.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getRefundManageData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is blocked while a pull-to-refresh is running, because the refresh resets the
        // page that a concurrent load-more would depend on.
        if (binding.swipeRefreshLayout.isRefreshing) {
            return false
        }
        return true
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getRefundManageRecyclerView(): RecyclerView {
        return binding.rvRefundManage
    }

    override fun getType(): String {
        return type
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getRefundManageAdapter(): RefundManageAdapter {
        return refundManageRecyclerViewAdapter
    }
}
