/*
 * Wraps the default greenrobot EventBus singleton: subscribers register and unregister with it,
 * and any MessageEvent subclass is posted to them through it.
 */
package com.zenleria.moqu.enevt

import org.greenrobot.eventbus.EventBus

/**
 * @Description: EventBus工具类
 */
object EventBusUtil {

    fun registerEvent(subscriber : Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregisterEvent(subscriber : Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun sendEvent(messageEvent: MessageEvent) {
        EventBus.getDefault().post(messageEvent)
    }
}
