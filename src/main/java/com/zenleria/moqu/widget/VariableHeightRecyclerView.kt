/*
 * Caps a RecyclerView's measured height at max_height by rewriting the height measure spec before
 * normal measurement runs.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenleria.moqu.R

/**
 * 高度随内容变化、但不超过max_height的RecyclerView。Without max_height it measures as usual.
 */
class VariableHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VariableHeightRecyclerView)
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.VariableHeightRecyclerView_max_height, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        val size = MeasureSpec.getSize(heightSpec)
        // An UNSPECIFIED spec, or any spec larger than the cap, becomes AT_MOST maxHeight, so the
        // list wraps its content up to the cap. For example, EXACTLY 800 with a cap of 300
        // measures at most 300. Smaller specs pass through unchanged.
        val limitedSpec = if (maxHeight > 0 && (mode == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, limitedSpec)
    }
}
