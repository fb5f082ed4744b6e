/*
 * Renders selectable service time slots from TimeBean items. onBindViewHolder shortens time_text
 * to the part after a single space and resets the two badges. It then styles the slot from the
 * selected flag or, when the slot is unselected, from the status code string, taking colors and
 * backgrounds from resources.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemServiceTimeBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean

class ServiceTimeAdapter : BaseQuickAdapter<OrderSettlementBean.ServiceTimeBean.TimeBean, ServiceTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderSettlementBean.ServiceTimeBean.TimeBean?) {
        item?.let {
            var time = it.time_text.formatNullString()
            // Only the second piece is kept when the text splits on spaces into exactly two
            // pieces, e.g. "today 09:30" becomes "09:30"; "a b c" splits into three pieces and is
            // shown unchanged.
            if (time.contains(" ")) {
                val split = time.split(" ")
                if (split.size == 2) {
                    time = split[1]
                }
            }

            holder.binding.tvTime.text = time

            // Both badges are reset through gone() on every bind, and only the branches below call
            // visible(), so a recycled holder cannot carry a badge over from another slot.
            holder.binding.tvFullyBooked.gone()
            holder.binding.tvNight.gone()

            // Selection wins over status: a selected slot always gets the selected style and never
            // tvFullyBooked, though status "3" still shows tvNight.
            if (it.selected) {
                holder.binding.tvTime.setTextColor(R.color.blue_2E6BFE.resIdToColorId())
                holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_selected)

                if ("3" == it.status) {
                    holder.binding.tvNight.visible()
                }
            } else {
                // Statuses "0" and "2" share the disabled look, with "2" adding tvFullyBooked;
                // "1", "3" and any other or null status share the normal look, with "3" adding
                // tvNight.
                when(it.status) {
                    "0" -> {
                        holder.binding.tvTime.setTextColor(R.color.gray_C1C1C1.resIdToColorId())
                        holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_disabled)
                    }
                    "1" -> {
                        holder.binding.tvTime.setTextColor(R.color.black_333333.resIdToColorId())
                        holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_normal)
                    }
                    "2" -> {
                        holder.binding.tvFullyBooked.visible()

                        holder.binding.tvTime.setTextColor(R.color.gray_C1C1C1.resIdToColorId())
                        holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_disabled)
                    }
                    "3" -> {
                        holder.binding.tvNight.visible()

                        holder.binding.tvTime.setTextColor(R.color.black_333333.resIdToColorId())
                        holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_normal)
                    }
                    else -> {
                        holder.binding.tvTime.setTextColor(R.color.black_333333.resIdToColorId())
                        holder.binding.tvTime.setBackgroundResource(R.drawable.shape_service_time_normal)
                    }
                }
            }
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemServiceTimeBinding = ItemServiceTimeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
