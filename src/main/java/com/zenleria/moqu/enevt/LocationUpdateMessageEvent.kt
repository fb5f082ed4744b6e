package com.zenleria.moqu.enevt

/**
 * @Description: 更新城市
 */
class LocationUpdateMessageEvent(val startSource : String, val locationEvent: String,
                                 val noOpenCityName: String = "",
                                 val locationFailedTipsText: String = "") : MessageEvent()
