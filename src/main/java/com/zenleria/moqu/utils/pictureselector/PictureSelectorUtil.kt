/*
 * Opens PictureSelector's gallery for images or videos, with GlideEngine loading the thumbnails,
 * and hands the chosen items back as file paths. When the picker returns, each LocalMedia becomes
 * a path. The whole list goes to onResultListener, and the first path with its duration from
 * formatDuration goes to onResultCallbackListener. A null context does nothing, and cancelling
 * calls neither callback.
 */
package com.zenleria.moqu.utils.pictureselector

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.Locale

/**
 * 图片/视频选择工具类
 */
object PictureSelectorUtil {

    /**
     * 打开相册选择图片或视频
     *
     * @param mimeType SelectMimeType.ofImage() or SelectMimeType.ofVideo()
     * @param maxSelectNum 最多选择的图片数量
     * @param maxVideoSelectNum 最多选择的视频数量
     * @param onResultListener 选择的文件路径
     * @param onResultCallbackListener 第一个选择的文件路径及其时长（mm:ss），用于视频
     */
    fun pictureSelectorShow(
        context: Context?,
        mimeType: Int = SelectMimeType.ofImage(),
        maxSelectNum: Int = 1,
        maxVideoSelectNum: Int = 1,
        onResultListener: ((List<String>) -> Unit)? = null,
        onResultCallbackListener: ((path: String, duration: String) -> Unit)? = null
    ) {
        if (context == null) return
        val isVideo = mimeType == SelectMimeType.ofVideo()
        PictureSelector.create(context)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine)
            // In video-only mode PictureSelector counts videos against maxSelectNum.
            .setMaxSelectNum(if (isVideo) maxVideoSelectNum else maxSelectNum)
            .setMaxVideoSelectNum(maxVideoSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // realPath is a plain file path that FileUtil and Glide can read directly.
                    val paths = result.map { media ->
                        media.realPath?.takeUnless { it.isBlank() } ?: media.availablePath.orEmpty()
                    }
                    onResultListener?.invoke(paths)
                    // This check guards paths[0]; onResultListener has already received the list,
                    // even when it is empty.
                    if (result.isNotEmpty()) {
                        onResultCallbackListener?.invoke(paths[0], formatDuration(result[0].duration))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 毫秒转成mm:ss
     */
    private fun formatDuration(durationMillis: Long): String {
        // Example: 125400 ms is 125 s, printed as 02:05. The minutes field widens past two digits,
        // so 6000 s prints 100:00.
        val seconds = durationMillis / 1000
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
