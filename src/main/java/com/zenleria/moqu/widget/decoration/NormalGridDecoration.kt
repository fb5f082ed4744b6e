/*
 * Spaces the cells of a GridLayoutManager list evenly and fills the gaps with a colour through
 * drawItemOffsets. Any other layout manager gets no offsets.
 */
package com.zenleria.moqu.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.resIdToColorId

/**
 * 网格列表间距：列与列、行与行之间等宽，外边缘不留
 *
 * @param spacing 间距的dimen资源
 * @param colorRes 间距颜色
 */
class NormalGridDecoration(
    @DimenRes spacing: Int,
    @ColorRes colorRes: Int = R.color.transparent
) : RecyclerView.ItemDecoration() {

    private val space = spacing.dimenResToInt()

    private val paint = Paint().apply { color = colorRes.resIdToColorId() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // Each column gives up the same total width, so the cells stay equal.
        outRect.left = column * space / spanCount
        // Example: space 12 with 3 columns gives left/right pairs of 0/8, 4/4 and 8/0, so each
        // column gives up 8 pixels in total.
        outRect.right = space - (column + 1) * space / spanCount
        // Only rows after the first get a top gap, and no bottom gap is ever added, so the grid
        // has no outer edge at top or bottom.
        outRect.top = if (row > 0) space else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.drawItemOffsets(canvas, paint)
    }
}
