/*
 * Drives the personal-center screen of a MineFragment by choosing between a logged-in and a
 * logged-out display and filling the view with an avatar, a name and a list of service entries.
 * The entries are OtherServiceBean items built once when the presenter is created. The logged-out
 * list is the logged-in list minus the log-off and logout entries. getUserData checks the stored
 * login status first and only then requests user info, and the logged-in display is applied only
 * from a successful non-null response. The contact-us and about-us fetches take a loading flag
 * that picks between a loading subscription with an error dialog and a quiet one that ignores
 * failures, and they pass the flag on to the view.
 */
package com.zenleria.moqu.ui.mine.presenter

import com.zenleria.moqu.R
import com.zenleria.moqu.annotation.RequestType
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenleria.moqu.ui.mine.activity.CommentManageActivity
import com.zenleria.moqu.ui.mine.activity.ComplaintFeedbackActivity
import com.zenleria.moqu.ui.mine.activity.ComplaintManageActivity
import com.zenleria.moqu.ui.mine.activity.LogoffAccountActivity
import com.zenleria.moqu.ui.mine.activity.RefundManageActivity
import com.zenleria.moqu.ui.mine.bean.OtherServiceBean
import com.zenleria.moqu.ui.mine.bean.UserBean
import com.zenleria.moqu.ui.mine.fragment.MineFragment
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LoginUtil

class MinePresenter : BasePresenter<MineFragment>() {

    /**
     * 注销账号bean
     */
    private val logoffAccountBean = OtherServiceBean(R.drawable.ic_logoff_account,
        R.string.logoff_account.resIdToString(),
        "activity", true, LogoffAccountActivity::class.java)

    /**
     * 退出登录bean
     */
    private val logoutBean = OtherServiceBean(R.drawable.ic_logout,
        R.string.logout.resIdToString(),
        "logout",
        clazz = LogoffAccountActivity::class.java)

    /**
     * 已登录用个人中心列表数据
     */
    private val loginData = mutableListOf(
        OtherServiceBean(R.drawable.ic_refund_manage,
            R.string.refund_manage.resIdToString(),
            "activity", true, RefundManageActivity::class.java),
        OtherServiceBean(R.drawable.ic_my_comment,
            R.string.my_comment.resIdToString(),
            "activity", true, CommentManageActivity::class.java),
        OtherServiceBean(R.drawable.ic_feedback,
            R.string.feedback.resIdToString(),
            "activity", true, ComplaintFeedbackActivity::class.java),
        OtherServiceBean(R.drawable.ic_contact_us,
            R.string.contact_us.resIdToString(),
            "dialog",
            dialogWhereabouts = "contact_us"),
        OtherServiceBean(R.drawable.ic_complaint,
            R.string.complaint.resIdToString(),
            "activity", true, ComplaintManageActivity::class.java),
        OtherServiceBean(R.drawable.ic_privacy_policy,
            R.string.privacy_policy.resIdToString(),
            "webview",
            webViewTitle = R.string.privacy_policy.resIdToString(),
            webViewCode = "Client_Privacy_Policy"),
        OtherServiceBean(R.drawable.ic_about_us,
            R.string.about_us.resIdToString(),
            "dialog",
            dialogWhereabouts = "about_us"),
        logoffAccountBean,
        logoutBean
    )

    /**
     * 未登录用个人中心列表数据
     */
    private val noLoginData: List<OtherServiceBean> = mutableListOf<OtherServiceBean>().apply {
        // This initializer relies on loginData already existing, because Kotlin runs property
        // initializers in declaration order, so noLoginData must stay declared after loginData.
        // The list is copied before removing so loginData keeps all nine entries and noLoginData
        // ends with seven.
        addAll(loginData)
        // remove drops the first element equal to the given bean, and the two beans removed here
        // are the same references placed at the end of loginData.
        remove(logoffAccountBean)
        remove(logoutBean)
    }

    /**
     * 获取用户信息
     */
    fun getUserData() {
        // When logged out, no request is made at all and the logged-out UI is applied directly.
        if (LoginUtil.getLoginStatus()) {
            getUserInfo(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
        } else {
            setNoLoginStatus()
        }
    }

    /**
     * 获取用户信息
     * @param requestType 0 默认类型请求 2 下拉刷新
     */
    fun getUserInfo(
        @RequestType
        requestType: Int
    ) {
        // Only DEFAULT_REQUEST_DATA and REFRESH_DATA have a branch below, so any other request
        // type attaches no subscriber and the view is left unchanged.
        val flowData = model.getUserData(view)
        when (requestType) {
            NetworkConstant.RequestType.DEFAULT_REQUEST_DATA -> {
                // Failures are swallowed and a null body is skipped, so the view keeps whatever it
                // showed before.
                flowData.subscribeDefault(activity, onSuccess = {
                    if (null != it) {
                        setLoginStatus(it)
                    }
                }, onFailed = { _: Int, _: String -> }, false)
            }

            NetworkConstant.RequestType.REFRESH_DATA -> {
                // A pull-to-refresh shows neither the login-timeout dialog nor an error toast; it
                // only updates the view when data arrives.
                flowData.subscribeSwipeRefreshLayoutRefresh(activity, swipeRefreshLayout = view.getSwipeRefreshLayout(), onSuccess = {
                    if (null != it) {
                        setLoginStatus(it)
                    }
                }, onFailed = { _: Int, _: String -> }, showLoginTimeoutDialog = false)
            }
        }
    }

    /**
     * 设置未登录状态
     */
    fun setNoLoginStatus() {
        // The same fixed avatar, login prompt text and trimmed list are applied every time,
        // whatever data was shown before.
        view.setUserAvatar(R.drawable.ic_no_login_avatar)
        view.setUserName(R.string.login_register.resIdToString())
        view.setOtherServiceData(noLoginData)
    }

    /**
     * 设置登录状态
     */
    private fun setLoginStatus(bean: UserBean) {
        // The avatar is always the fixed default drawable and never comes from the response; only
        // the nickname is read from the bean, and a missing userInfo or nick_name reaches
        // formatNullString as null.
        view.setUserAvatar(R.drawable.ic_default_logined_avatar)
        view.setUserName(bean.userInfo?.nick_name.formatNullString())
        // The view receives the same loginData instance on every call.
        view.setOtherServiceData(loginData)
    }

    /**
     * 获取联系我们数据
     */
    fun getContactUsData(loading: Boolean = false) {
        val flowData = model.getContactUsData(view)
        // With loading true, a failure shows its message in an error dialog; with false, failures
        // are ignored and nothing is shown.
        if (loading) {
            flowData.subscribeLoading(activity, onSuccess = {
                if (null != it) {
                    // The second argument tells the view which path delivered the data: true for
                    // the loading request and false for the quiet one.
                    view.setContactUsData(it, true)
                }
            }, onFailed = { _: Int, msg: String ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        } else {
            flowData.subscribeDefault(activity, onSuccess = {
                if (null != it) {
                    view.setContactUsData(it, false)
                }
            }, onFailed = { _: Int, _: String -> })
        }
    }

    /**
     * 获取关于我们数据
     */
    fun getAboutUsData(loading: Boolean = false) {
        // This mirrors getContactUsData, with the same split between the loading and quiet paths,
        // the same error handling and the same forwarding of the flag.
        val flowData = model.getAboutUsData(view)
        if (loading) {
            flowData.subscribeLoading(activity, onSuccess = {
                if (null != it) {
                    view.setAboutUsData(it, true)
                }
            }, onFailed = { _: Int, msg: String ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        } else {
            flowData.subscribeDefault(activity, onSuccess = {
                if (null != it) {
                    view.setAboutUsData(it, false)
                }
            }, onFailed = { _: Int, _: String -> })
        }
    }
}
