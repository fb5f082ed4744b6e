/*
 * Draws an image view's drawable clipped to a rounded rectangle or a circle, with an optional fill
 * behind it and an optional stroke border over it. The constructor reads the styled attributes,
 * then initView creates the background and border paints only for nonzero values. For the circle
 * type onMeasure squares the view. onDraw renders the drawable through the image matrix into a
 * view-sized bitmap with drawable2Bitmap, uses it as a clamped shader, and paints background,
 * image and border in that order inside the padded content area.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenleria.moqu.R
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.resIdToColorId

/**
 * 自定义圆角控件,支持Circle和Round两种类型
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val roundImageViewPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var borderPaint: Paint? = null // 边框画笔
    private var backgroundPaint: Paint? = null // 背景画笔
    /**
     * Kept as the enum ordinal so it can be compared directly with the integer read from riv_type.
     */
    private var roundType = RoundType.ROUND.ordinal //默认是圆角
    private var radius = R.dimen.dp_8.dimenResToInt() // 默认圆角值
    private var borderColor = R.color.line_color.resIdToColorId() // 默认边框颜色
    private var borderWidth = 0 // 默认边框宽度
    /**
     * A value of 0 creates no background paint, so a fully transparent colour behaves like leaving
     * the attribute unset.
     */
    private var roundImageViewBackgroundColor = 0 // 默认背景颜色

    enum class RoundType {
        ROUND, CIRCLE;
    }

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundImageView,
            defStyleAttr,
            0
        )
        try {
            roundType =
                if (typedArray.hasValue(R.styleable.RoundImageView_riv_type)) typedArray.getInt(R.styleable.RoundImageView_riv_type, RoundType.ROUND.ordinal) else RoundType.ROUND.ordinal
            radius =
                if (typedArray.hasValue(R.styleable.RoundImageView_riv_radius)) typedArray.getDimensionPixelSize(
                    R.styleable.RoundImageView_riv_radius,
                    R.dimen.dp_8.dimenResToInt()
                ) else R.dimen.dp_8.dimenResToInt()
            borderWidth =
                if (typedArray.hasValue(R.styleable.RoundImageView_riv_border_width)) typedArray.getDimensionPixelSize(
                    R.styleable.RoundImageView_riv_border_width,
                    0
                ) else 0
            borderColor =
                if (typedArray.hasValue(R.styleable.RoundImageView_riv_border_color)) typedArray.getColor(R.styleable.RoundImageView_riv_border_color, R.color.line_color.resIdToColorId()) else R.color.line_color.resIdToColorId()
            roundImageViewBackgroundColor =
                if (typedArray.hasValue(R.styleable.RoundImageView_riv_background_color)) typedArray.getColor(
                    R.styleable.RoundImageView_riv_background_color,
                    0
                ) else 0
        } finally {
            typedArray.recycle()
        }
        // The paints depend on the attribute values, so they are built only after the TypedArray
        // has been read.
        initView()
    }

    private fun initView() {
        // Each paint exists only when its value is nonzero; onDraw checks the paint for null to
        // decide whether to draw that layer.
        if (roundImageViewBackgroundColor != 0) {
            backgroundPaint = Paint().apply {
                style = Paint.Style.FILL
            }
            backgroundPaint?.isAntiAlias = true
            backgroundPaint?.color = roundImageViewBackgroundColor
        }
        if (borderWidth != 0) {
            borderPaint = Paint().apply {
                style = Paint.Style.STROKE
            }
            borderPaint?.isAntiAlias = true
            borderPaint?.color = borderColor
            borderPaint?.strokeWidth = borderWidth.toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (roundType == RoundType.CIRCLE.ordinal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The view is measured normally, then both sides shrink to the smaller one so the
            // circle fits; 120x80 becomes 80x80.
            val size = measuredHeight.coerceAtMost(measuredWidth)
            setMeasuredDimension(size, size)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun drawable2Bitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null

        // The bitmap takes the full view size, and drawing through imageMatrix places the drawable
        // as the scale type laid it out, so the shader's pixels line up with where the plain view
        // would draw it.
        val bitmap: Bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val imageMatrix: Matrix? = this.imageMatrix
        if (imageMatrix != null) {
            canvas.concat(imageMatrix)
        }
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        // With no drawable, or one whose intrinsic width or height is 0, nothing is drawn.
        val drawable = this.drawable ?: return
        if (drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        // With no image matrix and no top or left padding, the drawable is drawn as it is, with no
        // rounding, background or border.
        if (imageMatrix == null && paddingTop == 0 && paddingLeft == 0) {
            drawable.draw(canvas)
        } else {
            // Saving the count lets restoreToCount undo both the optional clip and the padding
            // translation in one call.
            val saveCount = canvas.saveCount
            canvas.save()
            if (cropToPadding) {
                val scrollX = scrollX
                val scrollY = scrollY
                canvas.clipRect(
                    scrollX + paddingLeft,
                    scrollY + paddingTop,
                    scrollX + right - left - paddingRight,
                    scrollY + bottom - top - paddingBottom
                )
            }
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            // The size of the padded content area that the translated canvas draws in.
            val contentWidth = width - paddingLeft - paddingRight
            val contentHeight = height - paddingTop - paddingBottom

            if (roundType == RoundType.ROUND.ordinal) {
                val bitmap = drawable2Bitmap(drawable)
                // CLAMP repeats the bitmap's edge pixels wherever the shape reaches beyond it.
                roundImageViewPaint.shader =
                    BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // The background fills the whole content area first, so it shows through
                // transparent parts of the image.
                if(backgroundPaint != null){
                    canvas.drawRoundRect(
                        RectF(
                            0f,
                            0f,
                            contentWidth.toFloat(),
                            contentHeight.toFloat()
                        ),
                        radius.toFloat(),
                        radius.toFloat(),
                        backgroundPaint!!
                    )
                }
                // The image uses the same inset rectangle as the border, so the stroke covers the
                // image's outer edge.
                canvas.drawRoundRect(
                    RectF(
                        (borderWidth / 2).toFloat(),
                        (borderWidth / 2).toFloat(),
                        (contentWidth - (borderWidth / 2)).toFloat(),
                        (contentHeight - (borderWidth / 2)).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    roundImageViewPaint
                )
                if(borderPaint != null){
                    // The stroke is centred on its path, so the half-width inset puts its outer
                    // edge on the content edge. A border of 4 on 100x100 gives the rectangle 2..98
                    // and a stroke covering 0..4 and 96..100; with integer division an odd width
                    // of 3 insets by 1.
                    canvas.drawRoundRect(
                        RectF(
                            (borderWidth / 2).toFloat(),
                            (borderWidth / 2).toFloat(),
                            (contentWidth - (borderWidth / 2)).toFloat(),
                            (contentHeight - (borderWidth / 2)).toFloat()
                        ),
                        radius.toFloat(),
                        radius.toFloat(),
                        borderPaint!!
                    )
                }
            } else if (roundType == RoundType.CIRCLE.ordinal) {
                val bitmap = drawable2Bitmap(drawable)
                roundImageViewPaint.shader =
                    BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // 圆的半径 = 内容宽度 / 2;
                if(backgroundPaint != null){
                    // The canvas is already translated by the padding, so the centre is that of the
                    // content area. A radius of half its width relies on onMeasure having squared
                    // the view. For example, 80x80 without padding gives centre (40, 40), radius 40.
                    canvas.drawCircle(
                        (contentWidth / 2).toFloat(),
                        (contentHeight / 2).toFloat(),
                        (contentWidth / 2).toFloat(),
                        backgroundPaint!!
                    )
                }
                canvas.drawCircle(
                    (contentWidth / 2).toFloat(),
                    (contentHeight / 2).toFloat(),
                    (contentWidth / 2).toFloat(),
                    roundImageViewPaint
                )
                // The radius shrinks by half the border width to keep the stroke inside the
                // circle: width 80 with border 4 gives radius 38, so the stroke spans 36 to 40
                // from the centre.
                if(borderPaint != null){
                    canvas.drawCircle(
                        (contentWidth / 2).toFloat(),
                        (contentHeight / 2).toFloat(),
                        (contentWidth / 2 - (borderWidth / 2)).toFloat(),
                        borderPaint!!
                    )
                }
            } else {
                // Any riv_type value other than the two ordinals draws the drawable through the
                // image matrix with no clipping shape.
                imageMatrix?.let { canvas.concat(it) }
                drawable.draw(canvas)
            }
            // Restores the canvas to its state before the clip and translation.
            canvas.restoreToCount(saveCount)
        }
    }

}
