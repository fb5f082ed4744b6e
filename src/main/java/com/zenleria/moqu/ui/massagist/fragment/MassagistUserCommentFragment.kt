/*
 * Shows a paged list of user comments for one massagist, with pull-to-refresh and a trailing
 * load-more footer. The fragment owns the page counter, the comment adapter and the adapter
 * helper. It hands them to MassagistUserCommentPresenter through the view getters, so the
 * presenter reads the id, type and page from here and writes its results into these same objects.
 * The refresh and load-more callbacks first move the shared PageInfo, then ask the presenter for
 * data with a request code, and lazeLoadData sends the first request.
 */
package com.zenleria.moqu.ui.massagist.fragment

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
import com.zenleria.moqu.databinding.FragmentMassagistUserCommentBinding
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.massagist.adapter.UserCommentAdapter
import com.zenleria.moqu.ui.massagist.presenter.MassagistUserCommentPresenter
import com.zenleria.moqu.ui.massagist.view.MassagistUserCommentView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class MassagistUserCommentFragment : BaseMvpFragment<MassagistUserCommentPresenter, FragmentMassagistUserCommentBinding>(), MassagistUserCommentView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener {

    companion object {
        /**
         * The bundle keys "id" and "type" must match the keys initData reads back; any other keys
         * leave both values blank.
         */
        fun newInstance(massagistId: String, type: String): Fragment {
            val fragment = MassagistUserCommentFragment()
            val bundle = Bundle()
            bundle.putString("id", massagistId)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var massagistId = ""
    private var type = ""
    /**
     * Set only in initUserCommentRecyclerView, so getQuickAdapterHelper throws
     * UninitializedPropertyAccessException if it is called before initView has run.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * A single PageInfo shared with the presenter through getPageInfo; onRefresh and onLoad change
     * it before each request, so the presenter reads the page it should fetch.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    private val userCommentRecyclerViewAdapter by lazy { UserCommentAdapter() }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun getPresenter(): MassagistUserCommentPresenter {
        return MassagistUserCommentPresenter().apply { setView(this@MassagistUserCommentFragment) }
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun getViewBinding(): FragmentMassagistUserCommentBinding {
        return FragmentMassagistUserCommentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initUserCommentRecyclerView()
    }

    private fun initUserCommentRecyclerView() {
        // The RecyclerView gets the helper's combined adapter, not the comment list adapter, so the
        // trailing load-more footer shows after the comments.
        adapterHelper = QuickAdapterHelper.Builder(userCommentRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvComment.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = adapterHelper.adapter
        }
        // Turns on the adapter's state view, so a status or empty view can take the list's place
        // when it has no items.
        userCommentRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        if (arguments != null) {
            massagistId = requireArguments().getString("id", "")
            type = requireArguments().getString("type", "")
            // The error dialog opens only when type is blank but the id is not; when both are
            // blank, no dialog is shown and the fragment carries on with blank values.
            if (type.isBlank() && massagistId.isNotBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            // Having no arguments at all, as when the fragment is built without newInstance, also
            // opens the error dialog.
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun lazeLoadData() {
        fragmentPresenter.getUserCommentData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // The page is reset before the request, so the presenter reads the start page from
        // getPageInfo.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getUserCommentData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    /**
     * 加载异常的回调
     */
    override fun onFailRetry() {
        // Retry sends the same request code as load more, for the page that failed.
        fragmentPresenter.getUserCommentData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    /**
     * 加载更多
     */
    override fun onLoad() {
        // The page is advanced before the request; onFailRetry skips this step, so a retry asks
        // again for the page that was already advanced to.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getUserCommentData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while the refresh spinner is showing, so a refresh and a next-page
        // request can't run at once and move the page counter against each other.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getUserCommentRecyclerView(): RecyclerView {
        return binding.rvComment
    }

    override fun getMassagistId(): String {
        return massagistId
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

    override fun getUserCommentAdapter(): UserCommentAdapter {
        return userCommentRecyclerViewAdapter
    }
}
