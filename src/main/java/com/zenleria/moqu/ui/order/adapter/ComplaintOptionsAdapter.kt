/*
 * Binds complaint reason options as rows of text with a selection circle. The adapter holds no
 * selection state, and each row's icon follows only its bean's selected flag. To toggle an option,
 * the bean must be updated and the row rebound before the circle changes.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemComplaintOptionsBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.order.bean.ComplaintOptionsBean

class ComplaintOptionsAdapter :
    BaseQuickAdapter<ComplaintOptionsBean.OptionsBean, ComplaintOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ComplaintOptionsBean.OptionsBean?
    ) {
        item?.let {
            holder.binding.tvComplaintOptions.text = it.text.formatNullString()
            // Both drawables are set explicitly so that a reused holder does not carry over the
            // previous option's selected state.
            if (it.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintOptionsBinding = ItemComplaintOptionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
