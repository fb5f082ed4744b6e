/*
 * Shows a general confirm dialog with main text, an optional second line, and cancel and confirm
 * buttons whose labels and callbacks the caller sets. Each button dismisses the dialog and then
 * invokes its own callback if one is set.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogNormalBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible

/**
 * 通用 dialog
 */
class NormalDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {

    private val binding: DialogNormalBinding by lazy { DialogNormalBinding.inflate(layoutInflater) }

    private var cancelClickListener: (() -> Unit)? = null
    private var confirmClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        arrayOf<View?>(binding.btnCancel, binding.btnConfirm).setOnClickListener(this)
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    fun setSecondTipsContentText(text: String) {
        // Blank text, such as an empty string or only spaces, calls gone() on the second line, so
        // passing blank hides an earlier message; any other text is set and visible() is called.
        if (text.isNotBlank()) {
            binding.tvSecondTipsContent.text = text
            binding.tvSecondTipsContent.visible()
        } else binding.tvSecondTipsContent.gone()
    }

    fun setCancelText(cancelText: String) {
        binding.btnCancel.text = cancelText
    }

    fun setConfirmText(confirmText: String) {
        binding.btnConfirm.text = confirmText
    }

    /**
     * A null or omitted listener clears the callback, so that button then only dismisses.
     */
    fun setCancelOnClickListener(listener: (() -> Unit)? = null) {
        cancelClickListener = listener
    }

    fun setConfirmOnClickListener(listener: (() -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> {
                dismiss()
                cancelClickListener?.invoke()
            }
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
            }
            else -> {}
        }
    }
}
