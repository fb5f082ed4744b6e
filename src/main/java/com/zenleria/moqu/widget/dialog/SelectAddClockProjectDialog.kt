/*
 * Presents a bottom sheet of add-clock service projects with single selection, kept in each bean's
 * selected flag. setData marks the project whose goods_id matches and submits the list, and a row
 * tap makes that row the only selected one. Confirm passes the first selected item's goods_id,
 * goods_name and price to the callback, or shows a hint toast and keeps the sheet open when
 * nothing is selected. The close icon only dismisses.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogSelectAddClockProjectBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.order.adapter.AddClockProjectAdapter
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean

/**
 * 选择加钟项目对话框
 */
class SelectAddClockProjectDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener<OrderAddClockBean.ServiceBean> {

    private val binding by lazy { DialogSelectAddClockProjectBinding.inflate(layoutInflater) }

    private val addClockProjectAdapter by lazy { AddClockProjectAdapter() }

    private var confirmClickListener: ((String, String, String) -> Unit)? = null

    init {
        setContentView(binding.root)
        arrayOf<View?>(binding.ivClose, binding.btnConfirm).setOnClickListener(this)
        val rvSelectProject = binding.rvSelectProject
        rvSelectProject.layoutManager = LinearLayoutManager(context)
        rvSelectProject.adapter = addClockProjectAdapter
        // With no change animation, rows rebound after a selection tap update without a
        // cross-fade.
        rvSelectProject.itemAnimator?.changeDuration = 0
        addClockProjectAdapter.setOnItemClickListener(this)
    }

    fun setData(selectServiceId: String, list: List<OrderAddClockBean.ServiceBean>) {
        // When the list is empty, nothing is submitted and the adapter keeps its previous items.
        if (list.isNotEmpty()) {
            val serviceList = mutableListOf<OrderAddClockBean.ServiceBean>()
            serviceList.addAll(list)
            // The selected flag is set on the shared bean objects, so the submitted list shows the
            // preselection; only a bean whose goods_id equals selectServiceId is checked.
            serviceList.forEach { bean ->
                bean.selected = selectServiceId == bean.goods_id
            }
            addClockProjectAdapter.submitList(list)
        }
    }

    fun setConfirmOnClickListener(listener: ((String, String, String) -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                val selectedList = addClockProjectAdapter.items.filter {
                    it.selected
                }
                if (selectedList.isEmpty()) {
                    R.string.select_project_tips.showToast()
                    return
                }
                // The sheet is dismissed first, then the callback gets the three values in the
                // order id, name, price.
                dismiss()
                confirmClickListener?.invoke(
                    selectedList[0].goods_id.formatNullString(),
                    selectedList[0].goods_name.formatNullString(),
                    selectedList[0].price.formatNullString()
                )
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderAddClockBean.ServiceBean, *>,
        view: View,
        position: Int
    ) {
        // Tapping position 1 of three rows gives selected values false, true, false, and every row
        // is rebound so that the old check mark is cleared.
        addClockProjectAdapter.items.forEachIndexed { index, item ->
            item.selected = index == position
            addClockProjectAdapter.notifyItemChanged(index)
        }
    }
}
