/*
 * Shows a loading dialog on a transparent window, with a title line and a progress bar whose text
 * and tint can be changed after it is built.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.databinding.DialogTitleLoadingBinding
import com.zenleria.moqu.utils.ContextUtil

/**
 * 标题加载dialog
 */
class TitleLoadingDialog(context: Context) : AppCompatDialog(context) {

    private val binding by lazy { DialogTitleLoadingBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // The transparent background removes the default dialog frame, so only the layout content
        // is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 更改显示文字
     */
    fun setTitleText(title: String){
        binding.tvTitle.text = title
    }

    /**
     * 更改进度条颜色
     */
    fun setIndeterminateTint(@ColorRes colorResId: Int){
        // The color is resolved through ContextUtil's resources and theme, not through the
        // dialog's own context.
        binding.progressBar.indeterminateTintList = ContextUtil.getInstance
            .resources
            .getColorStateList(colorResId, ContextUtil.getInstance.context.theme)
    }

}
