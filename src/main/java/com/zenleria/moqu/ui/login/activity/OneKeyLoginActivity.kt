/*
 * Runs a one-key phone-number login screen on top of PhoneNumberAuthHelper and falls back to the
 * regular LoginActivity when that path fails. initData asks the presenter for token data, and
 * initOnekeyLoginSDK builds the helper with the lazily created token listener, sets the secret and
 * starts an environment check. The listener reacts to result codes: one code styles and opens the
 * auth page through getLoginToken, another passes the returned token to the presenter, and failure
 * codes tear the SDK page down through quitOneKeyLogin before opening LoginActivity or finishing.
 * While the auth page is shown, this activity is also its UI click listener and opens protocol
 * links in WebViewActivity. The helper reference is the only shared state, and every call through
 * it is null-safe, so such calls made before initOnekeyLoginSDK are skipped.
 */
package com.zenleria.moqu.ui.login.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityOneKeyLoginBinding
import com.zenleria.moqu.extension.dpToScaleSize
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToColorId
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sp2TextSizeInt
import com.zenleria.moqu.ui.login.bean.OneKeyProtocolBean
import com.zenleria.moqu.ui.login.presenter.OneKeyLoginPresenter
import com.zenleria.moqu.ui.login.view.OneKeyLoginView
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.JsonUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LogUtil

/**
 * The activity is itself the AuthUIControlClickListener registered in setNumberAuthUIStyle, so
 * onClick receives taps from the SDK's auth page, not from this activity's own layout.
 */
class OneKeyLoginActivity : BaseMvpActivity<OneKeyLoginPresenter, ActivityOneKeyLoginBinding>(),
        OneKeyLoginView, AuthUIControlClickListener {

    // 一键登录管理对象
    private var phoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    override fun getViewBinding(): ActivityOneKeyLoginBinding {
        return ActivityOneKeyLoginBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OneKeyLoginPresenter {
        // The presenter gets this activity as its view at creation, so its callbacks through
        // OneKeyLoginView land here.
        return OneKeyLoginPresenter().also { it.setView(this) }
    }

    /**
     * Left empty; all setup happens in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // 启动来源要求白色状态栏时，状态栏使用浅色字体
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            if ("white_status_bar" == bundle.getString("start_source", "")) {
                // Reached only when the extras hold a bundle whose start_source is exactly
                // "white_status_bar"; a missing bundle or key falls back to "" and leaves the
                // status bar untouched. init() applies the light status-bar text.
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    init()
                }
            }
        }
        // 获取一键登录token数据
        activityPresenter.getOneKeyLoginTokenData()

        // The entry event is uploaded after the token request has been started, once per initData
        // run.
        EventTrackingUtil.uploadEventTracking("EnterOneKeyLogin")
    }

    /**
     * Both branches pass zero animation resources, so the activity opens with no transition; API
     * 34 and up use overrideActivityTransition, older versions the deprecated
     * overridePendingTransition.
     */
    override fun activityEnterAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Same as activityEnterAnimation, but for closing.
     */
    override fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Shared fallback path: hides the loading view, closes the keyboard, opens LoginActivity and
     * finishes this activity, so it is not left in the back stack.
     */
    override fun startToLoginActivity() {
        binding.slLoadingView.gone()
        val intent = Intent(this, LoginActivity::class.java)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
        finish()
    }

    /**
     * 初始化一键登录 SDK
     * @param secret 一键登录 SDK 密钥
     */
    override fun initOnekeyLoginSDK(secret: String) {
        // 初始化一键登录sdk
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenResultListener)

        phoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        // The secret is set before the environment check starts; the check's outcome arrives in
        // tokenResultListener, not as a return value.
        phoneNumberAuthHelper?.setAuthSDKInfo(secret)
        // 检查当前环境是否支持认证
        phoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    // 回调监听
    private val tokenResultListener: TokenResultListener by lazy {
        // Created on first access, which is the getInstance call in initOnekeyLoginSDK; later
        // accesses return that same object.
        object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // Handling is posted to the UI thread because it touches views, the presenter and
                // activity navigation.
                runOnUiThread {
                    try {
                        val tokenRet = TokenRet.fromJson(ret)
                        LogUtil.d("onTokenSuccess = ${tokenRet.code}")
                        // Only three codes act here; any other success code is logged and ignored.
                        // "600024" styles the page and requests the login token, and a later
                        // callback with "600000" hands its token to the presenter's oneKeyLogin.
                        when (tokenRet.code) {
                            "600000" -> {
                                // 拿到 token 后进行一键登录
                                activityPresenter.oneKeyLogin(tokenRet.token)
                            }
                            "600001" -> {
                                // 隐藏加载视图
                                binding.slLoadingView.gone()
                            }
                            "600024" -> {
                                // 设置授权页样式并获取登录 token
                                setNumberAuthUIStyle()
                                // Called only after setNumberAuthUIStyle, so the page config and
                                // the click listener are in place before the auth page is
                                // requested.
                                phoneNumberAuthHelper?.getLoginToken(this@OneKeyLoginActivity.applicationContext, 5000)
                            }
                        }
                    } catch (exception: Exception) {
                        // A failure while parsing or handling the result tears down the SDK page
                        // and falls back to the normal login screen.
                        LogUtil.d("一键登录错误 onTokenSuccess = $exception")
                        quitOneKeyLogin()
                        startToLoginActivity()
                    }

                }
            }

            override fun onTokenFailed(ret: String?) {
                runOnUiThread {
                    // 隐藏加载弹窗
                    phoneNumberAuthHelper?.hideLoginLoading()
                    // hideLoginLoading has already run at this point, so the SDK's loading
                    // indicator is cleared even when parsing throws.
                    try {
                        val tokenRet = TokenRet.fromJson(ret)
                        LogUtil.d("onTokenFailed = ${tokenRet.code}")
                        // Routing has three outcomes. The listed codes share an empty branch, so
                        // control drops to the quit-and-login lines after the when; "700000" quits
                        // and finishes without opening LoginActivity; any code not listed returns
                        // and leaves the auth page as it is. Example: "600008" reaches the two
                        // lines after the when, while "123" returns at once.
                        when (tokenRet.code) {
                            // 以下错误码退出一键登录并跳转到登录页
                            "移动网络未开启",
                            "1",
                            "获取鉴权信息失败",
                            "请求超时",
                            "300001",
                            "600002",
                            "600004",
                            "600005",
                            "600006",
                            "600007",
                            "600008",
                            "600009",
                            "600010",
                            "600011",
                            "600012",
                            "600013",
                            "600014",
                            "600015",
                            "600017",
                            "600021",
                            "600023",
                            "600025",
                            "600026",
                            "600030",
                            "600031",
                            "600032",
                            "600033",
                            "600034",
                            "600035",
                            "600036" -> {
                            }
                            "700001" -> {
                                // "700001" takes the same exit as the listed codes but returns on
                                // its own instead of falling through.
                                quitOneKeyLogin()
                                startToLoginActivity()
                                return@runOnUiThread
                            }
                            "700000" -> {
                                quitOneKeyLogin()
                                // Only finish, so the user leaves the flow without landing on
                                // LoginActivity.
                                finish()
                                return@runOnUiThread
                            }
                            else -> {
                                return@runOnUiThread
                            }
                        }
                        // Shared exit for every code in the empty branch above.
                        quitOneKeyLogin()
                        startToLoginActivity()
                    } catch (exception: Exception) {
                        LogUtil.d("一键登录错误 onTokenFailed = $exception")
                        quitOneKeyLogin()
                        startToLoginActivity()
                    }
                }
            }
        }
    }

    // 关闭一键登录界面
    override fun quitOneKeyLogin() {
        // 隐藏加载弹窗
        phoneNumberAuthHelper?.hideLoginLoading()
        // 移除监听
        phoneNumberAuthHelper?.setAuthListener(null)
        // 移除控件点击事件回调监听
        phoneNumberAuthHelper?.setUIClickListener(null)
        // 退出一键登录页面
        phoneNumberAuthHelper?.quitLoginPage()
    }

    /**
     * 设置一键登录授权页样式
     */
    private fun setNumberAuthUIStyle() {
        // On API 26 exactly, the auth page follows the orientation of the activity behind it;
        // every other version uses sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // A fresh config is built on each call, and colors, sizes and strings are resolved through
        // the resource extension helpers at that moment. Images and the button background are
        // passed as plain name strings.
        phoneNumberAuthHelper?.setAuthUIConfig(AuthUIConfig.Builder()
                .setStatusBarColor(R.color.white.resIdToColorId()) // 状态栏背景色
                .setBottomNavColor(R.color.white.resIdToColorId()) // 底部导航栏背景色
                .setLightColor(true) // 导航栏状态栏颜色色值，true 亮色，false 暗色
                .setNavText("") // 导航栏标题
                .setNavColor(R.color.white.resIdToColorId()) // 导航栏背景颜色
                .setNavReturnImgPath("ic_login_arrows") // 导航返回按钮图片路径
                .setLogoImgPath("ic_login_logo") // logo图标
                .setLogoWidth(R.dimen.dp_70.dpToScaleSize()) // 显示图标的宽
                .setLogoHeight(R.dimen.dp_70.dpToScaleSize()) // 显示图标的高
                .setSloganTextColor(R.color.gray_999999.resIdToColorId()) // 副标题文字颜色
                .setSloganTextSizeDp(R.dimen.sp_14.sp2TextSizeInt()) // 副标题字体大小
                .setNumberColor(R.color.black.resIdToColorId()) // 号码栏文字颜色
                .setNumberSizeDp(R.dimen.sp_30.sp2TextSizeInt()) // 号码栏字体大小
                .setLogBtnText(R.string.one_key_login_button_text.resIdToString()) // 登录按钮文字
                .setLogBtnTextColor(R.color.white.resIdToColorId()) // 登录按钮文字颜色
                .setLogBtnTextSizeDp(R.dimen.sp_18.sp2TextSizeInt()) // 登录按钮字体大小
                .setLogBtnBackgroundPath("shape_common_button") // 登录按钮图片路径
                .setLogBtnHeight(R.dimen.dp_49.dpToScaleSize()) // 登录按钮高度
                .setLogBtnMarginLeftAndRight(R.dimen.dp_35.dpToScaleSize()) // 登录按钮横向边距
                .setSwitchAccText(R.string.one_key_login_switch_text.resIdToString()) // 切换账号文字
                .setSwitchAccTextColor(R.color.gray.resIdToColorId()) // 切换账号文字颜色
                .setSwitchAccTextSizeDp(R.dimen.sp_14.sp2TextSizeInt()) // 切换账号字体大小
                .setAppPrivacyOne(
                    R.string.one_key_login_privacy_one.resIdToString(),
                    "") // 应用自定义协议1名称
                .setAppPrivacyTwo(
                    R.string.one_key_login_privacy_two.resIdToString(),
                    "") // 应用自定义协议2名称
                .setAppPrivacyColor(
                    R.color.black_303030.resIdToColorId(),
                    R.color.blue_2E6BFE.resIdToColorId()) // 协议文字颜色、协议名称颜色
                .setPrivacyState(false) // 协议复选框默认不勾选
                .setCheckboxHidden(true)
                .setUncheckedImgPath("ic_login_protocol_normal")
                .setCheckedImgPath("ic_login_protocol_selected")
                .setVendorPrivacyPrefix("《") // 厂商协议前缀符号
                .setVendorPrivacySuffix("》") // 厂商协议后缀符号
                .setCheckboxHidden(false)
                .setProtocolGravity(Gravity.START) // 隐私提示文字的对齐方式
                .setPrivacyTextSizeDp(R.dimen.sp_12.sp2TextSizeInt()) // 隐私提示文字的大小
                // 授权页进入与退出动画
                .setAuthPageActIn("in_from_right", "out_to_left")
                .setScreenOrientation(screenOrientation) // 授权页方向
                .create()
        )

        // Registered last so protocol taps on the configured page reach onClick; quitOneKeyLogin
        // removes it again.
        phoneNumberAuthHelper?.setUIClickListener(this)
    }

    /**
     * 协议点击回调拦截
     * @param code 点击事件标识码
     * @param context sdk上下文
     * @param jsonObj 点击事件参数（JSON）
     */
    override fun onClick(code: String?, context: Context?, jsonObj: String?) {
        // Only code "700004" is handled; other SDK UI events are ignored. The JSON payload is
        // mapped to OneKeyProtocolBean, and its name decides whether an app protocol opens by
        // article code or another protocol opens by its own url.
        when (code) {
            "700004" -> {
                val protocolBean = JsonUtil.jsonToObj(jsonObj, OneKeyProtocolBean::class.java)
                when (protocolBean.name) {
                    // Matches only while the name the SDK reports equals the current localized
                    // string passed to setAppPrivacyOne.
                    R.string.one_key_login_privacy_one.resIdToString() -> {
                        // Title and article code travel in a bundle under "bundle_data", with no
                        // url, and the return keeps the later branches from running.
                        val bundle = Bundle()
                        bundle.putString("title", R.string.user_protocol.resIdToString())
                        bundle.putString("article_code", "Client_User_Protocol")
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                        return
                    }
                    // Same as the first protocol, but matched against the string given to
                    // setAppPrivacyTwo and using the privacy policy article code.
                    R.string.one_key_login_privacy_two.resIdToString() -> {
                        val bundle = Bundle()
                        bundle.putString("title", R.string.privacy_policy.resIdToString())
                        bundle.putString("article_code",
                            "Client_Privacy_Policy")
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                        return
                    }
                    else -> {
                        // Any other protocol name is shown with that name as the title and the url
                        // taken from the click payload.
                        val bundle = Bundle()
                        bundle.putString("title", protocolBean.name)
                        bundle.putString("url", protocolBean.url)
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun setTitle(): Int {
        // The empty title has no visible effect, since isHideTitleBar returns true and the title
        // bar is hidden.
        return R.string.empty_string
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }
}
