/*
 * Binds each CertBean to a row that loads its url into an image view and shows its name as the
 * title. Both values pass through formatNullString before use, and BaseQuickAdapter drives row
 * creation and binding.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.databinding.ItemCertBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.ui.massagist.bean.CertBean

class CertAdapter : BaseQuickAdapter<CertBean, CertAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The whole bind runs inside item?.apply, so url and name resolve to the CertBean's own
     * properties, and a null item binds nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CertBean?) {
        item?.apply {
            // 图片
            holder.binding.ivImage.loadImage(url.formatNullString())

            // 标题
            holder.binding.tvTitle.text = name.formatNullString()
        }
    }

    /**
     * The row is inflated with parent supplying layout params and attachToParent false, since
     * RecyclerView adds the view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCertBinding = ItemCertBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
