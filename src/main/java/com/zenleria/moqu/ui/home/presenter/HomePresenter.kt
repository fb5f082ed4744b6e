/*
 * Loads the banner images and service list for HomeFragment and passes them back through its
 * setters. The banner request's map goes through encrypt before sending, and banner failures are
 * ignored. A successful service-list load shows the content view and then checks for a newer app
 * version; a failed one shows a toast and the error view.
 */
package com.zenleria.moqu.ui.home.presenter

import com.zenleria.moqu.app.Constant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeDefaultDelay
import com.zenleria.moqu.ui.home.fragment.HomeFragment
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.LogUtil
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

class HomePresenter : BasePresenter<HomeFragment>() {

    fun getBannerData() {
        val map = mutableMapOf("slide_type" to "1")
        model.getBannerData(map.encrypt(), view).subscribeDefault(activity, { data ->
            data?.let { bean ->
                val list = bean.lists
                // An absent or empty list returns early, so the banner keeps what it showed
                // before.
                if (list.isNullOrEmpty()) return@subscribeDefault
                val bannerList = mutableListOf<String>()
                list.forEach {
                    bannerList.add(it.image_url.formatNullString())
                }
                if (bannerList.isNotEmpty()) {
                    view.setBannerData(bannerList)
                }
            }
        }, { _, _ -> })
    }

    fun getServiceListData() {
        model.getServiceListData(view).subscribeDefault(activity, { data ->
            data?.let { bean ->
                val list = bean.lists
                if (!list.isNullOrEmpty()) {
                    view.setServiceListData(list)
                }
                // A retry after the error view shows the list again.
                view.getMultipleStatusLayout().showContentView()
                // The upgrade check follows every successful list load, including one with no
                // items.
                getVersionUpgradeData()
            }
        }, { _, errMsg ->
            errMsg.showToast()
            view.getMultipleStatusLayout().showLoadErrorView()
        })
    }

    private fun getVersionUpgradeData() {
        if (!Constant.showVersionUpgradeDialog) return
        model.getVersionUpgradeData(view).subscribeDefaultDelay(activity, 2000L, { data ->
            data?.let { bean ->
                try {
                    // A non-numeric app_code makes toLong throw, which is caught and logged, so no
                    // dialog appears. Example: app_code "105" against a current code of 104 shows
                    // the dialog.
                    val appCode = bean.app_code.formatNullString().toLong()
                    val currentVersionCode = GlobalUtil.getVersionCode()
                    if (currentVersionCode < appCode) {
                        // The flag is cleared only after the dialog is shown, so later loads, such
                        // as a retry, skip the check. An app that is already current leaves the
                        // flag set.
                        DialogUtil.showVersionUpgradeDialog(activity as? RxAppCompatActivity, bean.app_url.formatNullString(), "1" == bean.app_upgrade_type, bean.lists)
                        Constant.showVersionUpgradeDialog = false
                    }
                } catch (e: Exception) {
                    LogUtil.e("版本号转换异常 = $e")
                }
            }
        }, { _, _ -> })
    }
}
