package com.zenleria.moqu.enevt

/**
 * @Description: 订阅列表数据加载完毕事件
 */
class MassagistListLoadCompleteMessageEvent : MessageEvent()
