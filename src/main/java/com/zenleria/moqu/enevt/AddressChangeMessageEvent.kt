package com.zenleria.moqu.enevt

/**
 * @Description: 小区变更事件
 */
class AddressChangeMessageEvent : MessageEvent()
