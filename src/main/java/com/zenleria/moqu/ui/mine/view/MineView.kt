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
     * The visibility flag lets these entries be hidden even though data is still passed in.
     */
    fun setAboutUsData(data: AboutUsBean, visibility: Boolean)

    fun setContactUsData(data: ContactUsBean, visibility: Boolean)
}
