/*
 * Binds gallery entries that can be images or videos. The type string decides which URL is loaded
 * into the shared ivPhoto view and whether the play icon over it is shown. Every branch sets the
 * play icon's visibility, so a recycled row never keeps a stale icon.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemMassagistDetailPhotoBinding
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoBean

class MassagistDetailPhotoAdapter : BaseQuickAdapter<MassagistDetailPhotoBean, MassagistDetailPhotoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistDetailPhotoBean?) {
        // For "video", a blank videoCoverUrl (empty or whitespace only, such as "  ") makes the
        // row load videoUrl itself as the thumbnail. Otherwise the cover URL is used.
        item?.apply {
            // Matching is exact and case-sensitive. Any other type, including "Image" or "VIDEO",
            // falls to the placeholder branch.
            when(type) {
                "image" -> {
                    // 隐藏播放按钮
                    holder.binding.ivVideoPlay.gone()

                    // 加载图片
                    holder.binding.ivPhoto.loadImage(imageUrl)
                }

                "video" -> {
                    // 显示播放按钮
                    holder.binding.ivVideoPlay.visible()

                    // 加载图片
                    holder.binding.ivPhoto.loadImage(if (videoCoverUrl.isBlank()) videoUrl else videoCoverUrl)
                }

                else -> {
                    // 暂无图片
                    holder.binding.ivPhoto.setBackgroundColor(R.color.placeholder_color.resIdToColorId())
                    // 清除复用行的旧图片
                    holder.binding.ivPhoto.loadImage(null)
                    // 隐藏播放按钮
                    holder.binding.ivVideoPlay.gone()
                }
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailPhotoBinding = ItemMassagistDetailPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
