/*
 * The "mine" tab screen shows the user's avatar and name, a four-column grid of service entries
 * and a pull-to-refresh, with MinePresenter supplying data back through the MineView methods
 * implemented here. initData starts the user, contact-us and about-us requests, and the results
 * arrive in the set… callbacks. A tap on a grid item is routed by the item's whereabouts string to
 * a web page, an activity, a dialog or a logout flow. The contact and about beans are cached in
 * fields, so their dialogs open from the cache or, when it is empty, after a fetch flagged with
 * true. Login events reload or reset the user state.
 */
package com.zenleria.moqu.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpFragment
import com.zenleria.moqu.bean.AboutUsBean
import com.zenleria.moqu.bean.ContactUsBean
import com.zenleria.moqu.databinding.FragmentMineBinding
import com.zenleria.moqu.enevt.LoginSuccessMessageEvent
import com.zenleria.moqu.enevt.LoginTimeoutMessageEvent
import com.zenleria.moqu.enevt.LogoffAccountMessageEvent
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.mine.adapter.OtherServiceAdapter
import com.zenleria.moqu.ui.mine.bean.OtherServiceBean
import com.zenleria.moqu.ui.mine.presenter.MinePresenter
import com.zenleria.moqu.ui.mine.view.MineView
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LoginUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.utils.TimeUtil
import com.zenleria.moqu.widget.dialog.LoadingDialog

class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), MineView,
    BaseQuickAdapter.OnItemClickListener<OtherServiceBean>, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Null until setContactUsData runs; the "contact_us" branch checks it to choose between
     * showing the dialog and fetching again.
     */
    private var contactUsBean: ContactUsBean? = null
    private var aboutUsBean: AboutUsBean? = null
    private val otherServiceAdapter: OtherServiceAdapter by lazy { OtherServiceAdapter() }
    /**
     * Created lazily on first use, which is only in the logout flow, so the fragment's context is
     * available by then.
     */
    private val loadingDialog: LoadingDialog? by lazy { DialogUtil.loadingDialog(context) }

    override fun getViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MinePresenter {
        // The presenter gets a reference to this view before it is returned, so its results can
        // reach the fragment.
        return MinePresenter().also { it.setView(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // New match-parent params with a top margin of statusBarHeight push the content below the
        // status bar, and they replace any params the layout XML gave this view.
        binding.swipeRefreshLayout.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply { topMargin = statusBarHeight }
        binding.rvOtherService.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = otherServiceAdapter
        }
    }

    /**
     * These are called without the true argument that the dialog taps pass.
     */
    override fun initData() {
        fragmentPresenter.getUserData()
        fragmentPresenter.getContactUsData()
        fragmentPresenter.getAboutUsData()
    }

    /**
     * initStatusBarSetting is overridden empty, and the bar styling is applied here each time the
     * fragment becomes visible again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this, false).run {
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
                statusBarDarkFont(true)
                init()
            }
        }
    }

    override fun initStatusBarSetting() {

    }

    override fun addListener() {
        // Both views lead to onViewClick through the shared click-listener extension.
        arrayOf<View?>(binding.rivUserAvatar, binding.tvUserName).setOnClickListener(this)
        otherServiceAdapter.setOnItemClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // The callback is empty, so a tap here has no effect beyond what
            // LoginUtil.isLoginStatus does itself.
            R.id.riv_user_avatar, R.id.tv_user_name -> LoginUtil.isLoginStatus(activity) { }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<OtherServiceBean, *>, view: View, position: Int) {
        otherServiceAdapter.getItem(position)?.run {
            // An unmatched whereabouts value falls through and does nothing.
            when (whereabouts) {
                "webview" -> {
                    // The title and article code travel as a nested Bundle under the extra
                    // "bundle_data".
                    val bundle = Bundle().apply {
                        putString("title", webViewTitle)
                        putString("article_code", webViewCode)
                    }
                    val intent = Intent(this@MineFragment.context, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(this@MineFragment.activity)
                    startActivity(intent)
                }
                "activity" -> if (isNeedLogin) LoginUtil.isLoginStatus(activity) { clazz?.run { startToActivity(this) } } else clazz?.run { startToActivity(this) }
                "dialog" -> when (dialogWhereabouts) {
                    "about_us" -> {
                        // Shown straight from the cached bean; when none is cached, passing true
                        // makes setAboutUsData open the dialog once the data arrives.
                        if (aboutUsBean != null) {
                            DialogUtil.showAboutUsDialog(context, aboutUsBean!!)
                        } else {
                            fragmentPresenter.getAboutUsData(true)
                        }
                    }
                    "contact_us" -> {
                        // A missing bean, a null list or an empty list all trigger a fetch with
                        // true, which setContactUsData answers by showing the dialog.
                        if (contactUsBean == null || contactUsBean?.lists == null || contactUsBean?.lists!!.isEmpty()) {
                            fragmentPresenter.getContactUsData(true)
                        } else {
                            contactUsBean?.lists?.run {
                                DialogUtil.showContactUsDialog(context, this) { GlobalUtil.startToDial(context, contactUsBean?.phone.formatNullString()) }
                            }
                        }
                    }
                }

                "logout" -> {
                    DialogUtil.showNormalDialog(context, R.string.logout_tips.resIdToString()) {
                        // After the user confirms, the loading dialog stays up for 1500 ms through
                        // TimeUtil.delay tied to this fragment, then it is dismissed before
                        // logging out and resetting the view to the logged-out state.
                        loadingDialog?.show()
                        TimeUtil.delay(this@MineFragment, 1500) {
                            loadingDialog?.dismiss()
                            LoginUtil.logout(activity)
                            fragmentPresenter.setNoLoginStatus()
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // When no user is logged in there is nothing to reload, so the spinner is hidden at once.
        if (LoginUtil.getLoginStatus()) {
            fragmentPresenter.getUserInfo(NetworkConstant.RequestType.REFRESH_DATA)
        } else {
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * The avatar is a drawable resource id, not an image URL.
     */
    override fun setUserAvatar(avatar: Int) {
        binding.rivUserAvatar.setImageResource(avatar)
    }

    override fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    override fun setOtherServiceData(list: List<OtherServiceBean>) {
        otherServiceAdapter.submitList(list)
    }

    override fun setContactUsData(bean: ContactUsBean, loading: Boolean) {
        // The bean is cached whether or not a dialog was requested. With loading true and lists
        // null, no dialog appears. The dial callback reads the phone number from the field at tap
        // time.
        contactUsBean = bean
        if (loading) {
            bean.lists?.run {
                DialogUtil.showContactUsDialog(context, this) { GlobalUtil.startToDial(context, contactUsBean?.phone.formatNullString()) }
            }
        }
    }

    override fun setAboutUsData(bean: AboutUsBean, loading: Boolean) {
        aboutUsBean = bean
        // loading is true only when a tap found no cached bean, and !! reads the field that was
        // assigned a non-null value on the line before.
        if (loading) DialogUtil.showAboutUsDialog(context, aboutUsBean!!)
    }

    private fun startToActivity(clazz: Class<*>) {
        startActivity(Intent(context, clazz))
    }

    /**
     * LogoffAccountMessageEvent runs a full logout. LoginTimeoutMessageEvent only resets the view
     * and does not call LoginUtil.logout.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is LoginSuccessMessageEvent -> fragmentPresenter.getUserInfo(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
            is LogoffAccountMessageEvent -> {
                LoginUtil.logout(activity)
                fragmentPresenter.setNoLoginStatus()
            }
            is LoginTimeoutMessageEvent -> fragmentPresenter.setNoLoginStatus()
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance(): Fragment {
            return MineFragment()
        }
    }

}
