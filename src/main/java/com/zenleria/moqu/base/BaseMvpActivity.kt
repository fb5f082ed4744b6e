package com.zenleria.moqu.base

import androidx.viewbinding.ViewBinding

/**
 * @Description: MVP模式Activity的基类
 */
abstract class BaseMvpActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Created on first use, which is in initView or initData at the latest, and kept for the
     * activity's lifetime.
     */
    val activityPresenter: P by lazy { getPresenter() }

    /**
     * 创建Presenter，并绑定View
     *
     * @return Presenter
     */
    abstract fun getPresenter(): P
}
