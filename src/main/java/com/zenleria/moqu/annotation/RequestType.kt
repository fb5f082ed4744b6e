/*
 * Limits an Int parameter, property or function result to the four request-type constants; lint
 * checks callers, and SOURCE retention leaves nothing at run time.
 */
package com.zenleria.moqu.annotation

import androidx.annotation.IntDef
import com.zenleria.moqu.app.NetworkConstant

/**
 * 请求类型：0 默认（静默）, 1 MultipleStatusLayout加载, 2 下拉刷新, 3 加载更多
 */
@IntDef(
    NetworkConstant.RequestType.DEFAULT_REQUEST_DATA,
    NetworkConstant.RequestType.FIRST_LOAD_DATA,
    NetworkConstant.RequestType.REFRESH_DATA,
    NetworkConstant.RequestType.LOAD_MORE_DATA
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class RequestType
