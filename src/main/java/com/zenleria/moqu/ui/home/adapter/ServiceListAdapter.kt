/*
 * Binds each ServiceListBean.ListBean into a service row: image, name, order count, efficacy tags,
 * price and duration. Tags come from the space-separated goods_label, are cut down to at most two,
 * and are shown by a nested horizontal RecyclerView with its own ServiceListEfficacyAdapter. The
 * price gets a resized first character through a span, and the count and time are joined with
 * string resources.
 */
package com.zenleria.moqu.ui.home.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemServiceListBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.ui.home.bean.ServiceListBean

class ServiceListAdapter : BaseQuickAdapter<ServiceListBean.ListBean, ServiceListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceListBinding = ItemServiceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: ServiceListBean.ListBean?
    ) {
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.image_url.formatNullString())
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            // The order count sits between the already_service and ci string resources. For
            // example, an order_count of "12" appears between those two texts.
            holder.binding.tvOrderNumber.text =
                "${R.string.already_service.resIdToString()}${it.order_count.formatNullString()}${R.string.ci.resIdToString()}"
            //加入功效标签
            it.goods_label.formatNullString().let { tagStr ->
                if (tagStr.isNotBlank()) {
                    // Only reached for a non-blank label; a blank label clears the tags below.
                    // Splitting is on single spaces, so "a  b" yields "a", "", "b".
                    var tagContent = mutableListOf<String>()
                    if (tagStr.contains(" ")) {
                        tagStr.split(" ").forEach { tagItem ->
                            tagContent.add(tagItem)
                        }
                    } else {
                        tagContent.add(tagStr)
                    }
                    // The label is trimmed to at most two tags. For "a b c" the first two combine
                    // to length 2, which is within 10, so the result is ["a","b"]. For "abcdef
                    // ghijk" they combine to length 11, so only ["abcdef"] is kept.
                    tagContent = when (tagContent.size) {
                        0 -> {
                            mutableListOf()
                        }

                        1 -> {
                            tagContent
                        }

                        else -> {
                            val newTagContent = mutableListOf<String>()
                            // Only the first two tags are measured. A third or later tag is always
                            // dropped.
                            if ((tagContent[0] + tagContent[1]).length <= 10) {
                                newTagContent.add(tagContent[0])
                                newTagContent.add(tagContent[1])
                            } else {
                                newTagContent.add(tagContent[0])
                            }
                            newTagContent
                        }
                    }
                    // Each bind creates a new layout manager and adapter, so a recycled row never
                    // shows the previous item's tags.
                    holder.binding.rvEfficacyTag.apply {
                        layoutManager =
                            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                        adapter = ServiceListEfficacyAdapter(tagContent)
                        // suppressLayout(true) stops layout changes and scrolling of the nested
                        // tag list and makes it ignore touch events.
                        suppressLayout(true)
                    }
                } else holder.binding.rvEfficacyTag.adapter = null
            }
            //设置单位样式
            holder.binding.tvServicePrice.text =
                SpannableString("￥${it.price.formatNullString()}").apply {
                    // The span covers only index 0 to 1, the "￥" sign, so the sign gets its own
                    // size while the number keeps the view's text size.
                    setSpan(
                        //绝对大小（像素）
                        //第二个参数 boolean dip 如果为true，表示前面的字体大小单位为dip，否则为像素
                        AbsoluteSizeSpan(R.dimen.sp_13.sp2TextSizeInt(), true),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            // The duration is service_time followed by the minute string resource. For example,
            // "60" appears just before that unit text.
            holder.binding.tvServiceTime.text =
                "${it.service_time.formatNullString()}${R.string.minute.resIdToString()}"
        }
    }

}
