package com.zenleria.moqu.enevt

/**
 * @Description: 订阅列表筛选数据Event
 */
class MassagistListFiltrateDataMessageEvent(
    val sex: String = "",
    val daytimeFare: String = "",
    val resetFiltrate: Boolean = false
) : MessageEvent()
