/*
 * Shows each string in the list given to the constructor as one efficacy tag row. That list is
 * passed straight to BaseQuickAdapter as its initial data, so the tags appear without a separate
 * submit call.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemMassagistDetailEfficacyBinding
import com.zenleria.moqu.extension.formatNullString

class MassagistDetailEfficacyAdapter(list: MutableList<String>)
    : BaseQuickAdapter<String, MassagistDetailEfficacyAdapter.ViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Unlike the other adapters here, this bind has no null-item guard. A null string still goes
     * through formatNullString, and the result is written to the tag every time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // 标签
        holder.binding.tvEfficacyTag.text = item.formatNullString()
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailEfficacyBinding = ItemMassagistDetailEfficacyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
