/*
 * A data-free MessageEvent subtype that subscribers match purely by its class.
 */
package com.zenleria.moqu.enevt

class LogoffAccountMessageEvent : MessageEvent()
