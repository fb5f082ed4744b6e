/*
 * Shows the images passed in the launching intent's bundle in a ViewPager2, opening at a chosen
 * index. A "current / total" label and a horizontal row of indicator items, one per image, go with
 * the pager. photoList and selectIndex are read lazily from the bundle, and initView feeds them to
 * pagerAdapter and builds the indicator list. After that, pageChangeCallback keeps the label and
 * indicator selection in step with each page change. Tapping a page calls back(), the window is
 * flagged secure, and the enter and exit animations pick their transition API by platform level.
 */
package com.zenleria.moqu.ui.preview.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityPreviewImageBinding
import com.zenleria.moqu.ui.preview.adapter.PagerPreviewImageAdapter
import com.zenleria.moqu.ui.preview.adapter.PhotoIndicatorAdapter
import com.zenleria.moqu.ui.preview.bean.PhotoIndicatorBean
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>(),
    OnItemClickListener<PreviewImageBean> {

    /**
     * Read once from the "bundle_data" bundle: API 33 and later use the typed overload, older
     * levels the deprecated one. It is null when the intent has no such bundle or list.
     */
    private val photoList: MutableList<PreviewImageBean>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getBundleExtra("bundle_data")
                ?.getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getBundleExtra("bundle_data")?.getParcelableArrayList<PreviewImageBean>("preview_image_data")
        }
    }
    /**
     * Defaults to 0 when the key is absent, and is null only when there is no bundle; later code
     * treats null as 0.
     */
    private val selectIndex: Int? by lazy {
        intent?.getBundleExtra("bundle_data")?.getInt("preview_image_select_index", 0)
    }

    private val pagerAdapter by lazy {
        PagerPreviewImageAdapter()
    }

    private val indicatorAdapter by lazy {
        PhotoIndicatorAdapter()
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Positions are 0-based, so reaching position 2 of 5 images shows "3 / 5".
                binding.tvIndicator.text = "${position + 1} / ${photoList?.size}"

                val items = indicatorAdapter.items
                // Afterwards only the indicator whose index equals position stays flagged
                // selected.
                items.forEachIndexed { index, photoIndicatorBean ->
                    photoIndicatorBean.selected = index == position
                }
                // items refers to the adapter's own list, edited in place; the local reference
                // keeps it, so the same list can be resubmitted after clearing.
                indicatorAdapter.submitList(null) // 消除动画
                indicatorAdapter.submitList(items)
            }
        }
    }

    override fun getViewBinding(): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int = R.string.empty_string
    override fun isHideTitleBar(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) // 防录屏、截屏

        pagerAdapter.submitList(photoList)
        binding.viewPager.adapter = pagerAdapter
        // false jumps straight to the start page without a smooth scroll.
        binding.viewPager.setCurrentItem(selectIndex ?: 0, false)

        // Sets the starting label and selection directly rather than through pageChangeCallback.
        // selectIndex must lie within the photo count because it indexes the indicator list. For
        // example, 4 photos with selectIndex 2 give four indicators, the third one selected, and
        // the label "3 / 4".
        if (photoList?.size!! > 0) {
            val list = mutableListOf<PhotoIndicatorBean>()
            for (i in 0 until (photoList!!.size)) {
                list.add(PhotoIndicatorBean())
            }
            list[selectIndex ?: 0].selected = true
            indicatorAdapter.submitList(list)

            binding.tvIndicator.text = "${(selectIndex ?: 0) + 1} / ${photoList?.size}"
        } else
            binding.tvIndicator.text = ""

        // 初始化 RecyclerView
        binding.rvIndicator.apply {
            // Indicators run horizontally in normal, unreversed order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_6, R.color.transparent))
            adapter = indicatorAdapter
        }
    }

    override fun initStatusBarSetting() {
        // init() comes last because the calls before it only configure ImmersionBar; titleBar
        // keeps the toolbar clear of the status bar area.
        ImmersionBar.with(this, false).run {
            titleBar(binding.toolbar)
            fullScreen(true)
            hideStatusBar()

            init()
        }
    }

    override fun initData() {

    }

    override fun addListener() {
        // Page selections drive the indicator callback, and taps on pager items go to onClick
        // below.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        pagerAdapter.setOnItemClickListener(this)
    }

    override fun activityEnterAnimation() {
        // API 34 and later use overrideActivityTransition for the open transition, and earlier
        // levels use overridePendingTransition. In both, only the incoming screen animates, and 0
        // means no animation for the other side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.in_preview_image,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.in_preview_image, 0)
        }
    }

    override fun activityExitAnimation() {
        // Mirrors the enter animation: only the outgoing preview animates, using
        // out_preview_image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.out_preview_image
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, R.anim.out_preview_image)
        }
    }

    /**
     * A tap on any page, whatever its position, leaves through back().
     */
    override fun onClick(adapter: BaseQuickAdapter<PreviewImageBean, *>, view: View, position: Int) {
        back()
    }
}
