/*
 * Adds dividers between the items of a linear list, horizontal or vertical, and optionally before
 * the first and after the last item. The divider colour then fills those gaps. The shared
 * drawItemOffsets helper serves this class and the grid decoration. It reads each visible child's
 * decoration sizes back from the layout manager and paints the strips around the child.
 */
package com.zenleria.moqu.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.resIdToColorId

/**
 * 线性列表分割线，垂直和水平方向都可用
 *
 * @param itemSize 分割线尺寸的dimen资源，为0时用itemSizePx
 * @param itemColor 分割线颜色
 * @param itemSizePx 分割线尺寸（px）
 * @param includeEdge 第一项之前和最后一项之后是否也留分割线
 * @param showLastDivider 最后一项之后是否留分割线（includeEdge为true时）
 */
class NormalLinearDecoration(
    @DimenRes itemSize: Int = R.dimen.dp_0_5,
    @ColorRes itemColor: Int = R.color.gray_F1F1F1,
    itemSizePx: Int = 0,
    private val includeEdge: Boolean = true,
    private val showLastDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * A non-zero dimen resource wins over itemSizePx; passing 0 for itemSize selects the pixel
     * size.
     */
    private val size = if (itemSize != 0) itemSize.dimenResToInt() else itemSizePx

    private val paint = Paint().apply { color = itemColor.resIdToColorId() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        val before = if (position == 0 && includeEdge) size else 0
        // Each item owns the gap after it, and the last item keeps its gap only when both
        // includeEdge and showLastDivider hold. With includeEdge false, a three-item list gets
        // gaps after its first two items only.
        val after = if (isLast && (!includeEdge || !showLastDivider)) 0 else size
        // Any layout manager that is not a LinearLayoutManager is treated as vertical.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.drawItemOffsets(canvas, paint)
    }
}

/**
 * 用paint填充每个子View四周的装饰区域；透明颜色时不绘制
 */
internal fun RecyclerView.drawItemOffsets(canvas: Canvas, paint: Paint) {
    val manager = layoutManager ?: return
    if (paint.alpha == 0) return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        val left = (child.left - manager.getLeftDecorationWidth(child)).toFloat()
        val top = (child.top - manager.getTopDecorationHeight(child)).toFloat()
        val right = (child.right + manager.getRightDecorationWidth(child)).toFloat()
        val bottom = (child.bottom + manager.getBottomDecorationHeight(child)).toFloat()
        // The first two rectangles cover the strips above and below the child across the full
        // decorated width. The other two cover the left and right strips at the child's height, so
        // each corner is painted once.
        canvas.drawRect(left, top, right, child.top.toFloat(), paint)
        canvas.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
        canvas.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
        canvas.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
    }
}
