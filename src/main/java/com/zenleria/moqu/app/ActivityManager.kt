/*
 * Keeps a process-wide stack of weakly held activities so that screens can be finished in bulk or
 * by class. It also holds a counter that AppApplication moves up and down on lifecycle events.
 * Entries hold no strong reference, so a collected activity stays in the stack as an empty
 * reference, and the finishing loops skip it.
 */
package com.zenleria.moqu.app

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * Activity 栈管理
 */
object ActivityManager {
    /**
     * activity 管理栈
     */
    private val activityStack = Stack<WeakReference<Activity>>()

    var activityActiveCount = 0
        private set

    /**
     * 作用：activity 压栈，入栈。
     * @param task [Activity]
     */
    fun pushTask(task: WeakReference<Activity>) {
        activityStack.push(task)
    }

    /**
     * 作用：activity 出栈。
     * @param task [Activity]
     */
    fun removeTask(task: WeakReference<Activity>) {
        // Stack.remove matches with equals, which WeakReference does not override, so only the
        // same reference instance that was passed to pushTask is removed.
        activityStack.remove(task)
    }

    /**
     * 作用：除当前activity之外，其余的都结束掉 。
     * @param activity [Activity]
     */
    fun removeTaskAll(activity: Activity? = null) {
        // With the default null argument, every live activity that is not already finishing is
        // finished; otherwise the activity passed in is spared.
        for (reference in activityStack) {
            val stackedActivity = reference.get()
            if (stackedActivity != null) {
                if (!stackedActivity.isFinishing && activity != stackedActivity) {
                    stackedActivity.finish()
                }
            }
        }
    }

    /**
     *  移除某一类 activity。
     */
    fun removeTaskForActivity(vararg activityClass:Class<*> = emptyArray()) {
        if(activityClass.isNotEmpty()){
            for (reference in activityStack) {
                val activity = reference.get()
                if (activity != null) {
                    for (c in activityClass) {
                        if (c == activity.javaClass) {
                            if (!activity.isFinishing) {
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun activityActiveTrue() {
        activityActiveCount++
    }

    fun activityActiveFalse() {
        activityActiveCount--
    }
}
