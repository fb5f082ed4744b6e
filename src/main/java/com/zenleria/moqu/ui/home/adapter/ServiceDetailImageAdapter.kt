/*
 * Renders each ServiceDetailBean.ImageBean as one row showing the image loaded from its image_url.
 * onCreateViewHolder inflates a fresh row binding per holder, and onBindViewHolder fills it for
 * each position. ServiceDetailActivity supplies the data through submitList.
 */
package com.zenleria.moqu.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemServiceDetailImageBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadUrlToBitmap
import com.zenleria.moqu.ui.home.bean.ServiceDetailBean

class ServiceDetailImageAdapter :
    BaseQuickAdapter<ServiceDetailBean.ImageBean, ServiceDetailImageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated with the parent for layout params but with attachToRoot false,
     * because the RecyclerView attaches the row itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailImageBinding = ItemServiceDetailImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ServiceDetailBean.ImageBean?
    ) {
        /**
         * A null item leaves the row as it is, so nothing is loaded for that position.
         */
        item?.let {
            holder.binding.ivImage.loadUrlToBitmap(it.image_url.formatNullString())
        }
    }

}
