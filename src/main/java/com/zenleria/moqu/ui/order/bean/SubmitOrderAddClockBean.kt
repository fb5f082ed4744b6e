/*
 * Holds an optional nested pair of nullable strings, which is null unless supplied.
 */
package com.zenleria.moqu.ui.order.bean

data class SubmitOrderAddClockBean(
    val extendInfo:ExtendInfoBean?=null
){
    data class ExtendInfoBean(
        val extend_id:String?="",
        val extend_sn:String?=""
    )
}
