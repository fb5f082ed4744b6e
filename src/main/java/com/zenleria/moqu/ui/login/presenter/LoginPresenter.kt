/*
 * Checks the phone number and SMS code entered on LoginActivity, then sends an encrypted
 * verification-code login request. Each check stops at the first failure with a toast and no
 * request is sent. A returned token is passed to LoginUtil, the view goes back, and a success
 * event is tracked.
 */
package com.zenleria.moqu.ui.login.presenter

import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.ui.login.activity.LoginActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.ChannelUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.LoginUtil

class LoginPresenter : BasePresenter<LoginActivity>() {

    /**
     * Checks run in a fixed order, so only the first problem is shown: phone "1380013" is not
     * blank but has length 7, so the user sees input_right_phone before the code is checked.
     */
    fun login() {
        val phone = view.phone
        val code = view.code
        val getCode = view.isGetCode
        val selectProtocol = view.isSelectProtocol

        if (phone.isBlank()) {
            R.string.phone_tips.showToast()
            return
        }

        if (phone.length != 11) {
            R.string.input_right_phone.showToast()
            return
        }

        if (code.isBlank()) {
            R.string.verification_code_tips.showToast()
            return
        }

        // A typed code is refused unless the view reports that a code was requested.
        if (!getCode) {
            R.string.verification_code_send_tips.showToast()
            return
        }

        if (!selectProtocol) {
            R.string.select_protocol_tips.showToast()
            return
        }

        val locationData = CacheUtil.locationData
        // cityCode stays null when no location or city is cached, and formatNullString handles
        // that case before the value goes into the map.
        val cityCode = locationData?.cityData?.cityCode
        val map = mutableMapOf(
            "mobile" to phone,
            "verify_code" to code,
            "city_code" to cityCode.formatNullString(),
            "channel" to ChannelUtil.channelName
        )

        model.login(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
            it?.let { token ->
                LoginUtil.login(token)
                // Runs only for a non-null token, so a null result leaves the user here with no
                // message.
                view.back()

                EventTrackingUtil.uploadEventTracking("VerificationCodeLoginSuccess", 0L)
            }
        }, onFailed = { _, errMsg ->
            DialogUtil.showErrorDialog(activity, errMsg)
        })
    }
}
