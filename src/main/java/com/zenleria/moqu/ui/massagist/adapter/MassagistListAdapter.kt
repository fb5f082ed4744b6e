/*
 * Binds each technician row: avatar, similarity, name, score, available time, order count,
 * merchant and distance, all read from the list bean. Rows are recycled, so every branch that
 * hides a view has a matching branch that shows it again.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemMassagistListBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.bean.MassagistListBean
import com.zenleria.moqu.utils.LogUtil

/**
 * 技师列表适配器
 */
class MassagistListAdapter : BaseQuickAdapter<MassagistListBean.ListBean, MassagistListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistListBean.ListBean?) {
        item?.run {
            holder.binding.rivMassagistAvatar.loadImage(avatar_url.formatNullString())
            // Only a null, blank or exactly "0" similarity counts as not compared; "0.0" falls to
            // the else branch and is shown as text next to the percent mark.
            if (similarity.isNullOrBlank() || "0" == similarity) {
                holder.binding.tvSimilarity.text = R.string.not_compared.resIdToString()
                holder.binding.tvSimilarityPercentMark.gone()
            } else {
                holder.binding.tvSimilarity.text = similarity.formatNullString()
                holder.binding.tvSimilarityPercentMark.visible()
            }
            holder.binding.tvMassagistName.text = massage_name.formatNullString()
            // Parsing to Double and back normalizes the score, so "5" becomes "5.0" and "4.50"
            // becomes "4.5"; text that does not parse, such as "abc", is logged and shown
            // unchanged.
            holder.binding.tvCommentScore.text = try {
                comment_score.formatNullString().toDouble().toString()
            } catch (e: Exception) {
                LogUtil.e("评论分数转换异常 = $e")
                comment_score.formatNullString()
            }
            holder.binding.tvCanAppointmentTime.text= appointment_time_text.formatNullString()
            // The order count sits between two string resources, as prefix + "12" + unit, with no
            // spacing added.
            holder.binding.tvOrderServiceNumber.text = "${R.string.already_service.resIdToString()}${order_count.formatNullString()}${R.string.dan.resIdToString()}"
            holder.binding.tvMerchantName.text = supplier_name.formatNullString()
            holder.binding.tvMassagistDistance.text = distance_text.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistListBinding = ItemMassagistListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
