/*
 * Binds each order list entry into a card with a massagist header, a service summary, the
 * appointment time, the status, the total price and action buttons. onBindViewHolder reads one
 * ListBean and its optional goodsInfo and first resets the views an earlier item may have changed.
 * It then applies the flags from the bean: operation picks at most one of four action buttons,
 * while contact_supplier and can_add_goods each toggle the merchant and add-clock buttons on their
 * own.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemOrderBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.bean.OrderListBean

class OrderAdapter : BaseQuickAdapter<OrderListBean.ListBean, OrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderListBean.ListBean?) {
        item?.let {
            holder.binding.rivMassagistAvatar.loadImage(it.massage_avatar.formatNullString())
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            // A null or empty status hides the label instead of showing it blank.
            if (it.service_status_text.isNullOrEmpty()) {
                holder.binding.tvMassagistStatus.gone()
            } else {
                holder.binding.tvMassagistStatus.visible()
                holder.binding.tvMassagistStatus.text = it.service_status_text.formatNullString()
            }
            // With no goodsInfo, the run block clears the image and texts so a recycled card never
            // shows another order's service. The lambda ends in an assignment, which yields Unit,
            // so the elvis branch runs only when goodsInfo is null.
            it.goodsInfo?.let { goods ->
                holder.binding.rivServiceImage.loadImage(goods.image_url.formatNullString())
                holder.binding.tvServiceName.text = goods.goods_name.formatNullString()
                val goodsPriceText = SpannableStringBuilder("￥${goods.goods_price.formatNullString()}")
                goodsPriceText.setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.binding.tvServicePrice.text = goodsPriceText
                holder.binding.tvServiceTime.text = "${goods.service_time.formatNullString()}${R.string.minute.resIdToString()}"
            } ?: holder.binding.run {
                rivServiceImage.loadImage(null)
                tvServiceName.text = ""
                tvServicePrice.text = ""
                tvServiceTime.text = ""
            }
            holder.binding.tvAppointmentTime.text = "${R.string.appointment_time_colon.resIdToString()}${it.best_time_text.formatNullString()}"
            holder.binding.tvOrderStatus.text = it.status_text.formatNullString()
            // The ￥ prefix is already in the string before indexOf runs, so dotIndex is offset by
            // it.
            val orderAmount = "￥${it.order_amount.formatNullString()}"
            val orderAmountText = SpannableStringBuilder(orderAmount)
            orderAmountText.setSpan(
                AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Decimal part only exists when the amount contains a dot
            val dotIndex = orderAmount.indexOf(".")
            // For "￥128.50", dotIndex is 4 and this span covers indices 4 to 7, the ".50" part,
            // while the first span covers only the ￥ at 0 to 1. "￥128" gets the symbol span alone.
            if (dotIndex >= 0) {
                orderAmountText.setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                    dotIndex,
                    orderAmount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.binding.tvOrderPrice.text = orderAmountText
            // All four action buttons are hidden first, so the when below leaves at most one
            // visible, even on a recycled card.
            holder.binding.tvGoPay.gone()
            holder.binding.tvStartService.gone()
            holder.binding.tvFinishService.gone()
            holder.binding.tvEvaluate.gone()
            // The codes are compared as strings. Any value other than "1" to "4", null included,
            // leaves every action button hidden.
            when (it.operation) {
                "1" -> {
                    holder.binding.tvGoPay.visible()
                }

                "2" -> {
                    holder.binding.tvStartService.visible()
                }

                "3" -> {
                    holder.binding.tvFinishService.visible()
                }

                "4" -> {
                    holder.binding.tvEvaluate.visible()
                }

                else -> {}
            }
            // Only the exact string "1" shows the button; any other value, including null, hides
            // it.
            if (it.contact_supplier == "1") {
                holder.binding.tvContactMerchant.visible()
            } else {
                holder.binding.tvContactMerchant.gone()
            }
            if (it.can_add_goods == "1") {
                holder.binding.tvAddClock.visible()
            } else {
                holder.binding.tvAddClock.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOrderBinding = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
