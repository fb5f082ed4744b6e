/*
 * Shows complaint attachments as thumbnails. Each item's url is loaded into the image view, and a
 * play icon is laid over items whose fileType is "video".
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemComplaintDetailFilesBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean

/**
 * 投诉详情界面的附件展示Adapter
 */
class ComplaintDetailFilesAdapter :
    BaseQuickAdapter<ComplaintFilesItemBean, ComplaintDetailFilesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ComplaintFilesItemBean?
    ) {
        item?.let {
            holder.binding.rivFile.loadImage(it.url.formatNullString())
            // The match is exact and case sensitive, so a null or differently cased fileType hides
            // the icon. The else branch matters because holders are recycled, and a row last bound
            // to a video would otherwise keep its icon.
            if ("video" == it.fileType) {
                holder.binding.ivVideoPlay.visible()
            } else {
                holder.binding.ivVideoPlay.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintDetailFilesBinding = ItemComplaintDetailFilesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
