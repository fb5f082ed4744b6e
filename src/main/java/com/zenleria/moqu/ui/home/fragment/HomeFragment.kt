/*
 * Drives the home screen: an image banner and a list of services, both loaded by HomePresenter.
 * getPresenter gives the presenter this fragment as its view. initView wires the banner and the
 * RecyclerView, and initData asks for both data sets, which return through setBannerData and
 * setServiceListData. Tapping a row opens ServiceDetailActivity, and tapping the row's select
 * button opens SelectMassagistActivity; each gets the row's goods_id as "id" in a Bundle stored
 * under "bundle_data".
 */
package com.zenleria.moqu.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.databinding.FragmentHomeBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.ui.home.activity.SelectMassagistActivity
import com.zenleria.moqu.ui.home.activity.ServiceDetailActivity
import com.zenleria.moqu.ui.home.adapter.ServiceListAdapter
import com.zenleria.moqu.ui.home.bean.ServiceListBean
import com.zenleria.moqu.ui.home.presenter.HomePresenter
import com.zenleria.moqu.ui.home.view.HomeView
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeBinding>(), HomeView,
    BaseQuickAdapter.OnItemClickListener<ServiceListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<ServiceListBean.ListBean> {

    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    /**
     * Created once on first use and shared by initView, addListener and the data callbacks, so all
     * of them act on the same list.
     */
    private val serviceListAdapter by lazy { ServiceListAdapter() }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): HomePresenter {
        // The view is set before the presenter is returned, so its requests can call back into
        // this fragment.
        return HomePresenter().apply { setView(this@HomeFragment) }
    }

    override fun initStatusBarSetting() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBannerView()
        binding.rvService.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_5, R.color.transparent))
            adapter = serviceListAdapter
        }
    }

    private fun initBannerView() {
        // Starts with no data; URLs arrive later through setBannerData, and each page loads its
        // image from its URL string.
        val bannerAdapter = object : BannerImageAdapter<String>(null) {
            override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                holder?.imageView?.loadImage(data)
            }
        }
        // Registering the fragment as lifecycle owner lets the banner follow the fragment's
        // lifecycle.
        binding.banner.addBannerLifecycleObserver(this@HomeFragment)
            .setIndicator(CircleIndicator(context))
            .setAdapter(bannerAdapter)
    }

    override fun initData() {
        fragmentPresenter.getBannerData()
        fragmentPresenter.getServiceListData()
        EventTrackingUtil.uploadEventTracking("EnterHome")
    }

    override fun addListener() {
        // Retry reissues both requests but, unlike initData, sends no EnterHome event.
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getBannerData()
            fragmentPresenter.getServiceListData()
        }
        // Row taps go to onClick; only btn_select_massagist is registered as a child view, and its
        // taps go to onItemClick.
        serviceListAdapter.run {
            setOnItemClickListener(this@HomeFragment)
            addOnItemChildClickListener(R.id.btn_select_massagist, this@HomeFragment)
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<ServiceListBean.ListBean, *>, view: View, position: Int) {
        // Handles a tap on a whole row; getItem yields null for a position outside the list, and
        // then nothing happens.
        serviceListAdapter.getItem(position)?.let { bean ->
            val bundle = Bundle().apply {
                putString("id", bean.goods_id.formatNullString())
            }
            Intent(context, ServiceDetailActivity::class.java).apply {
                putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(this)
                // Position is zero-based, so ClickPosition is one-based: the first row reports
                // "1".
                EventTrackingUtil.uploadEventTracking("HomeClickService", extraParameter = mutableMapOf(
                    "ClickPosition" to (position + 1).toString(),
                    "ProjectId" to bean.goods_id.formatNullString()
                ))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<ServiceListBean.ListBean, *>, view: View, position: Int) {
        // Only the select button was registered, so any other id is ignored.
        when(view.id) {
            R.id.btn_select_massagist -> {
                serviceListAdapter.getItem(position)?.let { bean ->
                    val bundle = Bundle().apply {
                        putString("id", bean.goods_id.formatNullString())
                    }
                    Intent(context, SelectMassagistActivity::class.java).apply {
                        putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                        EventTrackingUtil.uploadEventTracking("HomeClickSelectMassagist", extraParameter = mutableMapOf(
                            "ClickPosition" to (position + 1).toString(),
                            "ProjectId" to bean.goods_id.formatNullString()
                        ))
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs each time the fragment becomes visible again and restyles the bars: a white
            // navigation bar with dark icons, and a status bar with light text.
            ImmersionBar.with(this, false).run {
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
                statusBarDarkFont(false)
                init()
            }
        }
    }

    /**
     * The presenter uses this layout to show content after a load or the error view after a
     * failure.
     */
    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun setBannerData(list: List<String>) {
        binding.banner.setDatas(list)
    }

    override fun setServiceListData(list: List<ServiceListBean.ListBean>) {
        // Replaces the whole list; the presenter calls this only with a non-empty list, so an
        // empty response keeps the old rows.
        serviceListAdapter.submitList(list)
    }
}
