/*
 * Offers a choice between picking complaint images and videos. Either option can be disabled with
 * setCanSelectImage or setCanSelectVideo, which dims its row to 0.3 alpha and makes taps on it do
 * nothing. Tapping an enabled row closes the dialog and then runs that row's callback.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogSelectComplaintFilesBinding

/**
 * 选择投诉文件对话框
 */
class SelectComplaintFilesDialog(context: Context) :
    AppCompatDialog(context, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogSelectComplaintFilesBinding.inflate(layoutInflater) }

    private var selectImageClickListener: (() -> Unit)? = null

    private var selectVideoClickListener: (() -> Unit)? = null

    /**
     * Both options start enabled until the setters below change them.
     */
    private var canSelectImage = true

    private var canSelectVideo = true

    init {
        setContentView(binding.root)
        binding.llImageView.setOnClickListener(this)
        binding.llVideoView.setOnClickListener(this)
    }

    fun setOnSelectImageClickListener(listener: (() -> Unit)?) {
        selectImageClickListener = listener
    }

    fun setOnSelectVideoClickListener(listener: (() -> Unit)?) {
        selectVideoClickListener = listener
    }

    fun setCanSelectImage(canSelectImage: Boolean) {
        this.canSelectImage = canSelectImage
        // Alpha only signals the state; onClick reads the flag to decide whether a tap does
        // anything.
        binding.llImageView.alpha = if (canSelectImage) 1f else 0.3f
    }

    fun setCanSelectVideo(canSelectVideo: Boolean) {
        this.canSelectVideo = canSelectVideo
        binding.llVideoView.alpha = if (canSelectVideo) 1f else 0.3f
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_image_view -> {
                // A tap on a disabled row leaves the dialog open and calls nothing.
                if (canSelectImage) {
                    dismiss()
                    selectImageClickListener?.invoke()
                }
            }
            R.id.ll_video_view -> {
                if (canSelectVideo) {
                    dismiss()
                    selectVideoClickListener?.invoke()
                }
            }
        }
    }
}
