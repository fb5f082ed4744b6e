/*
 * Binds city search results. An item flagged isEmptyData stands for no match at all, so its row
 * hides the city name and shows the no-result view from the same layout.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemCityNameBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.bean.SelectCityBean

/**
 * 搜索城市适配器
 */
class SearchCityAdapter : BaseQuickAdapter<SelectCityBean, SearchCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SelectCityBean?) {
        item?.run {
            // The name is set even for the empty-data item, though its view is hidden right after.
            holder.binding.tvCityName.text = cityName.formatNullString()
            // Both views are toggled on every bind because a recycled row may have shown the other
            // state.
            if (isEmptyData) {
                holder.binding.tvCityName.gone()
                holder.binding.tvNoSearchResult.visible()
            } else {
                holder.binding.tvCityName.visible()
                holder.binding.tvNoSearchResult.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCityNameBinding = ItemCityNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
