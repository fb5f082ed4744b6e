/*
 * Draws the page indicator dots under a photo gallery, one row per
 * MassagistDetailPhotoIndicatorBean. Each row switches between a selected view and a normal view
 * according to the bean's selected flag.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemMassagistDetailPhotoIndicatorBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoIndicatorBean

/**
 * 按摩师详情图片下标标签适配器
 *
 */
class MassagistDetailPhotoIndicatorAdapter : BaseQuickAdapter<MassagistDetailPhotoIndicatorBean, MassagistDetailPhotoIndicatorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * After a bind, exactly one of the two indicator views is visible. When selected is true,
     * viewIndicatorSelected shows and viewIndicatorNormal hides; when false, the reverse happens.
     * Setting both views in each branch keeps a recycled row from showing two dots or none.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistDetailPhotoIndicatorBean?) {
        item?.apply {
            if (selected) {
                holder.binding.viewIndicatorSelected.visible()
                holder.binding.viewIndicatorNormal.gone()
            } else {
                holder.binding.viewIndicatorSelected.gone()
                holder.binding.viewIndicatorNormal.visible()
            }
        }
    }

    /**
     * The row is inflated with attachToParent false, since RecyclerView attaches the root view
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailPhotoIndicatorBinding = ItemMassagistDetailPhotoIndicatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
