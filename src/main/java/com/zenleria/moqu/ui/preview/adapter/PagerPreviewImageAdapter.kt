/*
 * Binds a list of PreviewImageBean items to pager pages, and each ViewHolder inflates and holds
 * its own item binding. Binding passes the item's url and path, together with that page's progress
 * bar, to loadPreviewImage. A null item leaves the page as it was last bound.
 */
package com.zenleria.moqu.ui.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemPagerPreviewImageBinding
import com.zenleria.moqu.extension.loadPreviewImage
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean

class PagerPreviewImageAdapter :
    BaseQuickAdapter<PreviewImageBean, PagerPreviewImageAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, val binding: ItemPagerPreviewImageBinding = ItemPagerPreviewImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PreviewImageBean?) {
        item?.apply {
            holder.binding.ivImage.loadPreviewImage(url, path, holder.binding.progressBar)
        }
    }
}
