/*
 * Splash screen that holds the user until the main screen opens. On first launch it shows a
 * protocol dialog: two callbacks open WebViewActivity with an article code, one calls
 * ActivityManager.removeTaskAll, and the trailing one clears the first-open flag and runs initSDK.
 * initSDK then starts the countdown after two seconds; later launches start it at once. A
 * three-second TimeCount updates a skip label each second and calls start2Main when done, and
 * tapping the label calls start2Main early.
 */
package com.zenleria.moqu.ui.launch

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import com.amap.api.location.AMapLocationClient
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.zenleria.moqu.R
import com.zenleria.moqu.app.ActivityManager
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityLaunchBinding
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.ui.webview.WebViewActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.ChannelUtil
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.TimeUtil

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {
    /**
     * Built in initData before startInitData runs, so startCountDown and start2Main find a timer
     * through their safe calls.
     */
    private var timeCount: TimeCount? = null
    override fun getViewBinding(): ActivityLaunchBinding = ActivityLaunchBinding.inflate(layoutInflater)

    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            fullScreen(true)
            this@LaunchActivity.hideStatusBar()
        }.init()
    }

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun addListener() {
        binding.tvTimer.setOnClickListener(this)
    }

    override fun initData() {
        // Three seconds in total, ticking once per second; it is created here but started only
        // from startCountDown.
        timeCount = TimeCount(3000L, 1000L)
        startInitData()
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_timer -> {
                start2Main()
            }
        }
    }

    private fun startInitData() {
        if(CacheUtil.isFirstOpenApp){
            DialogUtil.showUserProtocolDialog(context, {
                val bundle = Bundle()
                bundle.putString("title", R.string.user_protocol.resIdToString())
                bundle.putString("article_code", "Client_User_Protocol")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }, {
                val bundle = Bundle()
                bundle.putString("title", R.string.privacy_policy.resIdToString())
                bundle.putString("article_code", "Client_Privacy_Policy")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }, {
                ActivityManager.removeTaskAll()
            }){
                // The flag is cleared only in this callback, so the dialog shows again on every
                // launch until this runs.
                CacheUtil.isFirstOpenApp = false
                initSDK()
            }
        }else{
            startCountDown()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //启动页面不允许操作返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun start2Main() {
        // Cancelling first stops a later onFinish from calling start2Main a second time after a
        // tap on the skip label.
        timeCount?.cancel()
        val intent = Intent(this, MainActivity::class.java)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
        finish()
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down and then 1 is added, so 2400 ms left shows 2 + 1 = 3s
            // and 400 ms left shows 0 + 1 = 1s.
            binding.tvTimer.text = "${R.string.skip.resIdToString()} ${millisUntilFinished/1000+1}s"
        }

        override fun onFinish() {
            start2Main()
        }
    }

    private fun startCountDown() {
        // The label becomes visible only here, so it stays hidden while the dialog and the
        // two-second delay are on screen.
        binding.tvTimer.visible()
        timeCount?.start()
    }

    private fun initSDK(){
        // These calls tell the location client that the privacy notice was shown and agreed to;
        // they run only from the dialog's trailing callback.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // Network access is switched on unless ChannelUtil.isYYBChannel is true.
        if(!ChannelUtil.isYYBChannel){
            AccessNetworkManager.getInstance().setAccessNetwork(true)
        }
        // The countdown starts two seconds after the SDK setup, and the label stays hidden until
        // then.
        TimeUtil.delay(this, 2000L){
            startCountDown()
        }
    }
}
