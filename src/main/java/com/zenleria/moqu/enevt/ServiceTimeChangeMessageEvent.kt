package com.zenleria.moqu.enevt

/**
 * @Description: 选择服务时长
 */
class ServiceTimeChangeMessageEvent(val time: String) : MessageEvent()
