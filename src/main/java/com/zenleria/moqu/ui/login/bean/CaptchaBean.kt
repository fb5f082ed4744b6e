package com.zenleria.moqu.ui.login.bean

/**
 * 验证码授权登录的Bean
 * @param randstr 随机参数，用于校验验证码
 * @param ticket 验证码校验token
 */
data class CaptchaBean(
    var randstr: String = "",
    var ticket: String = ""
)
