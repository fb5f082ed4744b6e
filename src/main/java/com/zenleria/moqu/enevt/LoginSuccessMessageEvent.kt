/*
 * An empty MessageEvent subtype, so subscribers tell it apart only by its class.
 */
package com.zenleria.moqu.enevt

class LoginSuccessMessageEvent : MessageEvent()
