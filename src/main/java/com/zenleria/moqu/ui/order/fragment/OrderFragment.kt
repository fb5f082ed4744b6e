/*
 * Hosts an order list split into five pages, each an OrderChildFragment created with a status code
 * from "0" to "4", shown in a ViewPager2 and tied to a TabLayout whose tabs use a custom text
 * view. The tab selection listener restyles tab text, while the page change callback keeps
 * currentPosition in step with the visible page. Each time the fragment is hidden or shown,
 * onHiddenChanged sends an OrderFragmentVisibleMessageEvent, and on show it also reselects the tab
 * at currentPosition. The page callback is registered only on the first show, so until then
 * currentPosition keeps whatever value it was given.
 */
package com.zenleria.moqu.ui.order.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.base.BaseFragment
import com.zenleria.moqu.databinding.FragmentOrderBinding
import com.zenleria.moqu.databinding.TabLayoutTextBinding
import com.zenleria.moqu.enevt.OrderFragmentVisibleMessageEvent
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.sp2TextSize
import com.zenleria.moqu.utils.TimeUtil

class OrderFragment : BaseFragment<FragmentOrderBinding>() {
    companion object {
        fun newInstance(): Fragment {
            return OrderFragment()
        }
    }

    //current select page item
    var currentPosition: Int = 0
    //whether the fragment is shown for the first time
    private var firstShow = true

    /**
     * This is the only writer of currentPosition in this class, and it is registered in
     * onHiddenChanged rather than initView, so page changes before the first show cannot overwrite
     * a preset position.
     */
    private val viewPagerOnPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //更新当前选择项
                currentPosition = position
            }
        }
    }
    private val tabLayoutOnTabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            /**
             * The selected style is main_color, bold and sp_17, which must match the style given
             * to tab 0 in initView, since tab 0 starts out selected.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view: AppCompatTextView? = tab?.customView?.findViewById(R.id.text) as? AppCompatTextView
                view?.setTextColor(R.color.main_color.resIdToColorId())
                view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view?.textSize = R.dimen.sp_17.sp2TextSize()
            }

            /**
             * Reverts a tab to the unselected style of black_333333, normal weight and sp_15,
             * which matches the initial style of tabs 1 to 4.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view: AppCompatTextView? = tab?.customView?.findViewById(R.id.text) as? AppCompatTextView
                view?.setTextColor(R.color.black_333333.resIdToColorId())
                view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view?.textSize = R.dimen.sp_15.sp2TextSize()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentList: MutableList<Fragment> = mutableListOf(
            OrderChildFragment.newInstance("0"), //全部
            OrderChildFragment.newInstance("1"), //待接单
            OrderChildFragment.newInstance("2"), //待服务
            OrderChildFragment.newInstance("3"), //待评价
            OrderChildFragment.newInstance("4") //售后退款
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // With five pages and a limit of 10 on each side, every child page is created and kept
        // alive instead of being rebuilt when swiping.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            //prevent tab item has long click
            tab.view.setOnLongClickListener { true }
            // Each tab gets its own inflated text view, and the listener finds it again through
            // R.id.text, so the tab layout must keep that id.
            val bindingItem = TabLayoutTextBinding.inflate(LayoutInflater.from(this.context))
            when (position) {
                0 -> {
                    bindingItem.text.text = R.string.order_all.resIdToString()
                    // Tab 0 gets the selected style up front because the viewpager starts on page
                    // 0.
                    bindingItem.text.setTextColor(R.color.main_color.resIdToColorId())
                    bindingItem.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    bindingItem.text.textSize = R.dimen.sp_17.sp2TextSize()
                }

                1 -> {
                    bindingItem.text.text = R.string.order_wait_order.resIdToString()
                    bindingItem.text.setTextColor(R.color.black_333333.resIdToColorId())
                    bindingItem.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingItem.text.textSize = R.dimen.sp_15.sp2TextSize()
                }

                2 -> {
                    bindingItem.text.text = R.string.order_wait_service.resIdToString()
                    bindingItem.text.setTextColor(R.color.black_333333.resIdToColorId())
                    bindingItem.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingItem.text.textSize = R.dimen.sp_15.sp2TextSize()
                }

                3 -> {
                    bindingItem.text.text = R.string.order_wait_evaluate.resIdToString()
                    bindingItem.text.setTextColor(R.color.black_333333.resIdToColorId())
                    bindingItem.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingItem.text.textSize = R.dimen.sp_15.sp2TextSize()
                }

                4 -> {
                    bindingItem.text.text = R.string.order_being_refunded.resIdToString()
                    bindingItem.text.setTextColor(R.color.black_333333.resIdToColorId())
                    bindingItem.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingItem.text.textSize = R.dimen.sp_15.sp2TextSize()
                }
            }
            // The mediator runs this callback once per position while populating tabs, and again
            // whenever the adapter reports a data change.
            tab.customView = bindingItem.root
        }.attach()
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Fits clTitleView below the status bar and keeps the status bar font light.
        ImmersionBar.with(this, false)
            .titleBar(binding.clTitleView)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData() {

    }

    override fun addListener() {
        super.addListener()
        
        //监听 tabLayout 监听
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * This is driven by the host's show and hide transactions, and the event is sent with true on
     * hide and with false on show, after the tab is reselected.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reapplied on every show so the light status bar font holds whenever this fragment
            // becomes visible again.
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .init()
            // On the first show only, if currentPosition was set to a page other than 0, the tab
            // is selected after a 200 ms delay plus a post. At 0 the viewpager is already on that
            // page, so only the callback is registered.
            if (firstShow) {
                firstShow = false
                //在第一次进入时，初始选中项不是第1项，则手动触发,本身第1项时不需要触发
                if (currentPosition != 0) {
                    TimeUtil.delay(this, delay = 200L) {
                        // The select is posted to a later loop pass, while the callback
                        // registration that follows it runs right away, so the posted select also
                        // sets currentPosition to the same value.
                        binding.viewPager.post {
                            binding.tabLayout.getTabAt(currentPosition)?.select()
                            OrderFragmentVisibleMessageEvent(false).sendMessageEvent()
                        }
                        
                        //在手动延时触发select后再设置监听
                        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                    }
                } else {
                    binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                }
            } else {
                // Every later show reselects currentPosition, so the highlighted tab and the
                // visible page match the last selected page.
                binding.viewPager.post {
                    binding.tabLayout.getTabAt(currentPosition)?.select()
                    OrderFragmentVisibleMessageEvent(false).sendMessageEvent()
                }
            }
        } else {
            OrderFragmentVisibleMessageEvent(true).sendMessageEvent()
        }

    }
}
