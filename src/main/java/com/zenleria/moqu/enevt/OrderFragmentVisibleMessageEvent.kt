package com.zenleria.moqu.enevt

/**
 * @Description: 创建订单相关显示隐藏Fragment事件
 */
class OrderFragmentVisibleMessageEvent(val hidden: Boolean) : MessageEvent()
