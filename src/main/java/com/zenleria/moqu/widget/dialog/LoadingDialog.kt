/*
 * Shows a progress bar in a dialog styled by LoadingDialogNormalStyle, with an optional tint for
 * its indeterminate animation.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogLoadingBinding
import com.zenleria.moqu.utils.ContextUtil

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.LoadingDialogNormalStyle) {

    private val binding: DialogLoadingBinding by lazy { DialogLoadingBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    fun setIndeterminateTint(@ColorRes colorResId: Int) {
        binding.progressBar.apply {
            // The colour is resolved through ContextUtil's resources and context theme, not
            // through this dialog's context.
            indeterminateTintList = ContextUtil.getInstance.resources.getColorStateList(
                colorResId, ContextUtil.getInstance.context.theme
            )
        }
    }
}
