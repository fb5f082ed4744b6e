package com.zenleria.moqu.enevt

/**
 * @Description: 消息事件
 */
open class MessageEvent {
}
