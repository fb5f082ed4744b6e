/*
 * Binds each service option of an add-clock order into a row with its image, a selection circle,
 * name, price and duration. BaseQuickAdapter calls onCreateViewHolder to inflate one row per
 * holder and onBindViewHolder to fill it from the ServiceBean at that position. The adapter keeps
 * no state of its own, so the circle follows only each bean's selected flag and changes only after
 * the row is rebound.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemAddClockProjectBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import androidx.recyclerview.widget.RecyclerView

class AddClockProjectAdapter : BaseQuickAdapter<OrderAddClockBean.ServiceBean, AddClockProjectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: OrderAddClockBean.ServiceBean?
    ) {
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.image_url.formatNullString())
            // The icon is set in both branches so that a recycled row never keeps the selected
            // circle of an earlier item.
            if (it.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            val priceText = SpannableStringBuilder("￥${it.price.formatNullString()}")
            // The span runs from index 0 to 1, covering only the ￥ sign, so the sign gets its own
            // size; the true flag makes that size read as density-independent units.
            priceText.setSpan(
                AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.tvServicePrice.text = priceText
            holder.binding.tvServiceTime.text = "${it.service_time.formatNullString()}${R.string.minute.resIdToString()}"
        }
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    class ViewHolder(parent: ViewGroup,
                     val binding: ItemAddClockProjectBinding = ItemAddClockProjectBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )) : RecyclerView.ViewHolder(binding.root)
}
