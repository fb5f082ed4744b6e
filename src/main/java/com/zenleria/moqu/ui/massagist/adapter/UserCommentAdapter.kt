/*
 * Binds each comment entry to one row showing user name, comment time, a star rating, service name
 * and comment text. Every text field goes through formatNullString. The score arrives as text and
 * is parsed to an Int for the rating bar's selectedNumber.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemUserCommentBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.massagist.bean.UserCommentBean
import com.zenleria.moqu.utils.LogUtil

/**
 * 用户评价的适配器
 */
class UserCommentAdapter : BaseQuickAdapter<UserCommentBean.ListBean, UserCommentAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUserCommentBinding = ItemUserCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UserCommentBean.ListBean?) {
        item?.also {
            holder.binding.tvUserName.text = it.user_name.formatNullString()
            holder.binding.tvCommentTime.text = it.add_time_text.formatNullString()
            // Any parse failure is logged and the rating falls back to 5. For example, "4" yields
            // 4, while "4.5" makes toInt throw NumberFormatException and yields 5.
            holder.binding.ratingBar.selectedNumber = try {
                it.score.formatNullString().toInt()
            } catch (e: Exception) {
                LogUtil.e("评论分数转换错误 = $e")
                5
            }
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            holder.binding.tvCommentContent.text = it.content.formatNullString()
        }
    }
}
