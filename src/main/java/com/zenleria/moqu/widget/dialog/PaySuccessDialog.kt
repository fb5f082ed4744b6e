/*
 * Shows a payment-success dialog that cannot be cancelled; its confirm button closes it and then
 * runs the optional callback set through setConfirmOnClickListener.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogPaySuccessBinding

/**
 * 支付成功对话框
 */
class PaySuccessDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogPaySuccessBinding.inflate(layoutInflater) }

    private var confirmClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog, so the confirm button is the only
        // way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnConfirm.setOnClickListener(this)
    }

    fun setConfirmOnClickListener(listener: (() -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
            }
        }
    }
}
