/*
 * Hosts two list pages in a tabbed ViewPager2 under a header showing the current address, with a
 * filter popup and pull-to-refresh. The lists are not loaded here: refresh and filter actions go
 * out as message events, and a load-complete event coming back hides the refresh spinner.
 * currentPosition is set by the page-change callback and read by onRefresh, so a refresh targets
 * whichever page is showing. Location work runs through the presenter: the first time the fragment
 * is shown it composes location data, and permission events either start locating or apply default
 * location data.
 */
package com.zenleria.moqu.ui.massagist.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.databinding.FragmentMassagistBinding
import com.zenleria.moqu.databinding.TabLayoutTextBinding
import com.zenleria.moqu.enevt.AddressChangeMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionOpenMessageEvent
import com.zenleria.moqu.enevt.LocationPermissionRefuseMessageEvent
import com.zenleria.moqu.enevt.MassagistListFiltrateDataMessageEvent
import com.zenleria.moqu.enevt.MassagistListLoadCompleteMessageEvent
import com.zenleria.moqu.enevt.MassagistListLoadDataMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.sp2TextSize
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.massagist.presenter.MassagistPresenter
import com.zenleria.moqu.ui.massagist.view.MassagistView
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.widget.popupwindow.MassagistFiltratePopupWindow

/**
 * 按摩师
 */
class MassagistFragment : BaseMvpFragment<MassagistPresenter, FragmentMassagistBinding>(), MassagistView,
    TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    companion object{
        fun newInstance(): Fragment {
            return MassagistFragment()
        }
    }

    /**
     * 筛选框
     */
    private val filtratePopupWindow by lazy {
        // Created lazily on the first filter click, which needs an attached context. No filter
        // state is kept here: reset sends an event with resetFiltrate set to true, and confirm
        // forwards the chosen service sex and daytime fare as they are.
        MassagistFiltratePopupWindow(requireContext()).apply {

            setResetOnClickListener {// 重置
                MassagistListFiltrateDataMessageEvent(resetFiltrate = true).sendMessageEvent()
            }
            setConfirmOnClickListener { serviceSex, daytimeFare ->// 确认
                MassagistListFiltrateDataMessageEvent(serviceSex, daytimeFare).sendMessageEvent()
            }
        }
    }

    /**
     * Exposed through MassagistView. A permission grant sets it to the event's startSource, a
     * refusal sets it to "select_massagist", and setLocationStartSource clears it.
     */
    override var locationStartSource = ""
    /**
     * 当前显示位置
     */
    override var currentPosition = 0

    override fun getViewBinding(): FragmentMassagistBinding {
        return FragmentMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistPresenter {
        return MassagistPresenter().apply{
            setView(this@MassagistFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // SwipeRefreshLayout样式
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // Caps the header address width at the dp_280 dimension, so a long building name and
        // address does not grow the header without limit.
        binding.tvLocationAddress.maxWidth = R.dimen.dp_280.dimenResToInt()
        // 设置TabLayout
        val childFragmentList = mutableListOf<Fragment>(
            MassagistChildFragment.newInstance("1", 0),
            MassagistChildFragment.newInstance("2", 1),
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(requireActivity(), childFragmentList)
        // With only two pages, a limit of 10 keeps both child fragments alive, so switching tabs
        // does not rebuild either list.
        binding.viewPager.offscreenPageLimit = 10
        // Each tab gets a custom text view instead of the default label. Tab 0 starts bold because
        // it is selected first, and tab 1 starts normal. This matches what onTabSelected and
        // onTabUnselected apply later, so the two styles must be changed together. Any position
        // past 1 would get an empty label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.view.setOnLongClickListener { true } // 禁止 TabLayout长按显示Toast
            TabLayoutTextBinding.inflate(LayoutInflater.from(context)).apply {
                when(position){
                    0 -> {
                        text.text = R.string.choiceness.resIdToString()
                        text.setTextColor(R.color.black_333333.resIdToColorId())
                        text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        text.textSize = R.dimen.sp_14.sp2TextSize()
                    }
                    1 -> {
                        text.text = R.string.nearby.resIdToString()
                        text.setTextColor(R.color.black_333333.resIdToColorId())
                        text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        text.textSize = R.dimen.sp_14.sp2TextSize()
                    }
                }
                tab.customView = root
            }
        }.attach()
    }

    override fun addListener() {
        super.addListener()
        // 绑定监听回调
        arrayOf<View?>(
            binding.llFiltrateView,
            binding.llLocationAddressView,
        ).setOnClickListener(this)
        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The tab listener only restyles labels. The page callback below is what tracks the
        // position used by refresh.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
    }

    /**
     * viewId comes from the click helper bound in addListener. Ids not listed here are ignored.
     */
    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.ll_filtrate_view -> {
                // 筛选
                filtratePopupWindow.showAsDropDown(binding.line)
            }
            // 跳转选择地址页面
            R.id.ll_location_address_view -> {
                // The address page receives its start source "massagist_list" inside a nested
                // bundle under the "bundle_data" extra. The keyboard is closed before the page is
                // launched.
                val bundle = Bundle()
                bundle.putString("start_source", "massagist_list")
                val intent = Intent(context, SelectAddressActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
            else -> {}
        }
    }

    override fun initData() {

    }

    /**
     * The spinner stays visible until some receiver sends a MassagistListLoadCompleteMessageEvent.
     * The event carries currentPosition, so receivers can tell which page's list to reload.
     */
    override fun onRefresh() {// SwipeRefreshLayout刷新
        MassagistListLoadDataMessageEvent(NetworkConstant.RequestType.REFRESH_DATA, currentPosition).sendMessageEvent()
    }

    /**
     * Only the typeface differs between the selected and unselected states. Colour and size are
     * set to the same values in both.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply{
            setTextColor(R.color.black_333333.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = R.dimen.sp_14.sp2TextSize()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply{
            setTextColor(R.color.black_333333.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textSize = R.dimen.sp_14.sp2TextSize()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * ViewPager页面滑动
     */
    private val viewPagerOnPageChangeCallback by lazy {
        // Built lazily, so the one instance is created when addListener registers it.
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, after swiping to the second page currentPosition becomes 1, and the
                // next pull-to-refresh sends 1.
                currentPosition = position
            }
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // titleBar offsets the address header below the status bar, and light status-bar icons are
        // kept over it.
        ImmersionBar.with(this, false)
            .titleBar(binding.llLocationAddressView)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * The status bar is reset every time the fragment is shown. The loadedData flag limits
     * composeLocationData to the first time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 重新设置沉浸式状态栏
        if (!hidden) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .init()
            if(!loadedData){
                loadedData = true
                // 组成当前位置的数据信息
                fragmentPresenter.composeLocationData()
            }
        }
    }

    /**
     * Gives MassagistView access to the refresh layout owned by this binding.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override fun setLocationStartSource() {
        locationStartSource = ""
    }

    override fun setLocationAddress(address: String) {
        binding.tvLocationAddress.text = address
    }

    /**
     * Event types not listed here are ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when(messageEvent){
            is LocationPermissionOpenMessageEvent -> {
                locationStartSource = messageEvent.startSource
                // 开始定位
                fragmentPresenter.startLocation()
            }
            is LocationPermissionRefuseMessageEvent -> {
                // On refusal the source is marked before the default location data is applied, so
                // it is already set when the presenter applies the defaults.
                locationStartSource = "select_massagist"
                // 拒绝定位权限，设置默认的位置数据
                fragmentPresenter.setDefaultLocationData()
            }
            is AddressChangeMessageEvent -> {// 选择了新的地址
                // Rebuilds the header from the cached location rather than from data carried by
                // the event.
                setAddressData()
            }
            is MassagistListLoadCompleteMessageEvent -> {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
            }
        }
    }

    /**
     * When a building name exists, the text is the building name followed by the address in
     * full-width parentheses, for example "A座" and "X路1号" give "A座（X路1号）". A blank address leaves
     * just the building name. Without a building name, the city name is shown instead.
     */
    private fun setAddressData(){
        val cityData = CacheUtil.locationData?.cityData
        val address = if (!cityData?.buildingName.isNullOrBlank()){
            "${cityData?.buildingName.formatNullString()}${if (cityData?.address.isNullOrBlank()) "" else "（" + cityData?.address.formatNullString() + "）" }"
        } else {
            var cityName = cityData?.cityName.formatNullString()
            // Only one trailing 市 is removed, so "杭州市" becomes "杭州". A city name without that
            // ending is left unchanged.
            if (cityName.endsWith("市")) {
                cityName = cityName.substring(0, cityName.length - 1)
            }
            cityName
        }
        setLocationAddress(address)
    }
}
