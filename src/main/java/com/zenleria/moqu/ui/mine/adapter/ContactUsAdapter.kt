/*
 * Shows a list of plain strings, one title per row in ItemContactUsBinding.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemContactUsBinding
import com.zenleria.moqu.extension.formatNullString

/**
 * 联系我们Adapter
 */
class ContactUsAdapter : BaseQuickAdapter<String, ContactUsAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemContactUsBinding = ItemContactUsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: String?
    ) {
        /**
         * There is no null check here: a null entry is still bound through formatNullString, so it
         * replaces a recycled row's old title.
         */
        holder.binding.tvTitle.text = item.formatNullString()
    }
}
