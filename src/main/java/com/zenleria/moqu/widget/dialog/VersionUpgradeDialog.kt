/*
 * Shows a non-cancelable upgrade dialog that lists release notes and lets the user either open an
 * app store page or download and install the new APK in place. Callers set the download URL, the
 * forced flag and the note list before showing it, and onClick sends each of the three action
 * views to its path. The update path swaps the buttons for a progress panel and streams progress
 * from FileUtil.downloadFileProgress; on success it dismisses and hands the file to the package
 * installer. A blank URL, a download error and a failed installer launch all end in
 * downloadFailed, which offers the app store route instead.
 */
package com.zenleria.moqu.widget.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.DialogVersionUpgradeBinding
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.home.adapter.VersionUpgradeAdapter
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.FileUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.LogUtil
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

class VersionUpgradeDialog(private val activity: RxAppCompatActivity) :
    AppCompatDialog(activity, R.style.DialogNormalStyle), View.OnClickListener {

    private val binding by lazy {
        DialogVersionUpgradeBinding.inflate(layoutInflater)
    }

    private val appPackageName = GlobalUtil.getAppPackageName()

    /**
     * Stays empty until setDownloadUrl is called, and updateNow treats a blank value as a failed
     * download.
     */
    private var url = ""

    private val versionUpgradeAdapter by lazy {
        VersionUpgradeAdapter()
    }

    init {
        setContentView(binding.root)
        // Back presses and outside touches can't close the dialog, so in forced mode the update
        // button is the only way out.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        with(binding.rvContent) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent, includeEdge = false))
            adapter = versionUpgradeAdapter
        }
        // This dialog listens for all three views, and onClick tells them apart by view id.
        arrayOf<View?>(binding.btnAppMarket, binding.btnUpdateNow, binding.tvNotUpdated).setOnClickListener(this)
    }

    fun setDownloadUrl(url: String) {
        this.url = url
    }

    /**
     * Forced mode hides both ways of skipping the upgrade and shows update-now with its second
     * background; otherwise all three actions are shown.
     */
    fun setForcedUpdatingStatus(forced: Boolean) {
        if (forced) {
            binding.btnAppMarket.gone()
            binding.btnUpdateNow.visible()
            binding.ivUpdateNowBg1.gone()
            binding.ivUpdateNowBg2.visible()
            binding.tvNotUpdated.gone()
        } else {
            binding.btnAppMarket.visible()
            binding.btnUpdateNow.visible()
            binding.ivUpdateNowBg1.visible()
            binding.ivUpdateNowBg2.gone()
            binding.tvNotUpdated.visible()
        }
    }

    fun setUpgradeContent(list: List<String>?) {
        versionUpgradeAdapter.submitList(list)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_app_market -> {
                dismiss()
                toAppMarket()
            }
            R.id.btn_update_now -> {
                // Hiding the operation panel also removes the buttons, so a second tap can't start
                // another download.
                binding.clOperationView.gone()
                binding.llDownloadView.visible()
                updateNow()
            }
            R.id.tv_not_updated -> {
                dismiss()
            }
        }
    }

    private fun toAppMarket() {
        // The name is lowercased so case differences in Build.MANUFACTURER don't matter; any
        // unlisted vendor maps to "", which selects the fallback branch.
        val marketPkg = when (Build.MANUFACTURER.lowercase()) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            else -> ""
        }
        if (marketPkg.isNotEmpty()) {
            val uri = Uri.parse("market://details?id=$appPackageName")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage(marketPkg)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } else {
            // Fall back to the Tencent app store when the vendor has no known market
            val tencentPkg = "com.tencent.android.qqdownloader"
            if (GlobalUtil.isInstalled(tencentPkg)) {
                val uri = Uri.parse("market://details?id=$appPackageName")
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(tencentPkg)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } else {
                // Reached only when neither the vendor store nor the fallback store can be used.
                DialogUtil.showErrorDialog(activity, "请安装应用宝")
            }
        }
    }

    private fun updateNow() {
        try {
            // isBlank also rejects a URL made only of whitespace.
            if (url.isBlank()) {
                dismiss()
                downloadFailed()
            } else {
                // onProgress receives a percentage, so a value of 42 sets the label to "42%" and
                // the bar to 42.
                FileUtil.downloadFileProgress(activity, url,
                    onProgress = { progress ->
                        binding.tvProgress.text = "$progress%"
                        binding.progressBar.progress = progress
                    }, onError = {
                        dismiss()
                        downloadFailed()
                    }, onSuccess = { targetFile ->
                        dismiss()
                        LogUtil.d("下载成功 = ${targetFile.absolutePath}")
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                // getUriForFile throws for a file or authority with no matching
                                // provider, and the catch below turns that into downloadFailed.
                                setDataAndType(
                                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", targetFile),
                                    "application/vnd.android.package-archive"
                                )
                            })
                        } catch (e: Exception) {
                            LogUtil.e("安装App失败 = $e")
                            downloadFailed()
                        }
                    })
            }
        } catch (e: Exception) {
            // This outer catch only sees exceptions thrown while starting the download, not those
            // raised later inside the callbacks.
            LogUtil.e("App下载失败 = $e")
            downloadFailed()
        }
    }

    private fun downloadFailed() {
        // Confirming the error opens the app store flow, so every failure path leads back to the
        // store.
        DialogUtil.showErrorDialog(activity, "下载失败，请您到应用商店更新~", confirmText = "好的", confirmClickListener = {
            toAppMarket()
        })
    }
}
