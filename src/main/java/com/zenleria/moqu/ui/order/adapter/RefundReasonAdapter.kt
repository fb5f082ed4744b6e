/*
 * Lists refund reasons from ApplyRefundBean.ReasonBean items, writing each name into
 * tvRefundReason and choosing a circle icon from the bean's selected flag. Selection is stored in
 * the beans, so whoever changes selected must refresh the adapter for the icon to update.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemRefundReasonBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.order.bean.ApplyRefundBean

class RefundReasonAdapter : BaseQuickAdapter<ApplyRefundBean.ReasonBean, RefundReasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ApplyRefundBean.ReasonBean?) {
        // A null item is skipped entirely, so a reused holder keeps whatever its previous binding
        // set.
        item?.let {
            holder.binding.tvRefundReason.text = it.name.formatNullString()
            if (it.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemRefundReasonBinding = ItemRefundReasonBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
