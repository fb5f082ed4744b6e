/*
 * Shows refund records in three swipeable pages with a tab strip above them. initView builds three
 * RefundManageFragment pages from the arguments "0", "1" and "4" and hands them to a
 * NormalPager2FragmentAdapter. TabLayoutMediator then gives each tab a custom text view and
 * consumes long presses on tabs so they do nothing. addListener registers the activity itself, so
 * onTabSelected and onTabUnselected restyle that text view as the selection moves.
 */
package com.zenleria.moqu.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityRefundManageBinding
import com.zenleria.moqu.databinding.TabLayoutTextBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSize
import com.zenleria.moqu.ui.mine.fragment.RefundManageFragment

/**
 * 退款管理
 */
class RefundManageActivity : BaseActivity<ActivityRefundManageBinding>(), TabLayout.OnTabSelectedListener {

    override fun getViewBinding(): ActivityRefundManageBinding {
        return ActivityRefundManageBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.refund_manage

    override fun initView(savedInstanceState: Bundle?) {
        // 保存fragment的集合
        val fragmentList: MutableList<Fragment> = mutableListOf(
            RefundManageFragment.newInstance("0"),
            RefundManageFragment.newInstance("1"),
            RefundManageFragment.newInstance("4")
        )

        // The list order sets the page order, which must match the tab positions 0 to 2 styled
        // below.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // Any limit at or above the page count makes ViewPager2 create and keep all three pages,
        // so switching tabs does not rebuild a fragment.
        binding.viewPager.offscreenPageLimit = 10

        // 关联TabLayout和viewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener { true }
            val tabLayoutRootBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            // Only positions 0 to 2 are handled, so a fourth page would get a tab whose text is
            // never set. Position 0 starts selected, so it gets the selected style here instead of
            // relying on onTabSelected.
            when (position) {
                0 -> {
                    tabLayoutRootBinding.text.text = R.string.all.resIdToString()
                    tabLayoutRootBinding.text.setTextColor(R.color.main_color.resIdToColorId())
                    tabLayoutRootBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The size is the same in both states, so only color and weight mark the
                    // selection.
                    tabLayoutRootBinding.text.textSize = R.dimen.sp_14.sp2TextSize()
                }
                1 -> {
                    tabLayoutRootBinding.text.text = R.string.being_refunded.resIdToString()
                    tabLayoutRootBinding.text.setTextColor(R.color.gray.resIdToColorId())
                    tabLayoutRootBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutRootBinding.text.textSize = R.dimen.sp_14.sp2TextSize()
                }
                2 -> {
                    tabLayoutRootBinding.text.text = R.string.refunded.resIdToString()
                    tabLayoutRootBinding.text.setTextColor(R.color.gray.resIdToColorId())
                    tabLayoutRootBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutRootBinding.text.textSize = R.dimen.sp_14.sp2TextSize()
                }
            }
            // onTabSelected and onTabUnselected find the label through R.id.text inside this
            // custom view, so the inflated layout must keep that id.
            tab.customView = tabLayoutRootBinding.root
        }.attach()
    }

    override fun addListener() {
        super.addListener()
        // The activity is its own listener, so the three tab callbacks below run from here on.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun initData() {
    }

    /**
     * A null tab, or one without a custom view or an R.id.text child, is skipped silently through
     * the safe calls.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabText =
            tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
        tabText?.setTextColor(R.color.main_color.resIdToColorId())
        tabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tabText?.textSize = R.dimen.sp_14.sp2TextSize()
    }

    /**
     * Mirrors onTabSelected with the gray, normal style that positions 1 and 2 get at creation.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabText =
            tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
        tabText?.setTextColor(R.color.gray.resIdToColorId())
        tabText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tabText?.textSize = R.dimen.sp_14.sp2TextSize()
    }

    /**
     * Nothing changes when the current tab is tapped again, because it already has the selected
     * style.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
