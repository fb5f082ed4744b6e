package com.zenleria.moqu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxFragment
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.FragmentBaseBinding
import com.zenleria.moqu.enevt.EventBusUtil
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: Fragment的基类
 */
abstract class BaseFragment<VB : ViewBinding> : RxFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set
    private lateinit var baseBinding: FragmentBaseBinding

    /**
     * 是否已懒加载过数据。Set before lazeLoadData runs; subclasses may also set it themselves.
     */
    protected var loadedData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        binding = getViewBinding()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The subclass layout fills the container under the shared title bar.
        baseBinding.clViewContainer.addView(binding.root, layoutParams)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments have nothing to go back to, so the back icon is never shown.
        baseBinding.titleBar.ivBack.gone()
        //是否隐藏头部布局
        if (isHideTitleBar()) {
            baseBinding.titleBar.clTitleView.gone()
        } else {
            baseBinding.titleBar.clTitleView.visible()
            baseBinding.titleBar.tvCenterTitle.text = setTitle().resIdToString()
        }
        initStatusBarSetting()
        // 注册事件总线
        EventBusUtil.registerEvent(this)
        initView(savedInstanceState)
        initData()
        addListener()
    }

    override fun onResume() {
        super.onResume()
        // 懒加载：只在第一次可见时加载。A fragment added hidden (main tabs) waits until it is shown
        // and resumed; pager pages are resumed only when they become the current page.
        if (!loadedData && !isHidden) {
            loadedData = true
            lazeLoadData()
        }
    }

    override fun onDestroyView() {
        // 反注册事件总线
        EventBusUtil.unregisterEvent(this)
        super.onDestroyView()
    }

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
     * 懒加载数据，第一次可见时调用
     *
     */
    open fun lazeLoadData() {

    }

    /**
     * 初始化监听
     *
     */
    open fun addListener() {

    }

    /**
     * 设置头标题，只在显示头部布局时使用
     *
     * @return 标题
     */
    open fun setTitle(): Int {
        return R.string.empty_string
    }

    /**
     * 是否隐藏头部布局。Fragments show their own headers, so the shared title bar is hidden unless a
     * subclass returns false.
     */
    open fun isHideTitleBar(): Boolean {
        return true
    }

    /**
     * 沉浸式状态栏配置。Only the shared title bar is padded here; fragments with their own header
     * override this.
     */
    open fun initStatusBarSetting() {
        if (!isHideTitleBar()) {
            ImmersionBar.with(this, false)
                .titleBar(baseBinding.titleBar.clTitleView)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun onClick(view: View?) {
        onViewClick(view?.id)
    }

    /**
     * 点击View
     *
     */
    open fun onViewClick(viewId: Int?) {

    }

    //所有在Fragment需要接收的事件都从这里抛出，子类按需重写
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {

    }
}
