package com.zenleria.moqu.enevt

/**
 * @Description:
 * 定位权限打开成功事件和监听数据
 */
class LocationPermissionOpenMessageEvent(val startSource : String) : MessageEvent()
