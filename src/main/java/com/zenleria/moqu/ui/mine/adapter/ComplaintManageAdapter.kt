/*
 * Binds complaint records to ItemComplaintManageBinding rows. Order number, status text, merchant
 * name, name and creation time pass through formatNullString, and the revocation view is shown for
 * only one status value.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemComplaintManageBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.mine.bean.ComplaintManageBean

/**
 * 投诉管理
 */
class ComplaintManageAdapter :
    BaseQuickAdapter<ComplaintManageBean.ListBean, ComplaintManageAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintManageBinding = ItemComplaintManageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ComplaintManageBean.ListBean?
    ) {
        /**
         * A null item binds nothing and leaves the holder as it was.
         */
        item?.let {
            holder.binding.tvOrderNumber.text = it.order_sn.formatNullString()
            holder.binding.tvComplaintStatus.text = it.status_text.formatNullString()
            holder.binding.tvMerchantName.text = it.supplier_name.formatNullString()
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            holder.binding.tvComplaintTime.text = it.create_time_text.formatNullString()
            // status is compared as a string to "1", so "01", " 1" or null all hide the view. The
            // gone branch resets holders recycled from a row that showed it.
            if ("1" == it.status) {
                holder.binding.tvRevocationComplaint.visible()
            } else {
                holder.binding.tvRevocationComplaint.gone()
            }
        }
    }
}
