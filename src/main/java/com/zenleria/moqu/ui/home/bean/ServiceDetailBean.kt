/*
 * Groups one package's info, its image list and a goodsExist string; the info defaults to null
 * while the list defaults to empty.
 */
package com.zenleria.moqu.ui.home.bean

/**
 *
 * Description:套餐详情
 */
data class ServiceDetailBean(
    val goodsExist: String? = "",
    val goodsInfo: ServiceInfoBean? = null,
    val imageLists: MutableList<ImageBean>? = mutableListOf()
) {
    data class ServiceInfoBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val service_process: String? = "",
        val banner_url: String? = "",
        val order_count: String? = ""
    )

    data class ImageBean(
        val image_url: String? = ""
    )
}
