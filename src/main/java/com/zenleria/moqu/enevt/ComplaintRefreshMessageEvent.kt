package com.zenleria.moqu.enevt

/**
 * @Description: 投诉某条服务结果事件
 */
class ComplaintRefreshMessageEvent : MessageEvent()
