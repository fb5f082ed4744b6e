/*
 * Holds one order's detail as nested data classes: order facts, delivery address, the main service
 * and any extra services. Every leaf field is a nullable String defaulting to empty, so a
 * no-argument bean reads as empty strings rather than nulls.
 */
package com.zenleria.moqu.ui.order.bean

/**
 * The sub-beans default to null, but extendGoodsLists defaults to an empty mutable list, so only
 * the sub-beans need null checks when left unset. orderExist is text, not a Boolean.
 */
data class OrderDetailBean(
    val orderExist: String? = "",
    val orderInfo: OrderInfoBean? = null,
    val addressInfo: AddressInfoBean? = null,
    val goodsInfo: ServiceInfoBean? = null,
    val extendGoodsLists: MutableList<AddClockOrderBean>? = mutableListOf()
) {
    /**
     * One entry of extendGoodsLists. Price and service time are strings, so any sum needs parsing
     * first.
     */
    data class AddClockOrderBean(
        val goods_id: String? = "",
        val image_url: String? = "",
        val goods_name: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val create_time_text: String? = ""
    )

    /**
     * Contact and location shown for the order, plus its remark.
     */
    data class AddressInfoBean(
        val user_name: String? = "",
        val mobile: String? = "",
        val title: String? = "",
        val address: String? = "",
        val remark: String? = ""
    )

    /**
     * Flags such as can_refund and can_complaint, and step, are strings too, so callers must
     * compare them as text.
     */
    data class OrderInfoBean(
        val order_id: String? = "",
        val order_sn: String? = "",
        val supplier_id: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val user_name: String? = "",
        val user_mobile: String? = "",
        val user_remark: String? = "",
        val distance_text: String? = "",
        val add_time_text: String? = "",
        val best_time_text: String? = "",
        val confirm_time_text: String? = "",
        val pay_time_text: String? = "",
        val serve_start_time_text: String? = "",
        val serve_end_time_text: String? = "",
        val order_amount: String? = "",
        val transport_fee: String? = "",
        val total_service_time: String? = "",
        val massage_avatar: String? = "",
        val massage_gender: String? = "",
        val status_text: String? = "",
        val operate: String? = "",
        val can_refund: String? = "",
        val can_cancel_refund: String? = "",
        val can_contact_supplier: String? = "",
        val refund_id: String? = "",
        val step: String? = "",
        val can_add_goods: String? = "",
        val can_complaint: String? = ""
    )

    /**
     * Shape of goodsInfo, the main service; goods_number is also a string.
     */
    data class ServiceInfoBean(
        val goods_name: String? = "",
        val goods_number: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val image_url: String? = ""
    )
}
