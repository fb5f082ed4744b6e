/*
 * Shows other-service entries, each an icon and a title taken from an OtherServiceBean.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemOtherServiceBinding
import com.zenleria.moqu.ui.mine.bean.OtherServiceBean

/**
 * 其他服务
 */
class OtherServiceAdapter : BaseQuickAdapter<OtherServiceBean, OtherServiceAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOtherServiceBinding = ItemOtherServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: OtherServiceBean?
    ) {
        item?.let {
            // icon is used as a drawable resource id, so the bean must hold an id from R rather
            // than a url or path.
            holder.binding.ivIcon.setImageResource(it.icon)
            // title is set as it is, and a null item binds nothing.
            holder.binding.tvTitle.text = it.title
        }
    }
}
