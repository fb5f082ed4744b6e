/*
 * Loads the details of view.serviceId in one encrypted request tied to the view's multiple-status
 * layout. On success it pushes formatted text into the view's setters. composeServiceDetailData
 * handles goodsInfo and imageLists separately, so a null part only skips its own setters. Each
 * nullable field passes through formatNullString before it is joined with resource strings.
 */
package com.zenleria.moqu.ui.home.presenter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.home.activity.ServiceDetailActivity
import com.zenleria.moqu.ui.home.bean.ServiceDetailBean

/**
 * Presenter：服务详情类
 */
class ServiceDetailPresenter : BasePresenter<ServiceDetailActivity>() {

    //-----------------------------------获取服务详情所有数据------------------------------------------

    /**
     * 获取服务详情所有数据
     */
    fun getServiceDetailData() {
        // Only goods_id is sent, and the map is encrypted before it reaches the model.
        val formMap = mutableMapOf(
            "goods_id" to view.serviceId
        )

        // A null bean is ignored, so no setter runs.
        model.getServiceDetailData(formMap.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(
                activity, view.multipleStatusLayout,
                onSuccess = {
                    it?.let { bean -> composeServiceDetailData(bean) }
                }
            )
    }

    /**
     * 组装服务详情所有数据
     */
    private fun composeServiceDetailData(serviceDetailBean: ServiceDetailBean) {
        val serviceInfo = serviceDetailBean.goodsInfo
        if (serviceInfo != null) {
            view.setServiceImage(serviceInfo.banner_url.formatNullString())
            view.setServiceName(serviceInfo.goods_name.formatNullString())
            // The duration text is service_time followed by R.string.minute, for example "60" plus
            // that string.
            view.setServiceTime(
                serviceInfo.service_time.formatNullString() + R.string.minute.resIdToString())
            // The span runs from index 0 up to 1, covering only the leading "￥". The true flag
            // makes AbsoluteSizeSpan read the sp_12 size as dip.
            view.setServicePrice(
                SpannableString("￥" + serviceInfo.price.formatNullString()).apply {
                    /**货币符号使用较小字号*/
                    setSpan(
                        AbsoluteSizeSpan(
                            R.dimen.sp_12.sp2TextSizeInt(),
                            true
                        ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // The order text is the already_service string, then order_count, then the ci string.
            view.setOrderNumber(
                R.string.already_service.resIdToString() + serviceInfo.order_count.formatNullString()
                        + R.string.ci.resIdToString())
        }

        val imageData = serviceDetailBean.imageLists
        // A null image list leaves the view's detail images untouched.
        if (imageData != null) {
            view.setServiceDetailImageData(imageData)
        }
    }
}
