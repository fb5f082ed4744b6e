/*
 * Renders a column of city index letters and highlights each CityLetterIndexBean whose selected
 * flag is set. Each bind writes the background, text color, typeface and text size in both
 * branches, so a recycled holder never keeps the previous row's highlight. The adapter only reads
 * selected and never changes it.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemCityLetterIndexBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.sp2TextSize
import com.zenleria.moqu.ui.massagist.bean.CityLetterIndexBean

class CityLetterIndexAdapter : BaseQuickAdapter<CityLetterIndexBean, CityLetterIndexAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CityLetterIndexBean?) {
        item?.apply {
            // 字母索引
            holder.binding.tvCityIndex.text = letterIndex.formatNullString()

            // 选中状态
            if (selected) {
                holder.binding.viewBg.setBackgroundResource(R.drawable.ic_select_city_index_bg)
                holder.binding.tvCityIndex.setTextColor(R.color.white.resIdToColorId())
                holder.binding.tvCityIndex.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.binding.tvCityIndex.textSize = R.dimen.sp_12.sp2TextSize()
            } else {
                // Setting a color resource here replaces the selected drawable, which is why the
                // unselected branch must set the background rather than leave it alone.
                holder.binding.viewBg.setBackgroundResource(R.color.transparent)
                holder.binding.tvCityIndex.setTextColor(R.color.black_555555.resIdToColorId())
                holder.binding.tvCityIndex.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.binding.tvCityIndex.textSize = R.dimen.sp_11.sp2TextSize()
            }
        }
    }

    class ViewHolder(parent: ViewGroup,
                     val binding: ItemCityLetterIndexBinding = ItemCityLetterIndexBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )
    ) : RecyclerView.ViewHolder(binding.root)
}
