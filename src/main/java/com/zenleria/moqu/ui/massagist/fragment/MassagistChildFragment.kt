/*
 * Shows one paged, filterable list of massagists and hands the fetching to an MVP presenter.
 * initData reads type and position from the arguments, and initView builds a RecyclerView whose
 * adapter wraps the list adapter with a trailing load-more footer. Every fetch first sets
 * requestType, and for a new query also resets the page, then calls getMassagistListData. The
 * presenter gets this fragment as its view, so it can read these fields back through the
 * MassagistChildView getters, including the shared PageInfo and both adapters, and it can change
 * the loading flag through setAllowLoading. Reload, filter and address events restart from the
 * first page, while reaching the footer advances it.
 */
package com.zenleria.moqu.ui.massagist.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.LoadMoreAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.bean.PageInfo
import com.zenleria.moqu.databinding.FragmentChildMassagistBinding
import com.zenleria.moqu.enevt.AddressChangeMessageEvent
import com.zenleria.moqu.enevt.MassagistListFiltrateDataMessageEvent
import com.zenleria.moqu.enevt.MassagistListLoadDataMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.massagist.activity.MassagistDetailActivity
import com.zenleria.moqu.ui.massagist.activity.MerchantCertActivity
import com.zenleria.moqu.ui.massagist.adapter.MassagistListAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.ui.massagist.presenter.MassagistChildPresenter
import com.zenleria.moqu.ui.massagist.view.MassagistChildView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class MassagistChildFragment :
    BaseMvpFragment<MassagistChildPresenter, FragmentChildMassagistBinding>(),
    MassagistChildView, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<MassagistListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<MassagistListBean.ListBean> {

    /**
     * Built in initMassagistRecyclerView; because it is lateinit, reading it through
     * getQuickAdapterHelper before initView has run throws.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Read from the arguments in initData; a blank value brings up the data-error dialog.
     */
    private var type: String = ""
    private var position: Int = 0
    /**
     * Only a MassagistListLoadDataMessageEvent updates this, so it stays 0 until one arrives.
     */
    private var currentPosition: Int = 0
    /**
     * Stays -1 until a request path assigns one of the NetworkConstant.RequestType values. Each
     * path sets it before calling the presenter, so the value read back during that fetch matches
     * the path that started it.
     */
    private var requestType: Int = -1
    /**
     * Filter values, set from a filter event or cleared to empty strings when that event asks for
     * a reset.
     */
    private var sex: String = ""
    private var daytimeFare: String = ""

    /**
     * Returned to the trailing load-state adapter, which checks it before calling onLoad; only
     * setAllowLoading changes it.
     */
    private var isAllowLoading: Boolean = true

    /**
     * One shared page counter: onLoad advances it, each handled message event resets it, and
     * getPageInfo hands out this same instance.
     */
    private val recyclerViewPageInfo by lazy {
        PageInfo()
    }

    private val massagistListRecyclerViewAdapter by lazy {
        MassagistListAdapter()
    }

    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    override fun getViewBinding(): FragmentChildMassagistBinding {
        return FragmentChildMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistChildPresenter {
        return MassagistChildPresenter().apply {
            setView(this@MassagistChildFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMassagistRecyclerView()
    }

    /**
     * The helper adds the load-more footer around the list adapter. The RecyclerView must
     * therefore get adapterHelper.adapter rather than the list adapter itself, or the footer and
     * its onLoad callbacks are not attached.
     */
    private fun initMassagistRecyclerView() {
        adapterHelper = QuickAdapterHelper.Builder(massagistListRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.rvMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_5,
                    R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }

        // Lets the list adapter show a state view in place of rows while it has no items.
        massagistListRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // A missing arguments bundle and a blank type both show the same data-error dialog. The
        // elvis branch runs only when arguments is null, because the let block ends in an if whose
        // value is Unit, not null.
        arguments?.let { bundle ->
            type = bundle.getString("type", "")
            position = bundle.getInt("position", 0)
            if (type.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    false,
                    true
                )
            }
        } ?: DialogUtil.showErrorDialog(
            activity,
            R.string.data_error.resIdToString(),
            false,
            true
        )
    }

    override fun addListener() {
        super.addListener()

        // A retry from the status layout counts as a first load, and the page counter is left
        // unchanged.
        binding.multipleStatusLayout.setOnRetryClickListener {
            requestType = NetworkConstant.RequestType.FIRST_LOAD_DATA
            fragmentPresenter.getMassagistListData()
        }

        loadMoreAdapter.setOnLoadMoreListener(this)
        massagistListRecyclerViewAdapter.setOnItemClickListener(this)
        // Only taps on the ll_shop_view child reach onItemClick; taps elsewhere on a row go to
        // onClick.
        massagistListRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_shop_view, this)
    }

    override fun onFailRetry() {
        // Asks again for the page that onLoad advanced to and that failed.
        requestType = NetworkConstant.RequestType.LOAD_MORE_DATA
        fragmentPresenter.getMassagistListData()
    }

    /**
     * The page is advanced before the request, so the PageInfo seen during the fetch already holds
     * the next page. After a failure, onFailRetry repeats that page without advancing again.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        requestType = NetworkConstant.RequestType.LOAD_MORE_DATA
        fragmentPresenter.getMassagistListData()
    }

    override fun isAllowLoading(): Boolean {
        return isAllowLoading
    }

    /**
     * Row tap handler registered through setOnItemClickListener. It opens the detail screen,
     * passing the row's massage_id under "id" in a Bundle stored as "bundle_data". A position with
     * no item does nothing because getItem returns null.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<MassagistListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        massagistListRecyclerViewAdapter.getItem(position)?.apply {
            val bundle = Bundle().apply {
                putString("id", massage_id.formatNullString())
            }
            val intent = Intent(context, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // Hides the soft keyboard before the next screen opens.
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<MassagistListBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // The id check makes only the shop area open the merchant screen, keyed by the row's
        // supplier_id in the same "bundle_data" layout as the detail screen.
        if (view.id == R.id.ll_shop_view) {
            massagistListRecyclerViewAdapter.getItem(position)?.apply {
                val bundle = Bundle().apply {
                    putString("id", supplier_id.formatNullString())
                }
                val intent = Intent(context, MerchantCertActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    /**
     * Left empty, so this fragment applies no status bar settings of its own.
     */
    override fun initStatusBarSetting() {
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getType(): String {
        return type
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getCurrentPosition(): Int {
        return currentPosition
    }

    override fun getRequestType(): Int {
        return requestType
    }

    override fun getSex(): String {
        return sex
    }

    override fun getDaytimeFare(): String {
        return daytimeFare
    }

    override fun setAllowLoading(allowLoading: Boolean) {
        isAllowLoading = allowLoading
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

    /**
     * The three handled event types each reset to the first page before fetching; any other event
     * type is ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is MassagistListLoadDataMessageEvent -> {
                messageEvent.apply {
                    // Qualified with this@ because inside apply the bare names refer to the
                    // event's own properties.
                    this@MassagistChildFragment.requestType = requestType
                    this@MassagistChildFragment.currentPosition = currentPosition
                }
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getMassagistListData()
            }
            is MassagistListFiltrateDataMessageEvent -> {
                // With resetFiltrate true, both filters become empty whatever sex and daytimeFare
                // the event carries; the event's values are copied only when resetFiltrate is
                // false.
                requestType = NetworkConstant.RequestType.DEFAULT_REQUEST_DATA
                messageEvent.apply {
                    if (resetFiltrate) {
                        this@MassagistChildFragment.sex = ""
                        this@MassagistChildFragment.daytimeFare = ""
                    } else {
                        this@MassagistChildFragment.sex = sex
                        this@MassagistChildFragment.daytimeFare = daytimeFare
                    }
                }
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getMassagistListData()
            }
            is AddressChangeMessageEvent -> {
                // Keeps the current sex and daytimeFare filters and only restarts paging.
                recyclerViewPageInfo.resetPage()
                requestType = NetworkConstant.RequestType.DEFAULT_REQUEST_DATA
                fragmentPresenter.getMassagistListData()
            }
        }
    }

    companion object {
        fun newInstance(type: String, position: Int): Fragment {
            // The return inside apply exits newInstance itself, so the fragment with its arguments
            // set is the result.
            MassagistChildFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putInt("position", position)
                }
                return this
            }
        }
    }
}
