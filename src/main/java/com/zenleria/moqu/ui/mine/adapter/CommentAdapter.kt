/*
 * Binds comment list entries to ItemCommentBinding rows. Order number, name, project and time go
 * straight to text views through formatNullString, while the score is parsed into a whole number
 * for the RatingBarView.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemCommentBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.mine.bean.CommentManageBean
import com.zenleria.moqu.utils.LogUtil
import com.zenleria.moqu.widget.RatingBarView

/**
 * 评论
 */
class CommentAdapter : BaseQuickAdapter<CommentManageBean.ListBean, CommentAdapter.ViewHolder>() {

    /**
     * The row is inflated without attaching to parent, because RecyclerView adds the holder's view
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCommentBinding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: CommentManageBean.ListBean?
    ) {
        item?.let {
            holder.binding.tvOrderNumber.text = it.order_sn.formatNullString()
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            val ratingBar: RatingBarView = holder.binding.ratingBar
            ratingBar.selectedNumber =
                try {
                    // Parsing throws for anything that is not a plain integer. For example, "4"
                    // gives 4, but "4.5" or an empty string falls to the catch and gives 5. Parsed
                    // values are not clamped, so "9" reaches the rating bar as 9.
                    it.score.formatNullString().toInt()
                } catch (e: Exception) {
                    // 发生异常后默认五颗星
                    LogUtil.e("评分转换错误 = $e")
                    5
                }
            holder.binding.tvProject.text = it.goods_name.formatNullString()
            holder.binding.tvCommentTime.text = it.add_time_text.formatNullString()
        }
    }
}
