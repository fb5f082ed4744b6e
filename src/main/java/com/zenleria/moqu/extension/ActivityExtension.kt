/*
 * Starts activities from an Activity or a Fragment, either directly or through an
 * ActivityResultLauncher, or opens this app's system details settings page. The navigation helpers
 * build an explicit Intent for the reified target, nest the optional Bundle under one shared key,
 * close the soft keyboard, launch, and can then finish the host.
 */
package com.zenleria.moqu.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.utils.KeyboardUtil

//跳转页面
inline fun <reified A : Activity> Activity.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    var intent = Intent(this, A::class.java)
    // The whole Bundle goes in as one nested extra under INTENT_BUNDLE_NAME_DEFAULT, so the target
    // must read that key before it unpacks the contents; a null bundle adds no extra.
    bundle?.let { intent.putExtra(Constant.IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    KeyboardUtil.closeKeyBoard(this)
    startActivity(intent)
    // Finishing comes after startActivity, so the new screen has already been requested when the
    // host closes.
    if (finish) {
        this.finish()
    }
}

inline fun <reified A : Activity> Fragment.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    var intent = Intent(context, A::class.java)
    bundle?.let { intent.putExtra(Constant.IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    KeyboardUtil.closeKeyBoard(activity)
    startActivity(intent)
    // The activity is null when the fragment is not attached, and then the finish request is
    // skipped.
    activity?.let {
        if (finish) {
            it.finish()
        }
    }
}

//跳转页面返回消息
inline fun <reified A : Activity> Activity.startToActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this, A::class.java)
    bundle?.let { intent.putExtra(Constant.IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    KeyboardUtil.closeKeyBoard(this)
    // The result goes to the callback that this launcher was registered with, not back to this
    // function.
    activityResultLauncher.launch(intent)
    if (finish) {
        this.finish()
    }
}

inline fun <reified A : Activity> Fragment.startToActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(context, A::class.java)
    bundle?.let { intent.putExtra(Constant.IntentBundle.INTENT_BUNDLE_NAME_DEFAULT, it) }
    KeyboardUtil.closeKeyBoard(activity)
    activityResultLauncher.launch(intent)
    activity?.let {
        if (finish) {
            it.finish()
        }
    }
}

//跳转系统设置页面
fun Activity.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.parse("package:${packageName}")
    activityResultLauncher.launch(intent)
}

fun Fragment.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // With no context the template renders null, so the URI becomes the literal text package:null.
    intent.data = Uri.parse("package:${context?.packageName}")
    activityResultLauncher.launch(intent)
}
