/*
 * Wraps Android permission checks and PermissionX requests. checkPermission queries the
 * PackageManager for this app's own package and is all-or-nothing. The location and storage
 * helpers pass it fixed permission pairs, and the storage pair is chosen by SDK level. The two
 * requestPermissions overloads start a PermissionX request from an activity or a fragment and
 * report only whether every permission was granted. A null host makes a check return false and a
 * request do nothing.
 */
package com.zenleria.moqu.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionsUtil {

    /**
     * 检查权限
     * @param permissions Array<out String>
     * @return Boolean
     */
    fun checkPermission(context: Context?, vararg permissions: String): Boolean {
        // When the context is null, the elvis branch returns false. The let block ends with
        // forEach, which returns Unit, so the elvis branch is reached only when the context is
        // null.
        context?.let {
            val packageManager = context.packageManager
            // Returns false at the first denied permission. For example, FINE granted and COARSE
            // denied stops at COARSE. An empty permissions list denies nothing and falls through
            // to true.
            permissions.forEach { permission ->
                if (packageManager.checkPermission(
                        permission,
                        context.packageName
                    ) == PackageManager.PERMISSION_DENIED
                ) return false
            }
        } ?: return false
        // Reached only with a non-null context and no denied permission.
        return true
    }

    /**
     * 申请权限
     * @param activity FragmentActivity?
     * @param vararg permissions Array<String>
     * @param authResultListener Function1<Boolean, Unit>?
     */
    fun requestPermissions(
        activity: FragmentActivity?,
        vararg permissions: String,
        authResultListener: ((Boolean) -> Unit)? = null
    ) {
        // With a null activity no request is made and authResultListener is never called, so a
        // caller waiting on it gets no answer.
        activity?.let {
            PermissionX.init(activity)
                .permissions(listOf(*permissions))
                .request { allGranted, _, _ ->
                    authResultListener?.invoke(allGranted)
                }
        }
    }

    /**
     * 申请权限
     * @param fragment Fragment?
     * @param permissions Array<String>
     * @param authResultListener Function1<Boolean, Unit>?
     */
    fun requestPermissions(
        fragment: Fragment? = null,
        vararg permissions: String,
        authResultListener: ((Boolean) -> Unit)? = null
    ) {
        // fragment defaults to null, and a null fragment makes this a no-op that never calls the
        // listener.
        fragment?.let {
            PermissionX.init(fragment)
                .permissions(listOf(*permissions))
                .request { allGranted, _, _ ->
                    authResultListener?.invoke(allGranted)
                }
        }
    }

    /**
     * 判断是否有定位权限
     * @param context Context
     * @return Boolean
     */
    fun isHaveLocationPermission(context: Context?): Boolean {
        // Both permissions must be granted. A user who allowed only approximate location (COARSE)
        // gets false.
        return checkPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 判断是否有存储权限
     * @param context Context
     * @return Boolean
     */
    fun isHaveStoragePermission(context: Context?): Boolean {
        // From API 33 (TIRAMISU) the check uses the media image and video permissions; below that,
        // external storage read and write. In each case both permissions of the pair must be
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            //安卓12及以下系统使用READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE的读取权限来读取和保存图片
            checkPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
