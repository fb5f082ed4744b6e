/*
 * Null-tolerant helpers for SwipeRefreshLayout that set the spinner colour (main_color by default)
 * and show or hide the refresh spinner. Both show and hide change isRefreshing through post, so
 * the change runs after the current layout pass.
 */
package com.zenleria.moqu.utils

import androidx.annotation.ColorRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenleria.moqu.R

object SwipeRefreshLayoutUtil {

    fun setColorSchemeResources(
        swipeRefreshLayout: SwipeRefreshLayout?,
        @ColorRes colorResId: Int = R.color.main_color
    ) {
        swipeRefreshLayout?.setColorSchemeResources(colorResId)
    }

    fun showSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.let {
            // A layout that is already refreshing is left alone, so repeated calls do not post
            // again.
            if (!swipeRefreshLayout.isRefreshing) {
                // The layout is disabled only while the change is scheduled and enabled again in
                // the same call, before the posted change runs.
                swipeRefreshLayout.isEnabled = false
                swipeRefreshLayout.post {
                    swipeRefreshLayout.isRefreshing = true
                }
                swipeRefreshLayout.isEnabled = true
            }
        }
    }

    fun hideSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.let {
            // Posted whatever the current state, so it also runs after a show whose post has not
            // run yet.
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
