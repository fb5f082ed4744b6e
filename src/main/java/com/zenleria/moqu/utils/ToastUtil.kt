/*
 * Shows toasts through either the Toaster library or the platform Toast, from text or a string
 * resource. The resource overloads resolve the string with the application context and pass it on
 * to the text overloads.
 */
package com.zenleria.moqu.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.hjq.toast.Toaster

/**
 * Toast工具类。Blank text shows nothing.
 */
object ToastUtil {

    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isBlank()) return
        // Only LENGTH_LONG gives a long toast; any other duration value gives a short one.
        if (duration == Toast.LENGTH_LONG) Toaster.showLong(text) else Toaster.show(text)
    }

    fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        showToast(ContextUtil.getInstance.context.getString(resId), duration)
    }

    fun showSystemToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isBlank()) return
        Toast.makeText(ContextUtil.getInstance.context, text, duration).show()
    }

    fun showSystemToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        showSystemToast(ContextUtil.getInstance.context.getString(resId), duration)
    }
}
