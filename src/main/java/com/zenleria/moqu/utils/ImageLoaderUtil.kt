/*
 * Loads images into views or bitmaps with Glide and adds a fixed Referer header to remote URLs
 * through addHeadersUrl. In display, downloadUrlImageToBitmap and displayUrlToBitmap, a null or
 * blank url skips the header and goes to Glide as a plain string. Local path and File loads go
 * straight to Glide with no header. Every method returns at once when context is null, and
 * IMAGE_DEF_PLACEMENT is the default for both placeholder and error. The display methods hand the
 * ImageView to Glide, while the bitmap methods block for the result or pass it to a callback or
 * custom target.
 */
package com.zenleria.moqu.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenleria.moqu.R
import com.zenleria.moqu.extension.formatNullString
import java.io.File
import java.util.concurrent.ExecutionException

@Suppress("ConstPropertyName")
object ImageLoaderUtil {
    /**
     * Shared default for the placeholder and error parameters. Defaults are read at each call, so
     * reassigning this var would change later calls.
     */
    private var IMAGE_DEF_PLACEMENT = R.color.placeholder_color

    private fun addHeadersUrl(url: String): GlideUrl {
        val headers = LazyHeaders.Builder()
            .addHeader("Referer", "https://img.example/")
            .build()
        return GlideUrl(url, headers)
    }

    fun display(
        context: Context?,
        url: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        placeholderResId: Int = IMAGE_DEF_PLACEMENT,
        errorResId: Int = IMAGE_DEF_PLACEMENT
    ) {
        if (context == null) return
        val mUrl = if (url.isNullOrBlank()) url ?: "" else addHeadersUrl(url.formatNullString())
        if (centerCropModel) {
            Glide.with(context)
                .load(mUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(context)
                .load(mUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView)
        }
    }

    fun displayLocalImagePath(
        context: Context?,
        path: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        placeholderResId: Int = IMAGE_DEF_PLACEMENT,
        errorResId: Int = IMAGE_DEF_PLACEMENT
    ) {
        // The path reaches Glide as a raw string, with no Referer header.
        if (context == null) return
        if (centerCropModel) {
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView)
        }
    }

    fun displayLocalImageFile(
        context: Context?,
        file: File?,
        imageView: ImageView,
        placeholderResId: Int = IMAGE_DEF_PLACEMENT,
        errorResId: Int = IMAGE_DEF_PLACEMENT
    ) {
        if (context == null) return
        // Always center-crops; unlike the other display methods, there is no switch to turn it
        // off.
        Glide.with(context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderResId)
            .error(errorResId)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Blocks the calling thread until Glide finishes. Glide's get() rejects calls from the main
     * thread, so call this from a background thread. A failed load surfaces as ExecutionException.
     * Unlike the other URL methods, even a blank url is wrapped with the header.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmap(context: Context?, url: String?, width: Int, height: Int): Bitmap? {
        return if (context == null) {
            null
        } else {
            val imageUrl = addHeadersUrl(url.formatNullString())
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit(width, height)
                .get()
        }
    }

    fun downloadUrlImageToBitmap(context: Context?, url: String?, onResourceReady: (Bitmap) -> Unit) {
        if (context == null) return
        val mUrl = if (url.isNullOrBlank()) url ?: "" else addHeadersUrl(url.formatNullString())
        // The target gives no size, so Glide loads the bitmap at full size. The callback runs only
        // on success; failure and clearing do nothing.
        Glide.with(context)
            .asBitmap()
            .load(mUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    onResourceReady.invoke(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun displayUrlToBitmap(
        context: Context?,
        url: String?,
        imageView: ImageView,
        placeholderResId: Int = IMAGE_DEF_PLACEMENT,
        errorResId: Int = IMAGE_DEF_PLACEMENT
    ) {
        if (context == null) return
        val mUrl = if (url.isNullOrBlank()) url ?: "" else addHeadersUrl(url.formatNullString())
        // The target copies ImageView behaviour by hand: the placeholder on start and on clear,
        // the error drawable on failure, and the bitmap on success. No disk cache strategy or crop
        // is set, so Glide's defaults apply.
        Glide.with(context)
            .asBitmap()
            .load(mUrl)
            .placeholder(placeholderResId)
            .error(errorResId)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(bitmap)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }
}
