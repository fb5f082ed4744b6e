/*
 * Fills each service row of the technician detail list: image, name, a short run of tag labels in
 * a nested horizontal list, a price whose currency sign gets its own text size, and a duration
 * followed by a unit string. The base adapter calls onCreateViewHolder to inflate a row through
 * ViewHolder, then onBindViewHolder to fill it; when the item is null the row is left as it was.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemMassagistDetailServiceBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailServiceBean

/**
 *  技师详情 - 服务项目适配器
 */
class MassagistDetailServiceAdapter : BaseQuickAdapter<MassagistDetailServiceBean.ListBean, MassagistDetailServiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MassagistDetailServiceBean.ListBean?) {
        item?.run {
            holder.binding.rivServiceImage.loadImage(image_url.formatNullString())
            holder.binding.tvServiceName.text = goods_name.formatNullString()
            val efficacyString = goods_label.formatNullString()
            if (efficacyString.isNotBlank()) {
                var efficacyList = mutableListOf<String>()
                // Tags are split on single spaces, so "neck relax" gives two entries, while text
                // with no space becomes a single tag.
                if (efficacyString.contains(" "))
                    efficacyString.split(" ").forEach { efficacyList.add(it) }
                else
                    efficacyList.add(efficacyString)
                efficacyList = when (efficacyList.size) {
                    0 -> mutableListOf()
                    1 -> efficacyList
                    else -> {
                        // 前两个标签总长度不超过10时显示两个，否则只显示第一个
                        val newEfficacyList = mutableListOf<String>()
                        // Example: "neck relax" joins to length 9, so both tags show; "shoulder
                        // relaxing" joins to length 16, so only "shoulder" shows. Tags after the
                        // second are always dropped.
                        if ((efficacyList[0] + efficacyList[1]).length <= 10) {
                            newEfficacyList.add(efficacyList[0])
                            newEfficacyList.add(efficacyList[1])
                        } else {
                            newEfficacyList.add(efficacyList[0])
                        }
                        newEfficacyList
                    }
                }
                // A new layout manager and tag adapter are created on every bind, and layout
                // suppression keeps the tag strip from scrolling.
                holder.binding.rvEfficacyTag.run {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = MassagistDetailEfficacyAdapter(efficacyList)
                    suppressLayout(true)
                }
            } else holder.binding.rvEfficacyTag.adapter = null
            // For price "98" the text is "￥98" and the span covers index 0 to 1, so only the sign
            // is resized; the true flag reads the size as dip.
            holder.binding.tvServicePrice.text = SpannableString("￥${price.formatNullString()}").apply {
                setSpan(//设置AbsoluteSizeSpan在SpannableString的第1个字符的区间：
                    AbsoluteSizeSpan(R.dimen.sp_13.sp2TextSizeInt(), true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.binding.tvServiceTime.text = "${service_time.formatNullString()}${R.string.minute.resIdToString()}"
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailServiceBinding = ItemMassagistDetailServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
