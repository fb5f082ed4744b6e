/*
 * Shows a prompt about the location permission with allow and refuse buttons. The dialog cannot be
 * cancelled, and each button closes it and then runs its own optional callback, set through the
 * matching setter.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogRequestLocationBinding
import com.zenleria.moqu.extension.setOnClickListener

/**
 * 「定位」权限申请提示框
 */
class RequestLocationDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogRequestLocationBinding.inflate(layoutInflater) }

    private var allowUseClickListener: (() -> Unit)? = null

    private var refuseClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Because the dialog cannot be cancelled, back presses and outside taps leave it open, so
        // the user has to choose one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        arrayOf<View?>(binding.btnAllowUse, binding.btnRefuse).setOnClickListener(this)
    }

    fun setOnAllowUseClickListener(listener: (() -> Unit)?) {
        allowUseClickListener = listener
    }

    fun setOnRefuseClickListener(listener: (() -> Unit)?) {
        refuseClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_allow_use -> {
                dismiss()
                allowUseClickListener?.invoke()
            }
            R.id.btn_refuse -> {
                dismiss()
                refuseClickListener?.invoke()
            }
        }
    }
}
