/*
 * Shows payment options from PaymentPatternBean.PaymentBean items. Each row gets a label, an icon
 * picked from pay_name, and a selected or normal marker read from the bean's selected flag. The
 * adapter only reads selected and never changes it.
 */
package com.zenleria.moqu.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemPaymentPatternBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.ui.order.bean.PaymentPatternBean

class PaymentPatternAdapter :
    BaseQuickAdapter<PaymentPatternBean.PaymentBean, PaymentPatternAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PaymentPatternBean.PaymentBean?) {
        item?.let {
            holder.binding.tvName.text = it.pay_name_text.formatNullString()

            // Only the exact strings "alipay" and "weixin" get drawables; any other pay_name,
            // including null, falls through to the placeholder color resource.
            holder.binding.ivIcon.setImageResource(
                when (it.pay_name) {
                    "alipay" -> R.drawable.ic_spp_alipay
                    "weixin" -> R.drawable.ic_spp_wechat_pay
                    else -> R.color.placeholder_color
                }
            )

            // Both branches set an image, so a reused holder never keeps the previous item's
            // marker.
            if (it.selected)
                holder.binding.ivSelect.setImageResource(R.drawable.ic_spp_selected)
            else
                holder.binding.ivSelect.setImageResource(R.drawable.ic_spp_normal)
        }
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemPaymentPatternBinding = ItemPaymentPatternBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
