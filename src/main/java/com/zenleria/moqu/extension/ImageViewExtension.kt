package com.zenleria.moqu.extension

import android.widget.ImageView
import android.widget.ProgressBar

import com.zenleria.moqu.R
import com.zenleria.moqu.utils.ImageLoaderUtil
import com.zenleria.moqu.utils.TimeUtil

import java.io.File

/**
 * 加载图片到指定的ImageView中。
 * 这个函数是ImageView的扩展，方便地将图片URL加载到ImageView中，并处理图片加载过程中的占位符和错误占位符。
 *
 * @param url 图片的URL地址。
 * @param placeholderResId 当加载图片时显示的占位符图片的资源ID。默认为placeholder_color。
 * @param errorResId 当图片加载失败时显示的错误占位符图片的资源ID。默认为placeholder_color。
 */
fun ImageView.loadImage(
    url: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color,
) {
    // Both defaults are the same color resource, so a failed load looks the same as one still
    // loading unless the caller passes a distinct errorResId.
    ImageLoaderUtil.display(context, url, this, placeholderResId = placeholderResId, errorResId = errorResId)
}

/**
 * 加载预览图片到指定的ImageView中
 *
 * 此函数通过网络URL或本地路径加载图片，并处理加载状态
 * 如果提供了URL，则尝试从网络加载图片，并在图片准备好时显示
 * 如果URL为空，则从本地路径加载图片
 *
 * @param url 图片的网络地址，可为空，如果提供了此参数，则优先尝试从网络加载图片
 * @param path 图片的本地路径，可为空，如果URL为空，则从本地路径加载图片
 * @param progressBar 用于显示加载进度的ProgressBar对象，图片下载完成后或URL为空时会被隐藏
 * @param placeholderResId 占位图的资源ID，用于在图片加载过程中显示的默认图片，默认是一个颜色资源ID
 * @param errorResId 加载错误时显示的图片资源ID，如果加载失败，则显示此图片，默认是一个颜色资源ID
 */
fun ImageView.loadPreviewImage(
    url: String?,
    path: String?,
    progressBar: ProgressBar,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color,
) {
    // With no url, the view is shown and the progress bar hidden at once. The path is then loaded
    // with centerCropModel set to false, unlike loadImagePath.
    if (url.isNullOrBlank()) {
        visible()
        progressBar.gone()
        ImageLoaderUtil.displayLocalImagePath(
            context = context,
            path = path,
            imageView = this,
            centerCropModel = false,
            placeholderResId = placeholderResId,
            errorResId = errorResId
        )
    } else {
        // For a url, the view keeps its current visibility until the callback supplies a bitmap.
        // The progress bar is hidden only inside that callback.
        ImageLoaderUtil.downloadUrlImageToBitmap(context, url) { bitmap ->
            progressBar.gone()
            // The view is made visible and given the bitmap in the same delayed step, 50 ms after
            // the progress bar is hidden.
            TimeUtil.delay(delay = 50L) {
                visible()
                setImageBitmap(bitmap)
            }
        }
    }
}


/**
 * 扩展函数，用于加载图片到 ImageView 中。
 * 此函数利用 ImageLoaderUtil 从本地路径加载图片，并设置占位图和错误图。
 *
 * @param path 本地图片的路径。
 * @param placeholderResId 占位图的资源 ID，默认为 placeholder_color。
 * @param errorResId 错误图的资源 ID，默认为 placeholder_color。
 */
fun ImageView.loadImagePath(
    path: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color,
) {
    ImageLoaderUtil.displayLocalImagePath(
        context = context,
        path = path,
        imageView = this,
        placeholderResId = placeholderResId,
        errorResId = errorResId
    )
}

/**
 * 扩展函数，用于加载本地图片文件到指定的ImageView中。
 * 此函数封装了ImageLoaderUtil的使用，简化了图片加载的过程。
 *
 * @param file 图片文件的File对象，指定要加载的图片文件。
 * @param placeholderResId 占位图的资源ID，用于在图片加载过程中显示，默认为placeholder_color。
 * @param errorResId 错误图的资源ID，用于在图片加载失败时显示，默认为placeholder_color。
 */
fun ImageView.loadImageFile(
    file: File?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color,
) {
    ImageLoaderUtil.displayLocalImageFile(context, file, this, placeholderResId, errorResId)
}

/**
 * 加载URL图片转换为Bitmap对象并显示到ImageView中
 *
 * @param url 图片的网络地址
 * @param placeholderResId 占位图的资源ID，用于在图片加载过程中显示
 * @param errorResId 错误图的资源ID，用于在图片加载失败时显示
 */
fun ImageView.loadUrlToBitmap(
    url: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color,
) {
    ImageLoaderUtil.displayUrlToBitmap(context, url, this, placeholderResId, errorResId)
}
