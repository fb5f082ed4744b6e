package com.zenleria.moqu.ui.mine.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.bean.ContactUsBean
import com.zenleria.moqu.ui.mine.bean.OtherServiceBean

interface MineView {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun setUserAvatar(avatar: Int)

    fun setUserName(name: String)

    fun setOtherServiceData(data: List<OtherServiceBean>)

    /**
     * loading is true when a tap asked for the data, so the dialog opens as soon as it arrives.
     */
    fun setAboutUsData(data: AboutUsBean, loading: Boolean)

    fun setContactUsData(data: ContactUsBean, loading: Boolean)
}
