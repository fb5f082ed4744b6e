/*
 * Process entry point that sets up shared services at launch and feeds activity lifecycle events
 * into the counter in ActivityManager. The map privacy flags and the network access switch are set
 * only when CacheUtil.isFirstOpenApp is false.
 */
package com.zenleria.moqu.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.amap.api.location.AMapLocationClient
import com.hjq.toast.Toaster
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.utils.ChannelUtil
import com.zenleria.moqu.utils.ContextUtil
import com.tencent.mmkv.MMKV

/**
 * application
 */
class AppApplication: Application(), Application.ActivityLifecycleCallbacks {

    override fun attachBaseContext(base: Context) {
        // MultiDex.install runs here, before onCreate, so that everything after it can load
        // classes from secondary dex files.
        super.attachBaseContext(base)
        // 分包
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ContextUtil.getInstance.context = this
        registerActivityLifecycleCallbacks(this)

        // 初始化 MMKV
        MMKV.initialize(this)

        initLog()

        Toaster.init(this)
        // On a first open these calls are skipped, so the map privacy flags and the network switch
        // are not set by this launch.
        if (!CacheUtil.isFirstOpenApp) {
            // 在隐私合规之前请不要初始化地图
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)

            // 初始化华为网络请求
            if(!ChannelUtil.isYYBChannel){
                AccessNetworkManager.getInstance().setAccessNetwork(true)
            }
        }
    }

    /**
     * log 初始化
     */
    private fun initLog() {
        val strategy = PrettyFormatStrategy.newBuilder()
                .tag(NetworkConstant.DEBUG_TAG)
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(strategy))
    }


    /**
     * Started and resumed each add one, and paused and stopped each subtract one. A single
     * foreground activity therefore counts 2, a paused but still started one counts 1, and a
     * stopped one counts 0.
     */
    override fun onActivityStarted(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }
    override fun onActivityStopped(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
