/*
 * Builds empty-state views for BaseQuickAdapter lists and installs them as the adapter's
 * stateView. Both methods inflate a binding against the RecyclerView without attaching it, set the
 * text from a string resource, and then assign the binding's root. The text-only variant can also
 * override height, margins, background, text colour and text size. Each optional resource ID
 * defaults to -1, meaning "keep the layout file's value". A null context does nothing; a null
 * adapter still inflates the view but installs nothing.
 */
package com.zenleria.moqu.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.AdapterEmptyImageTextViewBinding
import com.zenleria.moqu.databinding.AdapterEmptyTextViewBinding
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSize

object RecyclerViewAdapterUtil {

    /**
     * 添加带文字空布局
     */
    fun addTextEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>?,
        recyclerView: RecyclerView?,
        @StringRes textResId: Int = R.string.no_data,
        @DimenRes textHeightResId: Int = -1,
        @DrawableRes backgroundResId: Int = -1,
        @DimenRes textMarginStartResId: Int = -1,
        @DimenRes textMarginEndResId: Int = -1,
        @ColorRes textColorResId: Int = -1,
        @DimenRes textSizeResId: Int = -1
    ) {
        context?.let {
            // The RecyclerView is passed as parent so the root's layout attributes are resolved,
            // and attachToRoot is false because the adapter, not the inflater, places the view.
            val adapterEmptyTextViewBinding =
                AdapterEmptyTextViewBinding.inflate(
                    LayoutInflater.from(context),
                    recyclerView,
                    false
                )
            adapterEmptyTextViewBinding.tvText.text = textResId.resIdToString()
            // New LayoutParams replace the layout file's params only when a height or a margin is
            // given. Width is then MATCH_PARENT and height falls back to R.dimen.dp_45. For
            // example, passing only textMarginStartResId gives height dp_45, the given start
            // margin and a zero end margin. The new params do not keep any other params from the
            // layout file.
            if (textHeightResId != -1 || textMarginStartResId != -1 || textMarginEndResId != -1) {
                adapterEmptyTextViewBinding.tvText.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    if (textHeightResId != -1) {
                        textHeightResId.dimenResToInt()
                    } else {
                        R.dimen.dp_45.dimenResToInt()
                    }
                ).apply {
                    if (textMarginStartResId != -1) {
                        marginStart = textMarginStartResId.dimenResToInt()
                    }
                    if (textMarginEndResId != -1) {
                        marginEnd = textMarginEndResId.dimenResToInt()
                    }
                }
            }
            // backgroundResId is applied as is, so it must be a drawable or colour resource.
            if (backgroundResId != -1) {
                adapterEmptyTextViewBinding.tvText.setBackgroundResource(backgroundResId)
            }
            if (textColorResId != -1) {
                adapterEmptyTextViewBinding.tvText.setTextColor(textColorResId.resIdToColorId())
            }
            // textSizeResId is converted by the sp2TextSize extension; colour goes through
            // resIdToColorId, so both expect resource IDs, not raw values.
            if (textSizeResId != -1) {
                adapterEmptyTextViewBinding.tvText.setTextSize(textSizeResId.sp2TextSize())
            }
            // This is the only point where the view reaches the adapter; with a null adapter the
            // inflated view is dropped.
            adapter?.stateView = adapterEmptyTextViewBinding.root
        }

    }

    /**
     * 添加带图片文字空布局
     */
    fun addImageTextEmptyView(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>?,
        recyclerView: RecyclerView?,
        @StringRes textResId: Int = R.string.no_data
    ) {
        context?.let {
            val adapterEmptyImageTextViewBinding =
                AdapterEmptyImageTextViewBinding.inflate(
                    LayoutInflater.from(context),
                    recyclerView,
                    false
                )
            // Only the text can be changed in the image variant; image, sizes and colours come
            // from its layout file.
            adapterEmptyImageTextViewBinding.tvText.text = textResId.resIdToString()
            adapter?.stateView = adapterEmptyImageTextViewBinding.root
        }
    }
}
