/*
 * Binds refund entries to RecyclerView rows: order number, status, refund amount, an optional
 * rejection reason and the linked service's image, name, price and duration. The base adapter
 * calls onCreateViewHolder to inflate a row, then onBindViewHolder with the item at each position.
 * For a non-null item, each branch sets or clears every view it touches, because recycled holders
 * would otherwise keep the previous row's text, image or visibility.
 */
package com.zenleria.moqu.ui.mine.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemRefundManageBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.mine.bean.RefundManageBean

class RefundManageAdapter :
    BaseQuickAdapter<RefundManageBean.ListBean, RefundManageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: RefundManageBean.ListBean?
    ) {
        // A null item leaves the row untouched, so it keeps whatever a recycled holder showed
        // before.
        if (null != item) {
            holder.binding.apply {
                tvOrderNumber.text = item.order_sn.formatNullString()
                tvRefundStatus.text = item.refund_status_name.formatNullString()
                // The currency sign is always the first character, which is why the span below
                // covers index 0 to 1.
                val money = "￥${item.refund_money.formatNullString()}"
                tvRefundMoney.text = SpannableStringBuilder(money).apply {
                    // Smaller currency sign
                    setSpan(
                        AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Smaller decimal part, if there is one
                    val dotIndex = money.indexOf(".")
                    // Example: "￥12.50" has its dot at index 3, so ".50" (3 to 6) is drawn small.
                    // "￥12" has no dot, so only the sign is shrunk.
                    if (dotIndex >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                            dotIndex,
                            money.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // The amount row is hidden when the value is blank or spelled exactly "0", "0.0"
                // or "0.00". Only these literal strings count as zero, and any other value keeps
                // the row visible.
                if (item.refund_money.formatNullString().isNotBlank()
                    && item.refund_money.formatNullString() != "0"
                    && item.refund_money.formatNullString() != "0.0"
                    && item.refund_money.formatNullString() != "0.00"
                ) {
                    llRefundMoneyView.visible()
                } else {
                    llRefundMoneyView.gone()
                }
                // The reason shows only when reject_type_text is non-empty. The text is the label
                // resource followed by that text, plus refund_desc on a new line when refund_desc
                // is not blank.
                if (!item.reject_type_text.isNullOrEmpty()) {
                    tvRefuseRefundReason.visible()
                    tvRefuseRefundReason.text = "${R.string.refuse_reason_colon.resIdToString()}${item.reject_type_text.formatNullString()}${
                        if (item.refund_desc.isNullOrBlank()) ""
                        else {
                            "\n${item.refund_desc.formatNullString()}"
                        }
                    }"
                } else {
                    tvRefuseRefundReason.gone()
                }
                // The service views show goodsInfo, and are cleared when it is missing.
                item.goodsInfo?.let {
                    rivServiceImage.loadImage(it.image_url.formatNullString())
                    tvServiceName.text = it.goods_name.formatNullString()
                    tvServicePrice.text =
                        SpannableStringBuilder("￥${it.goods_price.formatNullString()}").apply {
                            // Only the currency sign is shrunk here, to sp_11. Unlike the refund
                            // amount, the decimal part keeps its full size.
                            setSpan(
                                AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    // The duration is followed by the minute string resource, with no space
                    // between them.
                    tvServiceTime.text =
                        "${it.service_time.formatNullString()}${R.string.minute.resIdToString()}"
                } ?: run {
                    rivServiceImage.loadImage(null)
                    tvServiceName.text = ""
                    tvServicePrice.text = ""
                    tvServiceTime.text = ""
                }
            }
        }
    }

    /**
     * The binding is inflated against the parent with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemRefundManageBinding = ItemRefundManageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
