/*
 * Renders one indicator view per PhotoIndicatorBean, one for each previewed photo, and each
 * ViewHolder inflates and holds its own item binding. Binding reads the item's selected flag and
 * calls visible() on exactly one of the two indicator views and gone() on the other. Because
 * selected is mutable, changing it shows on screen only after the adapter rebinds that position.
 */
package com.zenleria.moqu.ui.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemPhotoIndicatorBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.preview.bean.PhotoIndicatorBean

class PhotoIndicatorAdapter :
    BaseQuickAdapter<PhotoIndicatorBean, PhotoIndicatorAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, val binding: ItemPhotoIndicatorBinding = ItemPhotoIndicatorBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PhotoIndicatorBean?) {
        item?.apply {
            if (selected) {
                holder.binding.viewIndicatorSelected.visible()
                holder.binding.viewIndicatorNormal.gone()
            } else {
                holder.binding.viewIndicatorSelected.gone()
                holder.binding.viewIndicatorNormal.visible()
            }
        }
    }
}
