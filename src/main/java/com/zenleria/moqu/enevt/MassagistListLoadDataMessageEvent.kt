package com.zenleria.moqu.enevt

/**
 * @Description: 订阅列表加载数据事件
 */
class MassagistListLoadDataMessageEvent (val requestType : Int, val currentPosition: Int = 0) : MessageEvent()
