/*
 * Contract for the massagist detail screen: it supplies the massagist id and status layout,
 * receives each piece of fetched detail through its own setter, and handles clicks on service
 * items.
 */
package com.zenleria.moqu.ui.massagist.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailPhotoIndicatorBean
import com.zenleria.moqu.ui.massagist.bean.MassagistDetailServiceBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface MassagistDetailView {

    fun getMassagistId(): String

    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * Photos and their indicator items arrive together in one call.
     */
    fun setPhotoData(
        list: List<MassagistDetailPhotoBean>,
        indicatorList: List<MassagistDetailPhotoIndicatorBean>
    )

    fun setMassagistName(name: String)

    /**
     * Takes an Int rather than text, unlike the neighbouring setters.
     */
    fun setMassagistSex(img: Int)

    fun setMassagistDistance(text: String)

    fun setMassagistDaytimeFareType(text: String)

    fun setOrderNumber(text: String)
    fun setCanAppointmentTime(text: String)
    fun setMassagistExperience(text: String)
    fun setMassagistCertVisibility(visible: Boolean)
    fun setMassagistIntro(list: List<String>)
    fun setMassagistService(list: List<MassagistDetailServiceBean.ListBean>)
    fun setUserComment(text: String)
    /**
     * The merchant id travels with the display name.
     */
    fun setMassagistMerchantName(name: String, merchantId: String)

    fun onServiceItemClick(adapter: BaseQuickAdapter<MassagistDetailServiceBean.ListBean, *>, view: View, position: Int)
}
