/*
 * Shows the user's comments as a paged list with pull-to-refresh, a trailing load-more footer and
 * a delete action on each row, while CommentManagePresenter does the fetching and deleting. The
 * activity itself keeps only the page counter and the adapters, and hands them to the presenter
 * through the CommentManageView getters at the bottom. adapterHelper is lateinit and is assigned
 * in initCommentRecyclerView, so getQuickAdapterHelper must not be called before initView has run.
 * Tapping a row opens CommentDetailActivity, and tapping its delete view passes the row position
 * to the presenter.
 */
package com.zenleria.moqu.ui.mine.activity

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
import com.zenleria.moqu.databinding.ActivityCommentManageBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.mine.adapter.CommentAdapter
import com.zenleria.moqu.ui.mine.bean.CommentManageBean
import com.zenleria.moqu.ui.mine.presenter.CommentManagePresenter
import com.zenleria.moqu.ui.mine.view.CommentManageView
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * 评论管理页面
 */
class CommentManageActivity : BaseMvpActivity<CommentManagePresenter, ActivityCommentManageBinding>(),
    CommentManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<CommentManageBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<CommentManageBean.ListBean> {

    /* 分页信息 */
    private val pageInfo = PageInfo()
    /* 评论列表 RecyclerView 的适配器[CommentAdapter] */
    private val commentAdapter by lazy { CommentAdapter() }
    /* 加载更多的适配器[LoadMoreAdapter] */
    private val loadMoreAdapter = LoadMoreAdapter()
    /* 快速适配帮助类，用于组装`数据适配器`和`加载更多适配器` */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 获取当前RecyclerView的分页信息
     */
    private fun getRecyclerViewPageInfo() = pageInfo

    /**
     * 获取评论列表 RecyclerView 的适配器[CommentAdapter]
     */
    private fun getCommentRecyclerViewAdapter() = commentAdapter

    /**
     * 获取加载更多的适配器[LoadMoreAdapter]
     */
    private fun getLoadMoreAdapter() = loadMoreAdapter

    override fun setTitle() = R.string.comment_manage

    override fun getViewBinding() = ActivityCommentManageBinding.inflate(layoutInflater)

    override fun getPresenter() = CommentManagePresenter().apply { setView(this@CommentManageActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initCommentRecyclerView()
    }

    /**
     * 初始化评论 RecyclerView
     */
    private fun initCommentRecyclerView() {
        // Attaches the load-more adapter as a trailing footer behind the comment adapter, so the
        // list and the footer share one RecyclerView.
        adapterHelper = QuickAdapterHelper.Builder(getCommentRecyclerViewAdapter())
            .setTrailingLoadStateAdapter(getLoadMoreAdapter())
            .build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // The RecyclerView gets the helper's combined adapter, not commentAdapter; if it got
            // commentAdapter directly, the load-more footer would never show.
            adapter = adapterHelper.adapter
        }
        // Turns on the adapter's state view, so it can show a placeholder when the list is empty.
        getCommentRecyclerViewAdapter().isStateViewEnable = true
    }

    override fun initData() {
        activityPresenter.getCommentData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        // Retrying from the status layout repeats the first load and does not reset pageInfo.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getCommentData(NetworkConstant.RequestType.FIRST_LOAD_DATA) }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        getLoadMoreAdapter().setOnLoadMoreListener(this)
        getCommentRecyclerViewAdapter().apply {
            setOnItemClickListener(this@CommentManageActivity)
            // Only taps on the tv_delete child view reach onItemClick below.
            addOnItemChildClickListener(R.id.tv_delete, this@CommentManageActivity)
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // Resets the page before the request so that the refresh fetches from the first page; the
        // presenter reads the page through getPageInfo.
        getRecyclerViewPageInfo().resetPage()
        activityPresenter.getCommentData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    /**
     * 加载失败时，重试
     */
    override fun onFailRetry() {
        // The failed page is asked for again with the load-more argument.
        activityPresenter.getCommentData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    /**
     * 加载更多
     */
    override fun onLoad() {
        // Advances the page before requesting it. onFailRetry skips this step, so after a failure
        // the same page is asked for again.
        getRecyclerViewPageInfo().nextPage()
        activityPresenter.getCommentData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    /**
     * 是否允许加载更多。当刷新触发时不允许加载更多
     */
    override fun isAllowLoading() = !binding.swipeRefreshLayout.isRefreshing

    /**
     * 跳转到评论详情
     */
    override fun onClick(adapter: BaseQuickAdapter<CommentManageBean.ListBean, *>, view: View, position: Int) {
        // getItem returns null for a position outside the list, and then nothing happens.
        getCommentRecyclerViewAdapter().getItem(position)?.apply {
            val bundle = Bundle()
            // CommentDetailActivity receives the comment id under the key "id" inside the
            // "bundle_data" bundle, the same pair that ComplaintDetailActivity reads in its
            // initData.
            bundle.putString("id", comment_id.formatNullString())
            val intent = Intent(this@CommentManageActivity, CommentDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // Hides the soft keyboard before leaving this screen.
            KeyboardUtil.closeKeyBoard(this@CommentManageActivity)
            startActivity(intent)
        }
    }

    /**
     * 删除评论
     */
    override fun onItemClick(adapter: BaseQuickAdapter<CommentManageBean.ListBean, *>, view: View, position: Int) {
        when (view.getId()) {
            R.id.tv_delete -> {
                // Only the row position is passed, so the presenter has to look up the item itself
                // through getCommentManageAdapter.
                activityPresenter.deleteComment(position)
            }
        }
    }

    /**
     * The getters from here down give the presenter access to this screen's views, its page
     * counter and its adapters.
     */
    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getCommentManageRecyclerView() = binding.rvCommentManage

    override fun getPageInfo() = getRecyclerViewPageInfo()

    override fun getQuickAdapterHelper() = adapterHelper

    override fun getCommentManageAdapter() = getCommentRecyclerViewAdapter()

}
