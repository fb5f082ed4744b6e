/*
 * Hides the soft keyboard through the system input method service, using the focused view's window
 * token or, when nothing has focus, the decor view's.
 */
package com.zenleria.moqu.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具类
 */
object KeyboardUtil {

    /**
     * 关闭软键盘。A null activity, or one without a window, is ignored.
     */
    fun closeKeyBoard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
