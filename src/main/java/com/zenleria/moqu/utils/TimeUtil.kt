/*
 * Runs a block on the Android main thread after a delay in milliseconds, using an RxJava timer
 * that can be tied to a lifecycle owner.
 */
package com.zenleria.moqu.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 时间工具类
 */
object TimeUtil {

    /**
     * 延迟delay毫秒后在主线程执行block。With an owner, the block is dropped if the owner reaches
     * ON_DESTROY first.
     */
    fun delay(owner: LifecycleOwner? = null, delay: Long = 0L, block: () -> Unit): Disposable {
        val timer = Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        // Disposing the returned Disposable cancels the block if it has not run yet.
        return (if (owner == null) timer else timer.bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY))
            .subscribe { block() }
    }
}
