/*
 * Shows a paged, pull-to-refresh list of complaints for the one type passed in its arguments,
 * acting as the view of ComplaintManagePresenter. Every load goes through getComplaintManageData
 * with a request type; the presenter gets the type, page counter, adapters and layouts back
 * through the getters below. The shared PageInfo is reset before a refresh and advanced before a
 * load-more, while a retry leaves it unchanged. Tapping a row opens the complaint detail screen,
 * and tapping the revoke button hands its position to the presenter. A
 * ComplaintRefreshMessageEvent reloads from the first page, but only once data has already loaded.
 */
package com.zenleria.moqu.ui.mine.fragment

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
import com.zenleria.moqu.databinding.FragmentComplaintManageBinding
import com.zenleria.moqu.enevt.ComplaintRefreshMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.mine.activity.ComplaintDetailActivity
import com.zenleria.moqu.ui.mine.adapter.ComplaintManageAdapter
import com.zenleria.moqu.ui.mine.bean.ComplaintManageBean
import com.zenleria.moqu.ui.mine.presenter.ComplaintManagePresenter
import com.zenleria.moqu.ui.mine.view.ComplaintManageView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class ComplaintManageFragment : BaseMvpFragment<ComplaintManagePresenter, FragmentComplaintManageBinding>()
    , ComplaintManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener
    , BaseQuickAdapter.OnItemClickListener<ComplaintManageBean.ListBean>, BaseQuickAdapter.OnItemChildClickListener<ComplaintManageBean.ListBean> {

    companion object {
        /**
         * Stores type under the "type" key, which initData reads back; a blank value makes that
         * screen show an error dialog.
         */
        fun newInstance(type: String): Fragment {
            return ComplaintManageFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    // Assigned in initComplaintManageRecyclerView during initView, so getQuickAdapterHelper must
    // not be called before that.
    private lateinit var adapterHelper: QuickAdapterHelper
    // Stays empty until initData copies the "type" argument into it.
    private var type = ""

    // Page counter given to the presenter through getPageInfo; this fragment only resets or
    // advances it.
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val complaintManageRecyclerViewAdapter by lazy { ComplaintManageAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }

    override fun getViewBinding(): FragmentComplaintManageBinding {
        return FragmentComplaintManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ComplaintManagePresenter {
        // Builds a new presenter and binds this fragment to it as its view before returning it.
        return ComplaintManagePresenter().apply {
            setView(this@ComplaintManageFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initComplaintManageRecyclerView()
    }

    private fun initComplaintManageRecyclerView() {
        // Wraps the list adapter with the trailing load-more footer, so the RecyclerView must
        // receive the helper's combined adapter rather than the list adapter.
        adapterHelper = QuickAdapterHelper.Builder(complaintManageRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(R.dimen.dp_8, R.color.transparent)
            )
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show its state view in place of rows.
        complaintManageRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // A missing argument bundle and a blank type both show the same data error dialog.
        if (arguments != null) {
            type = requireArguments().getString("type", "")
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        }
        else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun lazeLoadData() {
        // The first load uses the page counter as constructed and does not reset it.
        fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        complaintManageRecyclerViewAdapter.setOnItemClickListener(this)
        // Only taps on the revoke button are sent to onItemClick.
        complaintManageRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_revocation_complaint , this)
    }

    override fun onRefresh() {
        // The counter is reset before the request, so the refresh fetches the first page again.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // The page is not advanced here because onLoad already advanced it. If loading page 2
        // fails, the retry asks for page 2 again.
        fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while a pull-to-refresh is running, so the counter is not advanced
        // while a refresh resets it.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    // Handles taps on a whole row, registered through setOnItemClickListener. A position with no
    // item does nothing; otherwise the complaint id is wrapped in a bundle under "bundle_data" and
    // the keyboard is closed before the detail screen starts.
    override fun onClick(adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>, view: View, position: Int) {
        complaintManageRecyclerViewAdapter.getItem(position)?.apply {
            val bundle = Bundle().apply {
                putString("id", complaint_id.formatNullString())
            }
            val intent = Intent(this@ComplaintManageFragment.context, ComplaintDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this@ComplaintManageFragment.activity)
            this@ComplaintManageFragment.startActivity(intent)
        }
    }

    // Handles child-view taps, registered through addOnItemChildClickListener. It passes only the
    // position, so the presenter must resolve the item itself.
    override fun onItemClick(adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>, view: View, position: Int) {
        when(view.id) {
            R.id.tv_revocation_complaint -> {
                fragmentPresenter.revocationComplaint(position)
            }
        }
    }

    // These getters give the presenter the views and state of this fragment.
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getComplaintManageRecyclerView(): RecyclerView {
        return binding.rvCommentManage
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

    override fun getComplaintManageAdapter(): ComplaintManageAdapter {
        return complaintManageRecyclerViewAdapter
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is ComplaintRefreshMessageEvent) {
            // Ignored until loadedData is set, so an event that arrives before the lazy first load
            // sends no request.
            if (loadedData) {
                recyclerViewPageInfo.resetPage()
                // The counter was reset just above, so this reload starts again from the first
                // page.
                fragmentPresenter.getComplaintManageData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
            }
        }
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }
}
