/*
 * Stops SwipeRefreshLayout from intercepting a gesture once it turns horizontal, so a nested pager
 * can scroll sideways. The decision is tracked per gesture from its down position and reset on up
 * or cancel.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * 嵌套ViewPager时使用的SwipeRefreshLayout：横向滑动交给ViewPager，不触发下拉刷新
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isDraggingHorizontally = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isDraggingHorizontally = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal it stays that way until up or cancel, even
                // if it later turns vertical.
                if (isDraggingHorizontally) return false
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Horizontal means beyond the touch slop sideways and more sideways than vertical;
                // for example, dx 20 and dy 15 with a slop of 16 qualifies.
                if (dx > touchSlop && dx > dy) {
                    isDraggingHorizontally = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDraggingHorizontally = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
