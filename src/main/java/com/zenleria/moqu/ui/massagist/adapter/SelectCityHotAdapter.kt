/*
 * Binds each CityHotBean in the list to a single text cell that shows the city name passed through
 * formatNullString.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemCityHotBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.massagist.bean.CityHotBean

/**
 * 选择城市界面 -> 热门城市的适配器
 */
class SelectCityHotAdapter : BaseQuickAdapter<CityHotBean, SelectCityHotAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCityHotBinding = ItemCityHotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item skips binding, so the holder keeps whatever text it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CityHotBean?) {
        item?.also {
            holder.binding.tvCityHot.text = it.cityName.formatNullString()
        }
    }
}
