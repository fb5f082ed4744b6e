package com.zenleria.moqu.ui.login.view

/**
 * Callbacks for the one-key login flow; the SDK is started with the given secret.
 */
interface OneKeyLoginView {

    fun initOnekeyLoginSDK(secret: String)

    fun startToLoginActivity()

    fun quitOneKeyLogin()

}
