/*
 * Read-only state for a phone-and-code login form.
 */
package com.zenleria.moqu.ui.login.view

interface LoginView {

    val phone: String

    val code: String

    val isGetCode: Boolean

    val isSelectProtocol: Boolean

}
