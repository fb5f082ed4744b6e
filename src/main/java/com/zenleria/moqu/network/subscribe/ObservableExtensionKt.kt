/*
 * Provides RxJava subscribe wrappers that pass each emitted value to onSuccess and turn each error
 * into one of three outcomes: a login-expiry flow, the caller's onFailed with the server code and
 * message, or onFailed with ErrorCode.NO_NETWORK when the device is offline. The wrappers differ
 * only in which widget they drive around the request: none, a LoadingDialog, a
 * MultipleStatusLayout, a SwipeRefreshLayout, both of those, or a QuickAdapterHelper trailing
 * state. Most of them hold back success and ordinary server failures by delayTime through
 * TimeUtil.delay, while login expiry and offline failures are handled at once. All of them share
 * the private loginTimeout and show the message as a toast when onFailed is null. Each returns the
 * Disposable from subscribe, so the caller owns cancelling it.
 */
package com.zenleria.moqu.network.subscribe

import android.app.Activity
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.zenleria.moqu.R
import com.zenleria.moqu.app.ActivityManager
import com.zenleria.moqu.app.NetworkConstant.ErrorCode
import com.zenleria.moqu.enevt.LoginTimeoutMessageEvent
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.sendMessageEvent
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.exception.ResponseThrowable
import com.zenleria.moqu.ui.main.MainActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.LoginUtil
import com.zenleria.moqu.utils.NetworkUtil
import com.zenleria.moqu.utils.SwipeRefreshLayoutUtil
import com.zenleria.moqu.utils.TimeUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.dialog.LoadingDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 默认订阅，不控制控件的显示隐藏
 * @param onSuccess 成功回调
 * @param onFailed 失败回调
 */
fun <T : Any> Observable<T>.subscribeDefault(activity: Activity?, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) =
    subscribe({ response ->
        onSuccess(response)
    }, {
        // The cast has no check, so this wrapper requires every error the upstream Observable
        // signals to already be a ResponseThrowable; any other type raises a ClassCastException
        // inside the error handler.
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        // Connectivity is checked before the server code. So when offline, onFailed always gets
        // ErrorCode.NO_NETWORK and the localized no-network text, whatever code the throwable
        // carried.
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // Online, these codes never reach onFailed: loginTimeout replaces the caller's
                // failure handling, so a caller that needs cleanup on this path cannot get it
                // through onFailed.
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            }else{
                // Without onFailed the server message goes to a toast; passing onFailed suppresses
                // that toast, and the caller then decides how the message is shown.
                if (onFailed != null) {
                    onFailed(throwable.code, throwable.msg)
                } else {
                    msg.showToast()
                }
            }
        }else{
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })

/**
 * 默认订阅，不控制控件的显示隐藏。Delay一定的时间后才回调
 * @param onSuccess 成功回调
 * @param onFailed 失败回调
 */
fun <T : Any> Observable<T>.subscribeDefaultDelay(activity: Activity?, delayTime: Long = 120L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) =
    subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            // onSuccess waits delayTime (120 by default) after the value arrives, measured through
            // TimeUtil.delay, not from the moment of subscribing.
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        // Only the ordinary server-error branch is delayed; the login-expiry and offline branches
        // below run immediately, so they can fire up to delayTime sooner than a success would.
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            }else{
                TimeUtil.delay(delay = delayTime) {
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })

/**
 * 增加一个加载Dialog。加载结束后，等一定的时间再回调
 * @param onSuccess 成功回调
 * @param onFailed 失败回调
 */
fun <T : Any> Observable<T>.subscribeLoading(activity: Activity?, delayTime: Long = 120L, @ColorRes colorResId: Int = R.color.main_color, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable {
    // The dialog is created and shown before subscribing, so it is visible for the whole request;
    // the ?. calls let a null result from DialogUtil pass, and the request then runs without a
    // dialog.
    val loadingDialog: LoadingDialog? = DialogUtil.loadingDialog(activity, colorResId = colorResId)
    loadingDialog?.show()
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            // Dismissal sits inside the delay, so the dialog stays up for delayTime after the
            // value arrives and closes just before onSuccess runs.
            loadingDialog?.dismiss()
            onSuccess(response)
        }
    }, {
        // Dismissing before any branching means every failure path, including login expiry and
        // offline, starts with the loading dialog closed.
        loadingDialog?.dismiss()
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else{
                TimeUtil.delay(delay = delayTime) {
                    loadingDialog?.dismiss()
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 默认订阅，完全控制MultipleStatusLayout。等一定的时间再回调
 * @param onSuccess 成功回调
 * @param onFailed 失败回调
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutIntactly(activity: Activity?, multipleStatusLayout: MultipleStatusLayout, delayTime: Long = 120L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable{
    // The loading view is shown synchronously at subscribe time, and each later branch replaces it
    // with one other state: content, load error or no network.
    multipleStatusLayout.showLoadingView()
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            multipleStatusLayout.showContentView()
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // On login expiry the layout returns to content rather than an error view, and
                // does so immediately, before loginTimeout runs.
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else{
                TimeUtil.delay(delay = delayTime) {
                    // Ordinary server errors show the load-error view after delayTime, while
                    // offline failures below show the no-network view at once, so the two cases
                    // end on different views.
                    multipleStatusLayout.showLoadErrorView()
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            multipleStatusLayout.showNoNetworkView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 默认订阅，同步管理SwipeRefresh和MultipleStatusLayout。等一定的时间再回调
 * 用于含有列表页的有切换状态页的订阅
 */
fun <T : Any> Observable<T>.subscribeComplexLayout(activity: Activity?, swipeRefreshLayout: SwipeRefreshLayout, multipleStatusLayout: MultipleStatusLayout, delayTime: Long = 650L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable{
    // Only the refresh spinner is shown up front; the MultipleStatusLayout keeps whatever state it
    // had until a result or error arrives. The default delayTime here is 650, longer than the 120
    // of the dialog and status-layout wrappers.
    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(swipeRefreshLayout)
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            // The spinner is hidden and the content view shown before onSuccess, so onSuccess runs
            // with both widgets already settled.
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            multipleStatusLayout.showContentView()
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // Login expiry clears both widgets at once without waiting for delayTime.
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delay = delayTime) {
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    // Example: with the default 650, a server error arriving 100 after subscribing
                    // keeps the spinner turning until about 750, then shows the load-error view
                    // and calls onFailed.
                    multipleStatusLayout.showLoadErrorView()
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            // Offline failures skip the delay and switch straight to the no-network view.
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            multipleStatusLayout.showNoNetworkView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 默认订阅，先展示MultipleStatusLayout的Loading状态。等一定的时间再回调
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutFirst(activity: Activity?, multipleStatusLayout: MultipleStatusLayout, delayTime: Long = 120L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable {
    // Unlike subscribeMultipleStatusLayoutIntactly, every outcome here, including server errors
    // and no network, ends on the content view, so failures are reported only through onFailed or
    // a toast, never through the layout's error states.
    multipleStatusLayout.showLoadingView()
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            multipleStatusLayout.showContentView()
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                multipleStatusLayout.showContentView()
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delay = delayTime) {
                    multipleStatusLayout.showContentView()
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            multipleStatusLayout.showContentView()
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 默认订阅，先展示SwipeRefresh的刷新状态
 * 用于含有列表页的订阅
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutFirst(activity: Activity?, swipeRefreshLayout: SwipeRefreshLayout, delayTime: Long = 650L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable {
    // The spinner is started here and hidden on every path: after delayTime for success and server
    // errors, immediately for login expiry and offline.
    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(swipeRefreshLayout)
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delay = delayTime) {
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 默认订阅，下拉刷新控制SwipeRefresh。等一定的时间再回调
 * 用于含有列表页的下拉刷新的订阅
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutRefresh(activity: Activity?, swipeRefreshLayout: SwipeRefreshLayout, delayTime: Long = 350L, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable {
    // This wrapper never shows the spinner, only hides it; its default delay is 350, shorter than
    // the 650 of subscribeSwipeRefreshLayoutFirst.
    return subscribe({ response ->
        TimeUtil.delay(delay = delayTime) {
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            onSuccess(response)
        }
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                TimeUtil.delay(delay = delayTime) {
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    if (onFailed != null) {
                        onFailed(throwable.code, throwable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            }
        }else{
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * 加载更多的订阅，同步更新QuickAdapterHelper的尾部加载状态
 */
fun <T : Any> Observable<T>.subscribeLoadMore(activity: Activity?, helper: QuickAdapterHelper?, onSuccess: (T) -> Unit, onFailed: ((Int, String) -> Unit)? = null, showLoginTimeoutDialog: Boolean = true, showLoginTimeoutToast: Boolean = false, startLogin: Boolean = false) : Disposable{
    // No delay is applied on any path, so the helper's trailing state changes in the same callback
    // that delivers the result or error.
    return subscribe({ response ->
        helper?.trailingLoadState = LoadState.NotLoading(false)
        // The trailing state is set to NotLoading(false) before onSuccess runs, so onSuccess can
        // still overwrite it.
        onSuccess(response)
    }, {
        val throwable: ResponseThrowable = it as ResponseThrowable
        val code = throwable.code
        val msg = throwable.msg
        if (NetworkUtil.isNetworkConnect(activity)) {
            //401、402登录过期
            if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
                // Login expiry leaves the trailing state as on success, NotLoading(false), rather
                // than Error.
                helper?.trailingLoadState = LoadState.NotLoading(false)
                loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
            } else {
                // Error wraps the original throwable, so the helper receives the ResponseThrowable
                // with its server code and message.
                helper?.trailingLoadState = LoadState.Error(it)
                if (onFailed != null) {
                    onFailed(throwable.code, throwable.msg)
                } else {
                    msg.showToast()
                }
            }
        }else{
            // Offline also sets Error with the same throwable, but onFailed receives NO_NETWORK
            // instead of the throwable's own code.
            helper?.trailingLoadState = LoadState.Error(it)
            if (onFailed != null) {
                onFailed(ErrorCode.NO_NETWORK, R.string.no_network.resIdToString())
            } else {
                R.string.no_network.showToast()
            }
        }
    })
}

/**
 * Runs an optional notice first, a dialog or toasts depending on activity and the flags, then
 * always sends LoginTimeoutMessageEvent and calls LoginUtil.logout, in that order.
 */
private fun loginTimeout(activity: Activity?, showLoginTimeoutDialog: Boolean, showLoginTimeoutToast: Boolean, startLogin: Boolean) {
    // The let block's value is the if statement, which is Unit rather than null, so the run branch
    // below executes only when activity itself is null, whatever showLoginTimeoutDialog is.
    activity?.let {
        if (showLoginTimeoutDialog) {
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.login_timeout_tips.resIdToString()) {
                //登录过期，回到MainActivity
                ActivityManager.removeTaskForActivity(activity.javaClass)
                // These steps run from the dialog's callback, after
                // ActivityManager.removeTaskForActivity is called with this activity's class: the
                // keyboard is closed, MainActivity is started, and only then is the current
                // activity finished.
                val intent = Intent(activity, MainActivity::class.java)
                KeyboardUtil.closeKeyBoard(activity)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }?: run {
        // With a null activity no dialog can be shown, so the tips text is toasted; if
        // showLoginTimeoutToast is also true, the same text is toasted a second time just below.
        R.string.login_timeout_tips.showToast()
    }

    // This toast does not depend on the dialog: with a non-null activity and both
    // showLoginTimeoutDialog and showLoginTimeoutToast true, the user gets both.
    if (showLoginTimeoutToast) {
        R.string.login_timeout_tips.showToast()
    }

    // The event and the logout run right after the notice is requested, not from the dialog
    // callback, so they are not tied to the user confirming the dialog.
    LoginTimeoutMessageEvent().sendMessageEvent()

    // activity may be null here and is passed through as is; startLogin comes unchanged from the
    // wrapper's argument, whose default is false.
    LoginUtil.logout(activity, startLogin)
}
