/*
 * Base activity for every screen. It inflates a shared layout with a title bar, places the
 * subclass's view binding inside it and registers the screen with ActivityManager and the event
 * bus. onCreate calls the subclass hooks in a fixed order: setTitle, initView, initData, then
 * addListener. It pins font scale to 1 through attachBaseContext and getResources. The hardware
 * back key and the title-bar back icon both go through back(), which closes the keyboard, finishes
 * the activity and plays the exit animation. onDestroy undoes the stack and event-bus
 * registration.
 */
package com.zenleria.moqu.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zenleria.moqu.R
import com.zenleria.moqu.app.ActivityManager
import com.zenleria.moqu.databinding.ActivityBaseBinding
import com.zenleria.moqu.enevt.EventBusUtil
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.utils.KeyboardUtil
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: Activity的基类
 */
abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), View.OnClickListener {
    /**
     * Assigned only inside onCreate from getViewBinding(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set
    /**
     * Both context and activity are null until onCreate sets them to this instance.
     */
    protected var context: Context? = null
    private lateinit var baseBinding: ActivityBaseBinding
    /**
     * onCreate passes this one reference to ActivityManager.pushTask and onDestroy passes it to
     * removeTask.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>
    var activity: Activity? = null
        protected set

    protected fun setCenterTitle(title: String) {
        baseBinding.titleBar.tvCenterTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any layout is set, so the enter transition is registered first.
        activityEnterAnimation()
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)


        activity = this
        context = this
        activityWeakReference = WeakReference(activity)

        ActivityManager.pushTask(activityWeakReference)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Called after the base layout is set. The subclass returns an inflated binding and must
        // not call setContentView itself, or it would replace the title bar shell.
        binding = getViewBinding()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // MATCH_PARENT on both axes makes the subclass content fill the container below the title
        // bar.
        baseBinding.clViewContainer.addView(binding.root, layoutParams)

        // Runs after the content is attached, because ImmersionBar needs the title bar view from
        // the base layout.
        initStatusBarSetting()

        // 注册事件总线
        EventBusUtil.registerEvent(this)
        // This is the abstract Int setTitle(), not the framework setTitle(CharSequence). It
        // returns a string resource id that is turned into text for the centred title.
        baseBinding.titleBar.tvCenterTitle.text = this.setTitle().resIdToString()
        initView(savedInstanceState)
        initData()
        addListener()

        //是否隐藏返回按钮
        if (isHideBackButton()) {
            hideBackButton()
        } else {
            showBackButton()
        }
        //是否隐藏头部布局
        if (isHideTitleBar()) {
            hideTitleBar()
        } else {
            showTitleBar()
        }
    }

    /**
     * Each call forces fontScale to 1 on the returned Resources, so sp sizes ignore the system
     * font-size setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // 固定字体缩放为1，不随系统字体大小变化
        val configuration = Configuration()
        configuration.fontScale = 1f //1 设置正常字体大小的倍数
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The getter is read only for its side effect of resetting the font scale.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(newBase: Context) {
        // Sets fontScale to 1 before the context is attached, so resources loaded during onCreate
        // already use the fixed scale.
        val newOverride = newBase.resources.configuration
        newOverride.fontScale = 1f //1 设置正常字体大小的倍数
        super.attachBaseContext(newBase.createConfigurationContext(newOverride))
    }


    /**
     * 设置头标题
     *
     * @return 标题
     */
     abstract fun setTitle() : Int

    /**
     * 获取ViewBinding
     *
     * @return ViewBinding
     */
    abstract fun getViewBinding(): VB

    /**
     * 初始化布局View
     *
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 初始化数据
     *
     */
    abstract fun initData()

    /**
     * 初始化监听
     *
     */
    open fun addListener() {
        // Only the back icon is wired here; an override that skips super loses back-icon handling.
        arrayOf<View?>(baseBinding.titleBar.ivBack).setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // Subclasses get every click first, including the back icon's, before the back check below
        // runs.
        onViewClick(view?.id)
        when (view?.id) {
            R.id.iv_back -> {
                back()
            }
            else -> {}
        }
    }

    /**
     * 点击View
     *
     */
    open fun onViewClick(viewId: Int?) {

    }

    /**
     * 沉浸式状态栏配置
     */
    open fun initStatusBarSetting() {
        // The title bar view is handed to ImmersionBar so it is placed to account for the status
        // bar; init() must run last to apply the settings.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(baseBinding.titleBar.clTitleView)
        immersionBar.navigationBarColor(R.color.white)

        //导航栏图标设为深色
        immersionBar.navigationBarDarkIcon(true)
        //设置沉浸式状态栏字体颜色为黑色
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }



    /**
     * 是否隐藏返回键
     *
     */

    open fun isHideBackButton(): Boolean {
        // Default keeps the back icon visible; override to return true to hide it.
        return false
    }

    /**
     * 隐藏返回键
     *
     */
    private fun hideBackButton() {
        baseBinding.titleBar.ivBack.gone()
    }

    /**
     * 显示返回键
     *
     */
    private fun showBackButton() {
        baseBinding.titleBar.ivBack.visible()
    }

    /**
     * 是否隐藏头部布局
     *
     */
    open fun isHideTitleBar(): Boolean {
        // Default keeps the title bar visible.
        return false
    }

    /**
     * 隐藏头部布局
     *
     */
    private fun hideTitleBar() {
        baseBinding.titleBar.clTitleView.gone()
    }

    /**
     * 显示头部布局
     *
     */
    private fun showTitleBar() {
        baseBinding.titleBar.clTitleView.visible()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and true is returned, so the system's default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回
     *
     */
    open fun back() {
        // The keyboard is closed before finish(). The exit transition is set right after finish()
        // so that it applies to this close.
        KeyboardUtil.closeKeyBoard(activity)
        finish()
        activityExitAnimation()
    }

    /**
     * Activity进场动画
     *
     */
    open fun activityEnterAnimation() {
        // API 34 and later use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.in_from_right, R.anim.out_to_left
            )
        } else {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }

    /**
     * Activity退场动画
     *
     */
    open fun activityExitAnimation() {
        // Uses the reverse pair of the enter animations, so the screen slides back out to the
        // right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.in_from_left, R.anim.out_to_right
            )
        } else {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the same reference that was pushed in onCreate; the event-bus unregistration
        // below matches the registration in onCreate.
        ActivityManager.removeTask(activityWeakReference)
        // 反注册事件总线
        EventBusUtil.unregisterEvent(this)
    }

    //所有在Activity/Fragment 需要调用什么方法 都需要在这里再写一个相应的方法，没用的方法留给子类重写，该方法不必提出来了
    //这个是抛出的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {

    }

}
