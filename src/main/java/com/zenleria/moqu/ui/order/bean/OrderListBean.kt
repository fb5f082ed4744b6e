/*
 * Models one page of an order list: the orders, paging data in PagerBean, and for each order an
 * optional ServiceBean describing the booked service. Prices, counts, times and flags are all held
 * as nullable strings, so callers must parse them before doing any arithmetic or comparison.
 */
package com.zenleria.moqu.ui.order.bean

import com.zenleria.moqu.bean.PagerBean

data class OrderListBean(
  val lists: MutableList<ListBean>? = arrayListOf(),
  val pager: PagerBean? = null
) {

  /**
   * One order row; its string fields default to an empty string, so an omitted value reads as ""
   * rather than null, while goodsInfo defaults to null.
   */
  data class ListBean(
    val order_id: String? = "",//order_id
    val order_sn: String? = "",//order_sn
    val massage_id: String? = "",//服务大哥ID
    val massage_name: String? = "",//服务大哥名称
    val order_amount: String? = "",//订单价格
    val transport_fee: String? = "",
    val best_time_text: String? = "",//预约开始时间
    val user_mobile: String? = "",//联系方式
    val status_text: String? = "",//订单状态
    val service_status_text: String? = "",//服务状态
    val massage_avatar: String? = "",//服务大哥头像
    val goodsInfo: ServiceBean? = null,
    val operation: String? = "",//操作
    val contact_supplier: String? = "",//联系供应商（联系大哥）
    val can_add_goods: String? = ""//0：不可以追加服务；1:可以追加服务
  ) {
    data class ServiceBean(
      val order_id: String? = "",
      val goods_id: String? = "",
      val goods_name: String? = "",
      val goods_number: String? = "",
      val goods_price: String? = "",//价格
      val service_time: String? = "",//服务时长
      val image_url: String? = ""//服务图片
    )
  }
}
