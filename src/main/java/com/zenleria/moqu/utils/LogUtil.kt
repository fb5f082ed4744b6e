package com.zenleria.moqu.utils

/**
 * Logging is a no-op in this build.
 */
object LogUtil {
    /**
     * Every method discards its input.
     */
    fun d(str: String?) {}

    fun v(str: String?) {}

    fun i(str: String?) {}

    fun w(str: String?) {}

    fun e(str: String?) {}

    fun json(json: String?) {}
}
