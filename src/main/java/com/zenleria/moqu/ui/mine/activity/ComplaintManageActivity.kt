/*
 * Shows complaints in three ViewPager2 pages, each built with the argument "0", "1" or "2", linked
 * to a TabLayout through TabLayoutMediator. Each tab gets a custom text view. The mediator
 * callback styles tab 0 bold in the main colour and the others gray, matching a start on tab 0.
 * After that, onTabSelected and onTabUnselected restyle labels by finding R.id.text in each tab's
 * custom view. Both places must use the same styles, or the tabs will look different before and
 * after the first switch.
 */
package com.zenleria.moqu.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityComplaintManageBinding
import com.zenleria.moqu.databinding.TabLayoutTextBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSize
import com.zenleria.moqu.ui.mine.fragment.ComplaintManageFragment
import kotlin.collections.mutableListOf

class ComplaintManageActivity : BaseActivity<ActivityComplaintManageBinding>(), TabLayout.OnTabSelectedListener {
    override fun getViewBinding(): ActivityComplaintManageBinding = ActivityComplaintManageBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // List order fixes the tab positions: index 0 is all, 1 is under consideration, 2 is
        // completed.
        val fragments = mutableListOf<Fragment>(
            ComplaintManageFragment.newInstance("0"),
            ComplaintManageFragment.newInstance("1"),
            ComplaintManageFragment.newInstance("2")
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        // A limit of 10 is above the three pages, so every page is kept once created instead of
        // being rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = 10

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener { true }
            val itemBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))

            // This starting style assumes position 0 is the selected tab; changing the start page
            // would need these branches changed too.
            when (position) {
                0 -> {
                    itemBinding.text.run {
                        text = R.string.all.resIdToString()
                        setTextColor(R.color.main_color.resIdToColorId())
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textSize = R.dimen.sp_14.sp2TextSize()
                    }
                }

                1 -> {
                    itemBinding.text.run {
                        text = R.string.under_consideration.resIdToString()
                        setTextColor(R.color.gray.resIdToColorId())
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textSize = R.dimen.sp_14.sp2TextSize()
                    }
                }

                2 -> {
                    itemBinding.text.run {
                        text = R.string.completed.resIdToString()
                        setTextColor(R.color.gray.resIdToColorId())
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textSize = R.dimen.sp_14.sp2TextSize()
                    }
                }
            }
            // The listeners below find the label by R.id.text inside this custom view, so the
            // inflated layout must keep that id.
            tab.customView = itemBinding.root
        }.attach()
    }

    override fun initData() {
    }

    override fun addListener() {
        super.addListener()
        // This listener only changes label styles; page switching is handled by the mediator
        // attached in initView.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The null-safe chain skips any tab with no custom view or no text view with that id.
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.run {
            setTextColor(R.color.main_color.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = R.dimen.sp_14.sp2TextSize()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.run {
            setTextColor(R.color.gray.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textSize = R.dimen.sp_14.sp2TextSize()
        }
    }

    /**
     * A reselected tab already has the selected style, so nothing is needed.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun setTitle(): Int = R.string.complaint_manage
}
