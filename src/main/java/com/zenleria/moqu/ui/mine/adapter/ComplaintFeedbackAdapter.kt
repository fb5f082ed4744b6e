/*
 * Lists feedback types as chips whose look follows each FeedbackItemBean's selected flag: blue
 * text on the selected background, or gray text on the gray frame. The adapter only reads that
 * flag, so changing a selection means updating the bean and rebinding the row.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemComplaintFeedbackBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.ui.mine.bean.FeedbackItemBean

/**
 * 投诉反馈
 */
class ComplaintFeedbackAdapter : BaseQuickAdapter<FeedbackItemBean, ComplaintFeedbackAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintFeedbackBinding = ItemComplaintFeedbackBinding.inflate(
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
        item: FeedbackItemBean?
    ) {
        item?.let {
            // name is assigned as it is, without formatNullString.
            holder.binding.tvFeedbackType.text = it.name
            // Color and background are both set in each branch, so a recycled holder never keeps
            // the other state's look.
            holder.binding.tvFeedbackType.setTextColor(
                if (it.selected)
                    R.color.blue_2E6BFE.resIdToColorId()
                else
                    R.color.gray.resIdToColorId()
            )
            holder.binding.tvFeedbackType.setBackgroundResource(
                if (it.selected)
                    R.drawable.shape_feedback_selected_bg
                else
                    R.drawable.shape_radius_frame_d5_gray_cccccc
            )
        }
    }
}
