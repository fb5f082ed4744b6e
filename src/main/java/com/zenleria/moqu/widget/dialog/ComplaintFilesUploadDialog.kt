/*
 * Shows an upload status dialog that neither the back key nor an outside tap can cancel, so the
 * caller must dismiss it. The text setters can be called at any time; the progress setters call
 * visible() on the progress container, and hideProgress calls gone() on both the container and the
 * bar.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogComplaintFilesUploadBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible

/**
 * 投诉文件上传提示 Dialog
 */
class ComplaintFilesUploadDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle) {

    private val binding by lazy { DialogComplaintFilesUploadBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setTipsText(tipsText: String) {
        binding.tvTips.text = tipsText
    }

    fun setFileProgressTips(tips: String) {
        binding.clProgressTipsView.visible()
        binding.tvFileNumber.text = tips
    }

    /**
     * The number and its label are set separately, so the caller keeps progress and progressText
     * in step.
     */
    fun setFileProgress(progress: Int, progressText: String) {
        binding.clProgressTipsView.visible()
        binding.horizontalProgressBar.visible()
        binding.tvFileProgress.text = progressText
        binding.horizontalProgressBar.progress = progress
    }

    fun hideProgress() {
        binding.clProgressTipsView.gone()
        binding.horizontalProgressBar.gone()
    }
}
