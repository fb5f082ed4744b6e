/*
 * Binds a list of plain strings to tag rows. BaseQuickAdapter asks onCreateViewHolder for a holder
 * that inflates ItemOrderRemarkTagBinding, and onBindViewHolder then writes each string into
 * tvText.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemOrderRemarkTagBinding
import com.zenleria.moqu.extension.formatNullString

class OrderRemarkTagAdapter : BaseQuickAdapter<String, OrderRemarkTagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int, item: String?
    ) {
        // The item arrives nullable and formatNullString is called on it directly, so a null entry
        // is handed to that extension rather than failing here.
        holder.binding.tvText.text = item.formatNullString()
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOrderRemarkTagBinding = ItemOrderRemarkTagBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
