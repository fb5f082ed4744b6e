/*
 * Converts between dp and px and reports screen size, using the application context held by
 * ContextUtil. Plain sizes come from the resource displayMetrics, while the Real variants ask the
 * WindowManager for the whole display bounds.
 */
package com.zenleria.moqu.extension

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.zenleria.moqu.utils.ContextUtil

/**
 * At density 2.75, 10dp is 27.5px, and adding 0.5 before truncation gives 28px.
 */
fun dp2px(dp: Float): Int {
    // 转为int时加0.5f以四舍五入
    return (dp * ContextUtil.getInstance.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * This is the inverse of dp2px with the same rounding: 28px at density 2.75 is 10.18, which
 * becomes 10dp.
 */
fun px2dp(px: Float): Int {
    return (px / ContextUtil.getInstance.resources.displayMetrics.density + 0.5f).toInt()
}

// 获取屏幕宽度
fun getScreenWidth(): Int {
    return ContextUtil.getInstance.resources.displayMetrics.widthPixels
}

// 获取屏幕高度
fun getScreenHeight(): Int {
    return ContextUtil.getInstance.resources.displayMetrics.heightPixels
}

// 获取屏幕分辨率
fun screenPixel(): String {
    val displayMetrics = ContextUtil.getInstance.resources.displayMetrics
    // The result has the form width * height, for example 1080 * 2340.
    return "${displayMetrics.widthPixels} * ${displayMetrics.heightPixels}"
}

// 获取物理屏幕宽度
fun getRealScreenWidth(): Int {
    var realWidth = 0
    val windowManager = ContextUtil.getInstance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From Android R on, WindowMetrics gives the bounds. Older versions fill a Point in place
    // through Display.getRealSize.
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
        realWidth = windowManager.currentWindowMetrics.bounds.width()
    } else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        realWidth = point.x
    }
    return realWidth
}

// 获取物理屏幕高度
fun getRealScreenHeight(): Int {
    var realHeight = 0
    val windowManager = ContextUtil.getInstance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
        realHeight = windowManager.currentWindowMetrics.bounds.height()
    } else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        realHeight = point.y
    }
    return realHeight
}
