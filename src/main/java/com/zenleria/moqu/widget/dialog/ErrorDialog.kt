/*
 * Shows an error message with a single confirm button. Pressing it dismisses the dialog and runs
 * the optional callback, and when executeDefaultConfirmOperation is true it also finishes the
 * activity passed in.
 */
package com.zenleria.moqu.widget.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogErrorBinding

/**
 * 错误提示 dialog
 */
class ErrorDialog(private val activity: Activity, private val executeDefaultConfirmOperation: Boolean): AppCompatDialog(activity, R.style.DialogNormalStyle),
    View.OnClickListener {

    private val binding: DialogErrorBinding by lazy { DialogErrorBinding.inflate(layoutInflater) }

    private var confirmClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.btnConfirm.setOnClickListener(this)
    }

    fun setTipsContentText(text: String) {
        binding.tvTipsContent.text = text
    }

    fun setConfirmText(confirmText: String) {
        binding.btnConfirm.text = confirmText
    }

    /**
     * The default null clears a previous callback.
     */
    fun setOnConfirmOnClickListener(listener: (() -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
                // Finishing comes after the callback, so the callback still runs while the
                // activity is alive; with the flag false the activity stays open.
                if (executeDefaultConfirmOperation) activity.finish()
            }
            else -> {}
        }
    }
}
