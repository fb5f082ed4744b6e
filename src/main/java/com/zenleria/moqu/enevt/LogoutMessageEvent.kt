package com.zenleria.moqu.enevt

/**
 * @Description: 退出账号
 */
class LogoutMessageEvent : MessageEvent()
