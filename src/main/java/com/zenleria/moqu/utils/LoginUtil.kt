/*
 * Tracks login state through the token in CacheUtil.tokenData, where a non-empty token means
 * logged in. login stores the token and then posts LoginSuccessMessageEvent; logout clears it.
 * isLoginStatus runs the caller's action only when logged in and otherwise opens
 * OneKeyLoginActivity.
 */
package com.zenleria.moqu.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.bean.TokenBean
import com.zenleria.moqu.enevt.LoginSuccessMessageEvent
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.ui.login.activity.OneKeyLoginActivity

object LoginUtil {
    /**
     * 登录状态
     */
    fun getLoginStatus(): Boolean {
        return !CacheUtil.tokenData?.token.isNullOrEmpty()
    }

    fun login(tokenBean: TokenBean) {
        CacheUtil.tokenData = tokenBean
        LoginSuccessMessageEvent().sendMessageEvent()
    }

    /**
     * 是否处于登录状态的回调
     */
    fun isLoginStatus(activity: Activity?, loggedInStatus: () -> Unit) {
        if (activity != null) {
            if (getLoginStatus()) {
                loggedInStatus()
            } else {
                startLogin(activity)
            }
        } else {
            R.string.login_failed.showToast()
        }
    }

    /**
     * With a null activity nothing happens, and the token stays cached.
     */
    fun logout(activity: Activity?, startLogin: Boolean = false) {
        if (activity != null) {
            CacheUtil.tokenData = null
            if (startLogin) {
                startLogin(activity)
            }
        }
    }

    private fun startLogin(activity: Activity) {
        // Falls back to "black_status_bar" if ImmersionBar can't be read. The extra tells the
        // login screen whether the launching activity used a dark status bar font.
        var startSource = "black_status_bar"
        try {
            startSource = if (ImmersionBar.with(activity).barParams.statusBarDarkFont) {
                "black_status_bar"
            } else {
                "white_status_bar"
            }
        } catch (e: Exception) {
            LogUtil.e("获取状态栏颜色失败 = $e")
        }
        val bundle = Bundle()
        bundle.putString("start_source", startSource)
        val intent = Intent(activity, OneKeyLoginActivity::class.java)
        intent.putExtra("bundle_data", bundle)
        KeyboardUtil.closeKeyBoard(activity)
        activity.startActivity(intent)
    }
}
