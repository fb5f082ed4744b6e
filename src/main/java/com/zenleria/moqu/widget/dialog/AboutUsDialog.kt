/*
 * Shows a dialog whose two text views are filled from an AboutUsBean; the close icon is the only
 * click handled, and it dismisses the dialog.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.databinding.DialogAboutUsBinding
import com.zenleria.moqu.extension.formatNullString

/**
 * 关于我们 dialog
 */
class AboutUsDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {

    /**
     * The lazy delegate is declared above the init block so it already exists when init first
     * reads binding, which inflates the layout during construction.
     */
    private val binding: DialogAboutUsBinding by lazy { DialogAboutUsBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener(this)
    }

    fun setData(bean: AboutUsBean) {
        binding.tvTips1.text = bean.title.formatNullString()
        binding.tvTips2.text = bean.content.formatNullString()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            else -> {}
        }
    }

}
