package com.zenleria.moqu.enevt

/**
 * @Description: token过期事件
 */
class LoginTimeoutMessageEvent : MessageEvent()
