/*
 * A full-screen popup lets the user pick at most one option in each of two grids, sex and daytime
 * fare, and hands the chosen ids to the caller. Init makes the binding's root the content, backs
 * two 4-column grids with adapters built from DataFactoryHelper data, and sends clicks on the
 * buttons, the panel and the bottom view to onClick. Item clicks set the selected flags on the
 * adapter items. Reset clears those flags and confirm reads them back as ids. Callbacks must be
 * registered before the buttons are pressed, and showAsDropDown slides the content panel down into
 * view.
 */
package com.zenleria.moqu.widget.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.PopupWindowMassagistFiltrateBinding
import com.zenleria.moqu.extension.dimenResToFloat
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.adapter.MassagistFiltrateAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistFiltrateItemBean
import com.zenleria.moqu.utils.DataFactoryHelper
import com.zenleria.moqu.widget.decoration.NormalGridDecoration

class MassagistFiltratePopupWindow constructor(context: Context) : FullHeightPopupWindow(context), View.OnClickListener {

    /**
     * Init touches this lazy binding first, so the layout is inflated while the window is being
     * constructed.
     */
    private val binding by lazy { PopupWindowMassagistFiltrateBinding.inflate(LayoutInflater.from(context)) }

    private val sexFiltrateAdapter by lazy { MassagistFiltrateAdapter(DataFactoryHelper.getMassagistSexData()) }

    private val daytimeFareFiltrateAdapter by lazy { MassagistFiltrateAdapter(DataFactoryHelper.getDaytimeFareData()) }

    private var resetClickListener: (() -> Unit)? = null

    /**
     * Receives the selected sex id, then the selected fare id; a grid with nothing selected passes
     * an empty string.
     */
    private var confirmClickListener: ((String, String) -> Unit)? = null

    init {
        contentView = binding.root
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupWindowDefaultAnimation
        // All four views share this window as their listener, and onClick tells them apart by view
        // id.
        arrayOf<View?>(binding.btnConfirm, binding.btnReset, binding.llMainView, binding.bottomView).setOnClickListener(this)
        binding.rvMassagistSex.layoutManager = GridLayoutManager(context, 4)
        binding.rvMassagistSex.addItemDecoration(NormalGridDecoration(R.dimen.dp_12, colorRes = R.color.transparent))
        binding.rvMassagistSex.adapter = sexFiltrateAdapter
        binding.rvDaytimeFare.layoutManager = GridLayoutManager(context, 4)
        binding.rvDaytimeFare.addItemDecoration(NormalGridDecoration(R.dimen.dp_12, colorRes = R.color.transparent))
        binding.rvDaytimeFare.adapter = daytimeFareFiltrateAdapter
        sexFiltrateAdapter.setOnItemClickListener(this::onMassagistSexClick)
        daytimeFareFiltrateAdapter.setOnItemClickListener(this::onDaytimeFareClick)
    }

    fun setResetOnClickListener(listener: (() -> Unit)? = null) {
        resetClickListener = listener
    }

    fun setConfirmOnClickListener(listener: ((String, String) -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reset -> {
                // The window closes before the selection is checked, so reset always dismisses,
                // even when the early return below skips the callback.
                dismiss()
                val massagistSexSelectedItem = sexFiltrateAdapter.items.filter { it.selected }
                val daytimeFareSelectedItem = daytimeFareFiltrateAdapter.items.filter { it.selected }
                // With nothing selected in either grid there is nothing to clear, so the reset
                // callback is not invoked.
                if (massagistSexSelectedItem.isEmpty() && daytimeFareSelectedItem.isEmpty()) {
                    return
                }
                sexFiltrateAdapter.items.forEachIndexed { index, massagistFiltrateItemBean ->
                    massagistFiltrateItemBean.selected = false
                    sexFiltrateAdapter.notifyItemChanged(index)
                }
                daytimeFareFiltrateAdapter.items.forEachIndexed { index, massagistFiltrateItemBean ->
                    massagistFiltrateItemBean.selected = false
                    daytimeFareFiltrateAdapter.notifyItemChanged(index)
                }
                resetClickListener?.invoke()
            }
            R.id.btn_confirm -> {
                dismiss()
                var selectedSex = ""
                // forEach keeps the last selected id; the item click handlers allow only one
                // selected item per grid, so at most one id can match.
                sexFiltrateAdapter.items.filter { it.selected }.forEach { selectedSex = it.id }
                var selectedFare = ""
                daytimeFareFiltrateAdapter.items.filter { it.selected }.forEach { selectedFare = it.id }
                confirmClickListener?.invoke(selectedSex, selectedFare)
            }
            R.id.ll_main_view -> {
                // Clicks on the content area are consumed so they don't dismiss the window
            }
            R.id.bottom_view -> {
                dismiss()
            }
        }
    }

    /**
     * Radio-style selection rebinds every row: tapping position 2 leaves only item 2 selected.
     * Tapping the same item again keeps it selected, so only reset can clear a grid.
     */
    private fun onMassagistSexClick(adapter: BaseQuickAdapter<MassagistFiltrateItemBean, *>, view: View, position: Int) {
        sexFiltrateAdapter.items.forEachIndexed { index, item ->
            item.selected = position == index
            sexFiltrateAdapter.notifyItemChanged(index)
        }
    }

    private fun onDaytimeFareClick(adapter: BaseQuickAdapter<MassagistFiltrateItemBean, *>, view: View, position: Int) {
        daytimeFareFiltrateAdapter.items.forEachIndexed { index, item ->
            item.selected = position == index
            daytimeFareFiltrateAdapter.notifyItemChanged(index)
        }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        binding.llMainView.visible()
        // The Y offset starts at minus the dp_250 dimension and ends at 0, so the panel slides
        // down by that distance into its resting place.
        val animation = TranslateAnimation(
            0F, 0F, -R.dimen.dp_250.dimenResToFloat(), 0F
        )
        animation.duration = 300
        // fillAfter keeps the panel at the animation's end position once the 300 ms have passed.
        animation.fillAfter = true
        binding.llMainView.animation = animation
    }
}
