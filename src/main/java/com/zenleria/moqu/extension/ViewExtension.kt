/*
 * Kotlin extensions set a View's visibility to GONE, VISIBLE or INVISIBLE; screenHeight calls
 * getScreenHeight() on every read.
 */
package com.zenleria.moqu.extension

import android.view.View

/**
 * 隐藏View（不占位）
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏View（占位）
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 屏幕高度（px），same as getScreenHeight()
 */
val screenHeight: Int
    get() = getScreenHeight()
