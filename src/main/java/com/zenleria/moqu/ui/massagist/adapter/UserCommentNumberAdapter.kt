/*
 * Binds each comment-count filter tab to a text cell whose look follows its selected flag.
 * Selected tabs get red text on a red rounded background, and others get gray text on a gray one.
 * Changing which tab is highlighted means updating selected on the beans and rebinding, since the
 * style is read only here.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemUserCommentNumberBinding
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.ui.massagist.bean.UserCommentNumberBean

/**
 * 评价数量的适配器
 */
class UserCommentNumberAdapter : BaseQuickAdapter<UserCommentNumberBean.CommentNumberBean, UserCommentNumberAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUserCommentNumberBinding = ItemUserCommentNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: UserCommentNumberBean.CommentNumberBean?
    ) {
        item?.also {
            // Unlike the other adapters, text is set directly without formatNullString.
            holder.binding.tvText.text = it.text
            // Both branches set the color and the background, so a recycled view never keeps the
            // previous tab's style.
            if (it.selected) {
                holder.binding.tvText.setTextColor(R.color.red_FF4E3F.resIdToColorId())
                holder.binding.tvText.setBackgroundResource(R.drawable.shape_arc_red_17ff4e3f)
            } else {
                holder.binding.tvText.setTextColor(R.color.gray.resIdToColorId())
                holder.binding.tvText.setBackgroundResource(R.drawable.shape_arc_gray_eeeeee)
            }
        }
    }
}
