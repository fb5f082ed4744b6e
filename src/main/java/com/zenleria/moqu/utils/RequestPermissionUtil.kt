/*
 * Runs the app's storage-permission flow. If the permission is already held, the success callback
 * runs at once. Otherwise, on the first request (tracked by
 * CacheUtil.isFirstRequestStoragePermission), an explanation dialog offers allow or reject. Allow
 * starts a system request through PermissionsUtil, and success runs only if every permission is
 * granted. Reject, or any denial, leads to a dialog that opens this app's settings page through
 * the caller's launcher. Later calls without the permission go straight to that settings dialog,
 * and the caller must handle the launcher's result.
 */
package com.zenleria.moqu.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.zenleria.moqu.R
import com.zenleria.moqu.extension.resIdToString

object RequestPermissionUtil {

    /**
     * 申请存储权限
     * @param activity FragmentActivity?
     * @param permissionRequestSource String 申请来源 目前版本申请来源只区分投诉相关界面和其它界面
     * @param activityResultLauncher ActivityResultLauncher<Intent>
     * @param authorizationSuccessListener Function0<Unit>
     */
    fun requestStoragePermission(
        activity: FragmentActivity?,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit
    ) {
        // With a null activity neither dialogs nor the success callback run.
        activity?.let {
            // This check uses the same SDK-dependent pair that is requested below, so a full grant
            // makes later calls take this branch.
            if (PermissionsUtil.isHaveStoragePermission(activity)) {
                authorizationSuccessListener()
            } else {
                // Only the very first request without the permission shows the explanation dialog
                // and the system prompt. After that the flow goes straight to the settings dialog.
                if (CacheUtil.isFirstRequestStoragePermission) {
                    DialogUtil.showNormalDialog(
                        context = activity,
                        tipsText = R.string.storage_permission_tips_title.resIdToString(),
                        secondTipsText = R.string.storage_permission_tips_content.resIdToString(),
                        cancelable = false,
                        cancelText = R.string.reject.resIdToString(),
                        confirmText = R.string.allow_use.resIdToString(),
                        cancelClickListener = {
                            showStoragePermissionOpenDialog(
                                activity,
                                permissionRequestSource,
                                activityResultLauncher
                            )
                        },
                        confirmClickListener = {
                            PermissionsUtil.requestPermissions(
                                activity,
                                permissions = *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // From API 33 the flow requests the media image and video
                                    // permissions; the order within each pair does not matter,
                                    // since the result is all-or-nothing.
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    )
                                } else {
                                    // Below API 33 it requests write and read external storage,
                                    // the same two permissions isHaveStoragePermission checks.
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                },
                                authResultListener = { allGranted ->
                                    if (allGranted) {
                                        // Runs only when every requested permission was granted.
                                        authorizationSuccessListener()
                                    } else {
                                        // After any denial the flow sends the user to the settings
                                        // page instead of asking again, since later calls skip the
                                        // system prompt.
                                        showStoragePermissionOpenDialog(
                                            activity,
                                            permissionRequestSource,
                                            activityResultLauncher
                                        )
                                    }
                                }
                            )
                        }
                    )
                    // The flag is cleared as soon as the dialog is shown, not when the user
                    // answers. So any later call skips the explanation, whichever button is
                    // pressed or even if none is.
                    CacheUtil.isFirstRequestStoragePermission = false
                } else {
                    // Every request after the first one that lacks the permission lands here.
                    showStoragePermissionOpenDialog(
                        activity,
                        permissionRequestSource,
                        activityResultLauncher
                    )
                }
            }
        }
    }

    /**
     * 显示存储申请权限弹窗
     * @param context Context
     * @param permissionRequestSource String 申请来源 目前版本申请来源只区分投诉相关界面和其它界面
     * @param activityResultLauncher ActivityResultLauncher<Intent>
     */
    private fun showStoragePermissionOpenDialog(
        context: Context,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // A permissionRequestSource of "complaint_files" selects the complaint wording; any other
        // value gets the generic storage message.
        DialogUtil.showNormalDialog(
            context = context,
            tipsText = if (permissionRequestSource == "complaint_files") R.string.complaint_files_storage_permission_tips.resIdToString() else R.string.storage_permission_tips.resIdToString(),
            cancelable = false,
            confirmText = R.string.go_open.resIdToString(),
            confirmClickListener = {
                activityResultLauncher.launch(Intent().apply {
                    // This is the string value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                    // With the package URI it opens this app's own details page. It is started
                    // through the caller's launcher, so the caller gets a result when the user
                    // comes back and can check again.
                    action =
                        "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.parse("package:${context.packageName}")
                })
            }
        )
    }
}
