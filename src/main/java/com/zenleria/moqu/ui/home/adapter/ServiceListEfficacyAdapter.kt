/*
 * Shows each efficacy tag string as one text row. The list is fixed through the constructor:
 * ServiceListAdapter builds a new instance per bound service row, passing at most two tags.
 */
package com.zenleria.moqu.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemServiceListEfficacyBinding
import com.zenleria.moqu.extension.formatNullString

class ServiceListEfficacyAdapter(list: List<String>) :
    BaseQuickAdapter<String, ServiceListEfficacyAdapter.ViewHolder>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The ViewHolder only holds the inflated tag binding. attachToRoot is false because the
     * RecyclerView attaches the row.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceListEfficacyBinding = ItemServiceListEfficacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: String?
    ) {
        // The item is nullable, so it passes through formatNullString before being set as text.
        holder.binding.tvEfficacyTag.text = item.formatNullString()
    }
}
