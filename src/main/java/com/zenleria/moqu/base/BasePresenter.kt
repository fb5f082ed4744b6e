package com.zenleria.moqu.base

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zenleria.moqu.network.model.AppNetworkModel

/**
 * @Description: Presenter的基类
 *
 * V is the concrete screen (an Activity or a Fragment), so presenters can pass [view] straight to
 * AppNetworkModel as the LifecycleOwner that ends their requests.
 */
abstract class BasePresenter<V> {

    /**
     * Set once by the screen's getPresenter(). It is kept until the presenter itself is collected
     * with its screen, so a delayed callback that arrives after onDestroy still finds the view.
     */
    private var attachedView: V? = null

    /**
     * 绑定的View。Reading it before setView throws IllegalStateException.
     */
    val view: V
        get() = attachedView ?: throw IllegalStateException("setView() has not been called")

    /**
     * 网络请求
     */
    val model = AppNetworkModel

    /**
     * The Activity a Fragment view had when it was set, used once the Fragment is detached.
     */
    private var fragmentActivity: Activity? = null

    /**
     * The view itself for an Activity, or the Activity a Fragment is (or was last) attached to.
     */
    val activity: Activity
        get() = when (val v = view) {
            is Activity -> v
            is Fragment -> v.activity ?: fragmentActivity ?: throw IllegalStateException("Fragment not attached")
            else -> throw IllegalStateException("View is neither an Activity nor a Fragment")
        }

    val context: Context
        get() = activity

    /**
     * 绑定View
     */
    fun setView(view: V) {
        attachedView = view
        fragmentActivity = (view as? Fragment)?.activity
    }
}
