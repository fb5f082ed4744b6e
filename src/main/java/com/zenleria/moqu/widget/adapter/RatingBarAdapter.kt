/*
 * Binds rating-bar items to rows that each show one image. The holder inflates
 * ItemRatingBarBinding itself, and each bind picks the selected or unselected drawable and resizes
 * the image from the item's width and height.
 */
package com.zenleria.moqu.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemRatingBarBinding
import com.zenleria.moqu.widget.bean.RatingBarItemBean

class RatingBarAdapter : BaseQuickAdapter<RatingBarItemBean, RatingBarAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemRatingBarBinding = ItemRatingBarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RatingBarItemBean?) {
        /**
         * A null item binds nothing, so a recycled holder keeps the image and size it last had.
         */
        item?.apply {
            if (selected) {
                holder.binding.ivImage.setImageResource(selectedImage)
            } else {
                holder.binding.ivImage.setImageResource(unselectedImage)
            }
            // Every branch yields width, since the equal case returns height, which then matches
            // width. So a 40×20 item gets a 40×40 image.
            val newHeight = if (width > height) {
                width
            } else if (width < height) {
                width
            } else {
                height
            }
            // Reassigning the params makes the view lay out again at the new size; floats are
            // truncated, so 24.7 becomes 24 px.
            holder.binding.ivImage.layoutParams = holder.binding.ivImage.layoutParams.also {
                it.width = width.toInt()
                it.height = newHeight.toInt()
            }

        }
    }

}
