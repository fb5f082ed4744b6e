/*
 * Builds the city picker list from two row kinds, index headers and city names, both backed by
 * SelectCityBean. Each bean's itemType picks its row kind, so a list like [index "A", name, name]
 * binds as types 1, 2, 2. Headers show cityIndex and name rows show cityName.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.zenleria.moqu.databinding.ItemCityIndexBinding
import com.zenleria.moqu.databinding.ItemCityNameBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.massagist.bean.SelectCityBean

/**
 * 选择城市适配器
 */
class SelectCityAdapter : BaseMultiItemAdapter<SelectCityBean>() {

    /**
     * These values must match the itemType set on each bean, since that field is returned
     * unchanged as the view type.
     */
    companion object{
        const val TYPE_CITY_INDEX = 1
        const val TYPE_CITY_NAME = 2
    }

    /**
     * The two listeners are registered before onItemViewType, and each onBind leaves the row
     * untouched when the item is null.
     */
    init {
        addItemType(TYPE_CITY_INDEX, object : OnMultiItemAdapterListener<SelectCityBean, CityIndexViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityIndexViewHolder {
                return CityIndexViewHolder(parent)
            }

            override fun onBind(holder: CityIndexViewHolder, position: Int, item: SelectCityBean?) {
                item?.let { holder.binding.tvCityIndex.text = it.cityIndex.formatNullString() }
            }

        }).addItemType(TYPE_CITY_NAME, object : OnMultiItemAdapterListener<SelectCityBean, CityNameViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityNameViewHolder {
                return CityNameViewHolder(parent)
            }

            override fun onBind(holder: CityNameViewHolder, position: Int, item: SelectCityBean?) {
                item?.let { holder.binding.tvCityName.text = it.cityName.formatNullString() }
            }

        }).onItemViewType { position, list -> list[position].itemType }
    }

    class CityIndexViewHolder(
        parent: ViewGroup,
        val binding: ItemCityIndexBinding = ItemCityIndexBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Name rows reuse the layout of the search adapter but only set the text, so its no-result
     * view keeps the visibility the layout declares.
     */
    class CityNameViewHolder(
        parent: ViewGroup,
        val binding: ItemCityNameBinding = ItemCityNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
