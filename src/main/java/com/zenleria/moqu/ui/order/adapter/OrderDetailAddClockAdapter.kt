/*
 * Lists the add-clock orders attached to an order detail, one row per AddClockOrderBean with its
 * image, name, price, duration and creation time text. Each row is inflated once per holder in
 * onCreateViewHolder and filled entirely in onBindViewHolder. No state is kept between binds.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemOrderDetailAddClockBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.ui.order.bean.OrderDetailBean

class OrderDetailAddClockAdapter :
    BaseQuickAdapter<OrderDetailBean.AddClockOrderBean, OrderDetailAddClockAdapter.ViewHolder>() {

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
        item: OrderDetailBean.AddClockOrderBean?
    ) {
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.image_url.formatNullString())
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            // SpannableString keeps its text fixed but still accepts spans, which is all this
            // price needs. The span over index 0 to 1 sizes only the ￥ sign, and the true flag
            // reads that size as density-independent units.
            val priceText = SpannableString("￥${it.goods_price.formatNullString()}")
            priceText.setSpan(
                AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.tvServicePrice.text = priceText
            // The duration is the service_time text followed directly by the localized minute
            // word, with no separator added here.
            holder.binding.tvServiceTime.text = "${it.service_time.formatNullString()}${R.string.minute.resIdToString()}"
            // The creation time is shown as the bean's preformatted text, with no parsing or
            // formatting done here.
            holder.binding.tvAddClockTime.text = it.create_time_text.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOrderDetailAddClockBinding = ItemOrderDetailAddClockBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
