package com.zenleria.moqu.utils

import android.content.Context
import android.content.res.Resources

/**
 * 全局Context。AppApplication sets context first thing in onCreate.
 */
class ContextUtil private constructor() {

    companion object {
        val getInstance: ContextUtil by lazy { ContextUtil() }
    }

    /**
     * Reading it before AppApplication.onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val resources: Resources
        get() = context.resources
}
