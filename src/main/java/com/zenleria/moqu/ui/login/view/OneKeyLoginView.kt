package com.zenleria.moqu.ui.login.view

/**
 * Callbacks for the one-key login flow; the SDK is started with the given token.
 */
interface OneKeyLoginView {

    fun initOnekeyLoginSDK(token: String)

    fun startToLoginActivity()

    fun quitOneKeyLogin()

}
