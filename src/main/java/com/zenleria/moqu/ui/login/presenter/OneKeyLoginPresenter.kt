/*
 * Runs one-key login in two steps: it fetches a secret to start the SDK, then exchanges the SDK's
 * token for a login token. Each failure path in both steps falls back to the verification-code
 * LoginActivity. oneKeyLogin calls quitOneKeyLogin before every navigation.
 */
package com.zenleria.moqu.ui.login.presenter

import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.ui.login.activity.OneKeyLoginActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.ChannelUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.LoginUtil

class OneKeyLoginPresenter : BasePresenter<OneKeyLoginActivity>() {

    fun getOneKeyLoginTokenData() {
        val map = mutableMapOf(
            "secret_type" to "android_secret"
        )
        model.getOneKeyLoginTokenData(map.encrypt(), view).subscribeDefault(activity, onSuccess = {
            it?.let { bean ->
                bean.secret?.let {
                    // A blank secret, a null secret or a null bean all fall back to code login. A
                    // null secret makes the inner let yield null, so the elvis branch below runs.
                    if (it.isNotBlank()) {
                        view.initOnekeyLoginSDK(it)
                    } else {
                        view.startToLoginActivity()
                    }
                }
            } ?: run {
                view.startToLoginActivity()
            }
        }, onFailed = { _, _ ->
            view.startToLoginActivity()
        })
    }

    /**
     * city_code comes from cityData.cityCode, as in code login (adCode is empty after the default
     * city is used).
     */
    fun oneKeyLogin(token: String) {
        // city_code is built the same way as in LoginPresenter, so a missing cached location still
        // adds a city_code entry.
        val locationData = CacheUtil.locationData
        val map = mutableMapOf(
            "auth_token" to token,
            "city_code" to locationData?.cityData?.cityCode.formatNullString(),
            "channel" to ChannelUtil.channelName
        )

        // A null token bean shows one_key_login_error and falls back, just as a request failure
        // does, except that a failure shows the server's message instead.
        model.oneKeyLogin(map.encrypt(), view).subscribeDefault(activity, onSuccess = {
            it?.let { tokenBean ->
                LoginUtil.login(tokenBean)
                view.quitOneKeyLogin()
                view.back()

                EventTrackingUtil.uploadEventTracking("OneKeyLoginSuccess", 0L)
            } ?: run {
                R.string.one_key_login_error.showToast()
                view.quitOneKeyLogin()
                view.startToLoginActivity()
            }
        }, onFailed = { _, errMsg ->
            errMsg.showToast()
            view.quitOneKeyLogin()
            view.startToLoginActivity()
        })
    }
}
