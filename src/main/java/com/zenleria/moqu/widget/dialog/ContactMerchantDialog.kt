/*
 * Shows a dialog with an editable phone field. The change link opens the field for editing with
 * the keyboard and cancel dismisses; the call button checks the number, dismisses, then passes it
 * to the callback from setOnImmediateCallClick.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogContactMerchantBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.showToast

/**
 * 联系商家 dialog
 */
class ContactMerchantDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding: DialogContactMerchantBinding by lazy { DialogContactMerchantBinding.inflate(layoutInflater) }

    /**
     * Holds the call callback; while it is null, a valid number still dismisses the dialog with no
     * further action.
     */
    private var immediateCallClickListener: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        arrayOf<View?>(binding.tvUserPhoneChange, binding.btnCancel, binding.btnImmediateCall).setOnClickListener(this)
    }

    fun setContactPhone(phone: String) {
        binding.etUserPhone.setText(phone)
    }

    fun setOnImmediateCallClick(listener: (String) -> Unit) {
        this.immediateCallClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_user_phone_change -> {
                // Moves the cursor to the end of the current text, then makes the field focusable
                // and focused so showSoftInput has a focused view to attach the keyboard to.
                binding.etUserPhone.setSelection(binding.etUserPhone.text.toString().length)
                binding.etUserPhone.isFocusable = true
                binding.etUserPhone.isFocusableInTouchMode = true
                binding.etUserPhone.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etUserPhone, 0)
            }
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_immediate_call -> {
                val phone = binding.etUserPhone.getTextString()
                // A blank entry returns silently; any other entry must be exactly 11 characters,
                // so a 10-character entry shows the error toast and leaves the dialog open.
                if (phone.isBlank()) return
                if (phone.length != 11) {
                    R.string.phone_error_tips.showToast()
                    return
                }
                dismiss()
                immediateCallClickListener?.invoke(phone)
            }
            else -> {}
        }
    }
}
