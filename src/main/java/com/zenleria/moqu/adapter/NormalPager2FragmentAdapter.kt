/*
 * Feeds a ViewPager2 from a fixed list: the page count is the list size, and each position returns
 * the very Fragment instance held there.
 */
package com.zenleria.moqu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的通用Fragment适配器，页面即传入的fragment列表
 */
class NormalPager2FragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
