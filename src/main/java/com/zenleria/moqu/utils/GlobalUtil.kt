/*
 * Groups app-wide helpers: checking that a context still belongs to a live Activity, reading the
 * app's package name, version name and version code, naming the device maker, testing whether
 * another package is installed, and opening the dialer or copying text. Package queries go through
 * the context from ContextUtil.getInstance. Dialing and copying use the caller's context and do
 * nothing when it is null.
 */
package com.zenleria.moqu.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.zenleria.moqu.extension.showToast

object GlobalUtil {
    /**
     * Only Activity contexts count. A bare Activity, or a ContextWrapper whose direct baseContext
     * is an Activity, is valid while it is not finishing or destroyed. Null and every other
     * context, such as an application context, give false. Only one wrapper level is unwrapped.
     */
    fun assertValidContext(context: Context?): Boolean {
        return if (context == null) {
            false
        } else if (context is Activity) {
            !isDestroy(context)
        } else if (context !is ContextWrapper) {
            false
        } else {
            if (context.baseContext is Activity) {
                !isDestroy(context.baseContext as Activity)
            } else {
                false
            }
        }
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 获取APP包名
     * @return "com.xxx.xxx"
     */
    fun getAppPackageName(): String {
        return ContextUtil.getInstance.context.packageName
    }

    /**
     * True only if every argument is non-null and non-empty, so an empty call returns true.
     * Whitespace-only strings count as non-empty.
     */
    fun isNotEmptyStrings(vararg strings: String?): Boolean {
        for (str in strings) {
            if (str.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * 获取设备厂商
     * @return xiaomi, huawei, samsung, oppo, vivo, honor, realme, oneplus, others
     */
    fun getDeviceManufacturer(): String {
        // Returns the lowercased maker only if it appears below. For example, "Xiaomi" becomes
        // "xiaomi" and "Google" becomes "others".
        return if (Build.MANUFACTURER.isNullOrBlank()) {
            "others"
        } else {
            when (val manufacturer = Build.MANUFACTURER.lowercase()) {
                "xiaomi",
                "huawei",
                "samsung",
                "oppo",
                "vivo",
                "honor",
                "realme",
                "oneplus",
                    -> {
                    manufacturer
                }

                else -> {
                    "others"
                }
            }
        }
    }

    fun isInstalled(packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        // A missing package throws NameNotFoundException, which leaves packageInfo null, so the
        // result is false.
        try {
            packageInfo =
                ContextUtil.getInstance.context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return packageInfo != null
    }

    fun startToDial(context: Context?, phone: String) {
        context?.let {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            })
        }
    }

    fun copyToClip(context: Context?, text: String, copyTips: String = "复制成功") {
        context?.let {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", text)
            cm.setPrimaryClip(mClipData)
            copyTips.showToast()
        }
    }

    fun getVersionName(): String {
        // Any failure, including a null versionName hitting the !!, is caught and yields "0.0.0".
        return try {
            val context: Context = ContextUtil.getInstance.context
            val packageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            packInfo.versionName!!
        } catch (t: Exception) {
            t.printStackTrace()
            "0.0.0"
        }
    }

    fun getVersionCode(): Long {
        var result: Long = 0
        try {
            val context = ContextUtil.getInstance.context
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28; older devices widen the int versionCode. On
            // failure result stays 0, and since LogUtil.e is a no-op the error leaves no log.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else{
                info.versionCode.toLong()
            }
        } catch (t: Exception) {
            LogUtil.e("获取VersionCode失败 = $t")
        }
        return result
    }
}
