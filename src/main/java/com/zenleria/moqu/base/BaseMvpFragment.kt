package com.zenleria.moqu.base

import androidx.viewbinding.ViewBinding

/**
 * @Description: MVP模式Fragment的基类
 */
abstract class BaseMvpFragment<P : BasePresenter<*>, VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * Created on first use and kept for the fragment's lifetime, across view re-creation.
     */
    val fragmentPresenter: P by lazy { getPresenter() }

    /**
     * 创建Presenter，并绑定View
     *
     * @return Presenter
     */
    abstract fun getPresenter(): P
}
