/*
 * Draws grid lines of one fixed thickness behind every visible child of a grid RecyclerView and
 * reserves item offsets so those lines have room. The constructor resolves dividerSize once and
 * loads the drawable that paints every band. onDraw then strokes bands above, below, left and
 * right of each attached child. getItemOffsets splits dividerSize between each item's left and
 * right by column, using the span count taken from a Grid or StaggeredGrid layout manager.
 */
package com.zenleria.moqu.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenleria.moqu.R
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.utils.ContextUtil

class FullItemDecoration(
    lineHeight: Int = R.dimen.dp_10,
    lineColor: Int = R.color.line_color,
    lineHeightInt: Int = -1
) : RecyclerView.ItemDecoration() {
    private var dividerSize = -1
    private val divider: Drawable

    init {
        // -1 means "no explicit size", so the dimension resource is used instead; an explicit size
        // of -1 cannot be requested.
        this.dividerSize = if (lineHeightInt == -1) {
            lineHeight.dimenResToInt()
        } else {
            lineHeightInt
        }
        // lineColor is passed to getDrawable, so a color resource yields a ColorDrawable that
        // fills each divider rectangle.
        divider =
            ContextUtil.getInstance.resources.getDrawable(
                lineColor,
                ContextUtil.getInstance.context.theme
            )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontalLine(canvas, parent)
        drawVerticalLine(canvas, parent)
    }

    /**
     * 画横线
     */
    private fun drawHorizontalLine(c: Canvas, parent: RecyclerView) {
        //获取recyclerView中孩子的个数，并轮询
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            //获取每一个孩子View
            val child = parent.getChildAt(i)
            //1、横线 防止边界溢出,画横线
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            //2\计算每一个分割线矩形的bounds
            val left = (child.left - layoutParams.leftMargin - dividerSize)
            // The band runs dividerSize past both side margins so it meets the vertical lines at
            // the corners.
            val right = (child.right + layoutParams.rightMargin + dividerSize)
            //绘制顶部横线
            val top = (child.top + layoutParams.topMargin)
            val bottom = (child.top + layoutParams.topMargin - dividerSize)
            // Bounds are passed as (left, bottom, right, top), placing the band just above the
            // child: with top 100, margin 0 and size 10 it covers y 90 to 100.
            divider.setBounds(left, bottom, right, top)
            divider.draw(c)
            //绘制底部横线
            val top2 = (child.bottom + layoutParams.bottomMargin)
            val bottom2 = (child.bottom + layoutParams.bottomMargin + dividerSize)
            divider.setBounds(left, top2, right, bottom2)
            divider.draw(c)

        }
    }

    /**
     * 画竖线
     */
    private fun drawVerticalLine(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            //1\绘制左边竖线
            val top = (child.top - layoutParams.topMargin)
            // Extended by dividerSize below so the side line runs down through the bottom
            // horizontal band.
            val bottom = (child.bottom + layoutParams.bottomMargin + dividerSize)
            val left = (child.left - layoutParams.leftMargin - dividerSize)
            val right = (child.left - layoutParams.leftMargin)
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
            //2\绘制最右边竖线
            val top2 = (child.top - layoutParams.topMargin)
            val bottom2 = (child.bottom + layoutParams.bottomMargin + dividerSize)
            val left2 = (child.right + layoutParams.rightMargin)
            val right2 = (child.right + layoutParams.rightMargin + dividerSize)
            divider.setBounds(left2, top2, right2, bottom2)
            divider.draw(c)
        }
    }


    /**
     * 需要设置item的偏移量
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = getSpanCount(parent)
        //获取view在parent中的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        val childLength = itemPosition + 1 // 当前item所在的位置
        var left = 0
        var top = 0
        var right = 0
        val bottom = dividerSize
        // 4\需要设置item的偏移量
        if ((childLength - 1) % spanCount == 0) { // 左边
            left = dividerSize
            right = (dividerSize * (1.0 / spanCount)).toInt()
        } else if (childLength % spanCount == 0) { // 右边
            left = (dividerSize * (1.0 / spanCount)).toInt()
            right = dividerSize
        } else { // 中间
            left = (dividerSize * ((spanCount + 1 - (childLength % spanCount)) * 1.0 / spanCount)).toInt()
            right = (dividerSize * ((childLength % spanCount) * 1.0 / spanCount)).toInt()
        }

        // 第一行顶部留出 dividerSize
        if (childLength <= spanCount) {
            top = dividerSize
        }
        outRect[left, top, right] = bottom
    }


    /**
     * 获取列数
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {

            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        // Stays -1 when the layout manager is neither grid type.
        return spanCount
    }
}
