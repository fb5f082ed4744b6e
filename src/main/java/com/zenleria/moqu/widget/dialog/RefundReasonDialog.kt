/*
 * Presents a bottom sheet of refund reasons with single selection, kept in each bean's selected
 * flag. setData marks the preselected reason and submits the list, and tapping a row makes that
 * row the only selected one. Confirm reads the first selected item from the adapter and passes its
 * id and name to the callback, or shows a hint toast if nothing is selected. The close icon only
 * dismisses the sheet.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogRefundReasonBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.order.adapter.RefundReasonAdapter
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean

/**
 * 退款原因列表对话框
 */
class RefundReasonDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener<ApplyRefundBean.ReasonBean> {

    private val binding by lazy { DialogRefundReasonBinding.inflate(layoutInflater) }

    private val refundReasonAdapter by lazy { RefundReasonAdapter() }

    private var confirmClickListener: ((String, String) -> Unit)? = null

    init {
        setContentView(binding.root)
        arrayOf<View?>(binding.ivClose, binding.btnConfirm).setOnClickListener(this)
        val rvRefundReason = binding.rvRefundReason
        rvRefundReason.layoutManager = LinearLayoutManager(context)
        rvRefundReason.adapter = refundReasonAdapter
        // A zero change duration stops rows from cross-fading when notifyItemChanged rebinds them
        // after a tap.
        rvRefundReason.itemAnimator?.changeDuration = 0
        refundReasonAdapter.setOnItemClickListener(this)
    }

    fun setData(selectReasonId: String, list: List<ApplyRefundBean.ReasonBean>) {
        // An empty list leaves the adapter showing whatever it held before.
        if (list.isNotEmpty()) {
            val refundReasonList = mutableListOf<ApplyRefundBean.ReasonBean>()
            refundReasonList.addAll(list)
            // The flag is written onto the bean objects themselves, so the list submitted below
            // carries it; a reason whose id equals selectReasonId starts checked.
            refundReasonList.forEach { bean ->
                bean.selected = selectReasonId == bean.id
            }
            refundReasonAdapter.submitList(list)
        }
    }

    fun setConfirmOnClickListener(listener: ((String, String) -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                val selectedList = refundReasonAdapter.items.filter {
                    it.selected
                }
                if (selectedList.isEmpty()) {
                    R.string.select_refund_reason_tips.showToast()
                    return
                }
                // The sheet closes before the callback receives the chosen id and name.
                dismiss()
                confirmClickListener?.invoke(
                    selectedList[0].id.formatNullString(),
                    selectedList[0].name.formatNullString()
                )
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ApplyRefundBean.ReasonBean, *>,
        view: View,
        position: Int
    ) {
        // For example, tapping position 2 of four rows sets selected to false, false, true, false
        // and rebinds all four, which clears any earlier choice.
        refundReasonAdapter.items.forEachIndexed { index, item ->
            item.selected = index == position
            refundReasonAdapter.notifyItemChanged(index)
        }
    }
}
