/*
 * Shows a dialog listing strings in a vertical RecyclerView through ContactUsAdapter, with cancel
 * and confirm buttons. Cancel only dismisses; confirm dismisses first and then runs the optional
 * callback.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogContactUsBinding
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.mine.adapter.ContactUsAdapter
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * Contact Us
 */
class ContactUsDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {

    private val binding by lazy { DialogContactUsBinding.inflate(layoutInflater) }

    private val contactUsAdapter by lazy { ContactUsAdapter() }

    private var confirmClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        arrayOf<View?>(
            binding.btnCancel, binding.btnConfirm
        ).setOnClickListener(this)

        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds a gap of the dp_12 dimension in transparent colour between items, with none
            // after the last one.
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_12, R.color.transparent, showLastDivider = false))
            adapter = contactUsAdapter
        }
    }

    /**
     * submitList hands the list to the adapter; an empty list leaves the RecyclerView with no
     * rows.
     */
    fun setData(list: List<String>) {
        contactUsAdapter.submitList(list)
    }

    /**
     * Passing null, or nothing, clears an earlier callback, so confirm then only dismisses.
     */
    fun setConfirmOnClickListener(listener: (() -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                dismiss()
                confirmClickListener?.invoke()
            }
            else -> {}
        }
    }
}
