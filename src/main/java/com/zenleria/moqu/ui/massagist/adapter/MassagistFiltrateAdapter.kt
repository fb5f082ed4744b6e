/*
 * Shows the options of the technician filter popup as text chips. Each chip is drawn red when its
 * bean's selected flag is set and gray otherwise. The adapter only reads selected, so a change to
 * it shows only once the row is bound again.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemMassagistFiltrateBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.ui.massagist.bean.MassagistFiltrateItemBean

/**
 * 技师列表 筛选弹窗内适配器
 */
class MassagistFiltrateAdapter(list: List<MassagistFiltrateItemBean>)
    : BaseQuickAdapter<MassagistFiltrateItemBean, MassagistFiltrateAdapter.ViewHolder>(list) {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistFiltrateItemBean?) {
            item?.run {
                holder.binding.tvText.text = name.formatNullString()
                // Background and text color are both set on every bind, in each branch, so a
                // recycled chip never keeps the previous option's look.
                holder.binding.tvText.setBackgroundResource(
                    if (selected) R.drawable.shape_radius_d3_red_ffebe6 else R.drawable.shape_radius_d3_gray_f1f1f1)
                holder.binding.tvText.setTextColor(
                    if (selected) R.color.red_FF4B2F.resIdToColorId() else R.color.black_555555.resIdToColorId()
                )
            }
        }

    /**
     * The binding is inflated without attaching to the parent, since RecyclerView adds the row
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistFiltrateBinding = ItemMassagistFiltrateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
