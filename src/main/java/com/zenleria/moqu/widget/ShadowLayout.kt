/*
 * Paints a white rounded rectangle with a shadow layer behind its children, with per-corner radii
 * and per-side shadow switches taken from XML attributes. The constructor reads the attributes
 * once. It sets up the shared paint, fills radii and works out how many pixels each side reserves
 * for the shadow, then adds those amounts to the existing padding. onDraw insets the rectangle by
 * the same stored amounts, so the shadow is painted into that reserved band before the children
 * draw on top.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenleria.moqu.R
import kotlin.math.abs
import kotlin.math.max

/**
 * 带阴影的圆角布局：在子View下面画一个白色圆角矩形和它的阴影。Padding is added on each side that
 * shows a shadow, so children never cover it.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()
    private val radii = FloatArray(8)
    private var shadowLeft = 0
    private var shadowTop = 0
    private var shadowRight = 0
    private var shadowBottom = 0

    init {
        // FrameLayout skips onDraw by default; without this call neither the rectangle nor its
        // shadow would appear.
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        val cornerRadius = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius, 0f)
        // A corner without its own value uses sl_corner_radius.
        val leftTop = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_left_top, cornerRadius)
        val rightTop = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_right_top, cornerRadius)
        val rightBottom = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_right_bottom, cornerRadius)
        val leftBottom = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_left_bottom, cornerRadius)
        // Path.addRoundRect expects x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left.
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom).copyInto(radii)
        if (typedArray.getBoolean(R.styleable.ShadowLayout_sl_show_shadow, true)) {
            val shadowRadius = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_radius, 0f)
            val offsetX = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_x, 0f)
            val offsetY = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_y, 0f)
            val shadowColor = typedArray.getColor(R.styleable.ShadowLayout_sl_shadow_color, 0x2A000000)
            paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor)
            // Symmetric padding leaves room for the largest offset on every side; otherwise each
            // side only leaves what the offset pushes towards it.
            val symmetry = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_symmetry, true)
            // Symmetric example: a radius of 10 with offsets 4 and 6 reserves 16 pixels on every
            // side.
            val even = shadowRadius + max(abs(offsetX), abs(offsetY))
            fun side(show: Int, offset: Float): Int =
                if (!typedArray.getBoolean(show, true)) 0
                else (if (symmetry) even else max(0f, shadowRadius + offset)).toInt()
            shadowLeft = side(R.styleable.ShadowLayout_sl_shadow_left_show, -offsetX)
            shadowTop = side(R.styleable.ShadowLayout_sl_shadow_top_show, -offsetY)
            shadowRight = side(R.styleable.ShadowLayout_sl_shadow_right_show, offsetX)
            shadowBottom = side(R.styleable.ShadowLayout_sl_shadow_bottom_show, offsetY)
        }
        typedArray.recycle()
        // A later setPadding call replaces these totals, while onDraw keeps using the stored
        // shadow insets.
        setPadding(paddingLeft + shadowLeft, paddingTop + shadowTop, paddingRight + shadowRight, paddingBottom + shadowBottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Only the shadow insets are taken off the view size, so padding from XML lies inside the
        // white shape.
        rect.set(shadowLeft.toFloat(), shadowTop.toFloat(), (width - shadowRight).toFloat(), (height - shadowBottom).toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
