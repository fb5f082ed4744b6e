package com.zenleria.moqu.enevt

/**
 * @Description:
 * 无法使用位置信息权限时事件
 */
class LocationPermissionRefuseMessageEvent : MessageEvent()
