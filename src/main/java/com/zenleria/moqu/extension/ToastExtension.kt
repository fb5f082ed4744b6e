/*
 * Thin extensions that pass a String or Int receiver and a duration straight to ToastUtil, using
 * either its showToast route or its showSystemToast route.
 */
package com.zenleria.moqu.extension

import android.widget.Toast

import com.zenleria.moqu.utils.ToastUtil

/**
 * 扩展函数：显示自定义Toast消息提示
 *
 * @param duration Toast显示的时间，可以是Toast.LENGTH_SHORT或Toast.LENGTH_LONG等
 */
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showToast(this, duration)
}

/**
 * 扩展函数：显示自定义Toast消息提示
 *
 * @param duration Toast显示的时间，可以是Toast.LENGTH_SHORT或Toast.LENGTH_LONG等
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // The Int receiver goes to ToastUtil's Int overload unchanged, and no lookup happens here.
    ToastUtil.showToast(this, duration)
}
/**
 * 扩展函数：显示系统Toast消息提示
 *
 * @param duration Toast显示的时间，可以是Toast.LENGTH_SHORT或Toast.LENGTH_LONG等
 */
fun String.showSystemToast(duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.showSystemToast(this, duration)
}

/**
 * 扩展函数：显示系统Toast消息提示
 *
 * @param duration Toast显示的时间，可以是Toast.LENGTH_SHORT或Toast.LENGTH_LONG等
 */
fun Int.showSystemToast(duration: Int = Toast.LENGTH_SHORT) {
    // The Int receiver is forwarded as is, with the same duration default as the String version.
    ToastUtil.showSystemToast(this, duration)
}
