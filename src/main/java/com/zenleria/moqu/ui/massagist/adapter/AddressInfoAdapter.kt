/*
 * Shows AMap address search results in a RecyclerView, one row per PoiItemV2 with its title above
 * its snippet. BaseQuickAdapter builds each row through onCreateViewHolder and fills it through
 * onBindViewHolder.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemAddressInfoBinding

/**
 * 地址适配器
 *
 */
class AddressInfoAdapter : BaseQuickAdapter<PoiItemV2, AddressInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Binding happens only for a non-null item, and title and snippet are assigned exactly as
     * returned, with no formatting.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiItemV2?) {
        item?.apply {
            // 地址名称
            holder.binding.tvAddressName.text = title

            // 地址详情
            holder.binding.tvAddressDetail.text = snippet
        }
    }

    /**
     * The default binding argument inflates against parent for layout params but with
     * attachToParent false, because RecyclerView attaches rows itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemAddressInfoBinding = ItemAddressInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
