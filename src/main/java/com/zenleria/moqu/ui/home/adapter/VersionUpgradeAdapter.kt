/*
 * Renders each String item as one text row in tvContent. Unlike ServiceListEfficacyAdapter, it
 * takes no list in its constructor, so its items must be supplied through the adapter's own list
 * methods after creation.
 */
package com.zenleria.moqu.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemVersionUpgradeBinding
import com.zenleria.moqu.extension.formatNullString

class VersionUpgradeAdapter : BaseQuickAdapter<String, VersionUpgradeAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemVersionUpgradeBinding = ItemVersionUpgradeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: String?
    ) {
        /**
         * The item is nullable and passes through formatNullString before display. Each row shows
         * a single string.
         */
        holder.binding.tvContent.text = item.formatNullString()
    }
}
