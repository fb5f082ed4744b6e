/*
 * Holds one optional address record whose fields are all nullable strings defaulting to empty, lat
 * and lng included.
 */
package com.zenleria.moqu.ui.order.bean

data class AddressBean(
    val addressInfo: AddressInfoBean? = null,
) {
    data class AddressInfoBean(
        val address_id: String? = "",
        val user_name: String? = "",
        val mobile: String? = "",
        val lat: String? = "",
        val lng: String? = "",
        val title: String? = "",
        val address: String? = "",
        val remark: String? = "",
    )
}
