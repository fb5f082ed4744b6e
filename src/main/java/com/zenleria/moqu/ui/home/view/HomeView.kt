/*
 * Contract a home screen implements so a caller can reach its status layout and push banner
 * strings and service list items into it.
 */
package com.zenleria.moqu.ui.home.view

import com.zenleria.moqu.ui.home.bean.ServiceListBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface HomeView {
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun setBannerData(bannerList: List<String>)
    fun setServiceListData(serviceList: List<ServiceListBean.ListBean>)
}
