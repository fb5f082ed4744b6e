/*
 * Contract for a service detail screen: a caller reads serviceId, drives the status layout, then
 * pushes image, name, order count, price, time and detail images into it; the price is a
 * CharSequence, so styled text can be passed.
 */
package com.zenleria.moqu.ui.home.view

import com.zenleria.moqu.ui.home.bean.ServiceDetailBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface ServiceDetailView {
    val multipleStatusLayout: MultipleStatusLayout
    val serviceId: String
    fun setServiceImage(imageUrl: String)
    fun setServiceName(serviceName: String)
    fun setOrderNumber(orderNumber: String)
    fun setServicePrice(servicePrice: CharSequence)
    fun setServiceTime(serviceTime: String)
    fun setServiceDetailImageData(serviceDetailImageList: List<ServiceDetailBean.ImageBean>)
}
