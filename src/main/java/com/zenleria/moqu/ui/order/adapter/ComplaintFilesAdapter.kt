/*
 * Shows complaint attachment tiles: items flagged addFileItem show the upload view, and the others
 * show a preview loaded from their path. onBindViewHolder switches between these two layouts
 * inside the same row. For any file that is not an image, it also shows a video control strip with
 * the item's time text.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemComplaintFilesBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImagePath
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean

class ComplaintFilesAdapter :
    BaseQuickAdapter<ComplaintFilesItemBean, ComplaintFilesAdapter.ViewHolder>() {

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
        item: ComplaintFilesItemBean?
    ) {
        item?.let {
            // Each branch sets the visibility of both views, because a recycled holder may still
            // show the other layout.
            if (it.addFileItem) {
                holder.binding.llUploadFileView.visible()
                holder.binding.clComplaintFileView.gone()
            } else {
                holder.binding.llUploadFileView.gone()
                holder.binding.clComplaintFileView.visible()
                holder.binding.rivFile.loadImagePath(it.path)
                // Any fileType other than exactly "image", including null, is handled as video:
                // the controls are shown and tvDuration takes the time field.
                if ("image" == it.fileType) {
                    holder.binding.clVideoControlView.gone()
                } else {
                    holder.binding.clVideoControlView.visible()
                    holder.binding.tvDuration.text = it.time
                }
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemComplaintFilesBinding = ItemComplaintFilesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
