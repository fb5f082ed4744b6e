/*
 * Shows each intro string as a plain text tag row, created and bound through BaseQuickAdapter's
 * two callbacks.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemMassagistDetailIntroBinding

class MassagistDetailIntroAdapter : BaseQuickAdapter<String, MassagistDetailIntroAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The item is assigned without formatting. A null item sets null text, which a TextView
     * displays as empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.tvIntroTag.text = item
    }

    /**
     * Inflation keeps attachToParent false because RecyclerView adds the row view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailIntroBinding = ItemMassagistDetailIntroBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
