/*
 * Kotlin extension helpers for views, resources, strings, rich text and events. Every resource
 * lookup goes through two lazily created top-level values taken from ContextUtil.getInstance, so
 * ContextUtil must be ready before the first resource helper runs. The size converters build on
 * dimenResToFloat and dimenResToInt. The rich text helpers return new spannable copies and leave
 * the receiver unchanged.
 */
package com.zenleria.moqu.extension

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.zenleria.moqu.enevt.EventBusUtil
import com.zenleria.moqu.enevt.MessageEvent
import com.zenleria.moqu.utils.ContextUtil

/**
 * This is created on first use and then reused for the life of the process, so later lookups never
 * go back to ContextUtil.
 */
private val resources: Resources by lazy {
    ContextUtil.getInstance.resources
}
private val context: Context by lazy {
    ContextUtil.getInstance.context
}

/**
 * 为指定的视图设置一个统一的点击处理逻辑。
 *
 * @param block 点击事件的处理代码块，接收被点击的视图作为参数。
 */
fun Array<View?>.setOnClickListener(block: (View) -> Unit) {
    // The same listener object is shared by every non-null view, and block gets the clicked view
    // so callers can tell the views apart.
    val listener = View.OnClickListener { block(it) }
    forEach { it?.setOnClickListener(listener) }
}

/**
 * 允许为一组可选视图批量设置点击监听器。
 *
 * 此扩展函数简化了为多个视图设置相同点击处理逻辑的过程，
 * 它接受一个OnClickListener，并应用于数组中所有非空视图。
 *
 * @param listener 要设置给视图数组中每个非空视图的点击监听器。
 */
fun Array<View?>.setOnClickListener(listener: View.OnClickListener) {
    forEach { it?.setOnClickListener(listener) }
}

/**
 * 将资源ID转换为字符串
 */
fun @receiver:StringRes Int.resIdToString(): String {
    return resources.getString(this)
}

/**
 * 将资源ID转换为具体的颜色值
 */
fun @receiver:ColorRes Int.resIdToColorId(): Int {
    return ContextCompat.getColor(context, this)
}

/**
 * 将维度资源ID转换为整数值
 */
fun @receiver:DimenRes Int.dimenResToInt(): Int {
    return resources.getDimensionPixelSize(this)
}

/**
 * 将维度资源ID转换为浮点值
 */
fun @receiver:DimenRes Int.dimenResToFloat(): Float {
    return resources.getDimension(this)
}

/**
 * 将维度资源的像素值转换为sp值
 */
fun Int.sp2TextSize(): Float {
    // The receiver is a dimension resource id, not a pixel value, and its pixel size is turned
    // back into sp. For example, a 32px dimension with scaledDensity 2.0 gives 16f.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // From API 34, deriveDimension applies the font scale curve instead of dividing by
        // scaledDensity, so large font scales need not scale linearly.
        TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, dimenResToFloat(), resources.displayMetrics)
    } else {
        dimenResToFloat() / ContextUtil.getInstance.resources.displayMetrics.scaledDensity
    }
}

/**
 * 将维度资源的像素值转换为sp值（取整）
 */
fun Int.sp2TextSizeInt(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, dimenResToFloat(), resources.displayMetrics)
    } else {
        // toInt truncates toward zero, so 15.75 becomes 15.
        dimenResToFloat() / ContextUtil.getInstance.resources.displayMetrics.scaledDensity
    }.toInt()
}

/**
 * 将维度资源的像素值转换为dp值
 */
fun Int.dpToScaleSize(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, dimenResToFloat(), resources.displayMetrics)
    } else {
        // Here dimenResToInt rounds the pixel size before the division. For example, 45px at
        // density 3.0 gives 15.
        dimenResToInt() / ContextUtil.getInstance.resources.displayMetrics.density
    }.toInt()
}

/**
 * 判断给定的字符串是否为空或空白，如果是，则返回一个空字符串，否则返回原字符串。
 */
fun String?.formatNullString(): String {
    // Whitespace-only input such as "  " also gives "", while any other text is returned
    // untrimmed.
    return if (this.isNullOrBlank()) "" else this
}

/**
 * 获取TextView的文本。
 * 这个扩展函数旨在简化从TextView中获取文本字符串的过程。
 *
 * @return 返回TextView上的文本，已去除前后的空白字符。
 */
fun TextView.getTextString() = this.text.toString().trim()

/**
 * ```
 * 扩展函数，用于简化事件的发送
 * 通过此扩展函数，MessageEvent实例可以方便地发送到EventBus事件总线
 * ```
 */
fun MessageEvent.sendMessageEvent() {
    EventBusUtil.sendEvent(this)
}

/**
 * 通过 Rich文本 的形式 来给字符串中的某一部分添加颜色，而不影响其他部分
 */
fun CharSequence.richTextColor(text: String, @ColorRes color: Int): CharSequence {
    var result = this

    // Only the first occurrence gets the colour span. When text is absent, the receiver itself is
    // returned rather than a spannable copy.
    if (result.contains(text)) {
        val startIndex = result.indexOf(text)
        // The end index is exclusive: for "Total 42" and text "42", start is 6 and end is 8.
        val endIndex = startIndex + text.length

        // 创建一个 SpannableStringBuilder（可编辑字符串）
        // 这样后续可以设置样式，SpannableStringBuilder 支持多种样式的设置（颜色，文本大小等）
        result = SpannableStringBuilder(result).apply {
            // 设置前景色 = 文字颜色，ForegroundColorSpan
            setSpan(ForegroundColorSpan(color.resIdToColorId()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return result
}

/**
 * 扩展函数，用于富文本中的某个部分添加文字大小样式
 * 此函数通过AbsoluteSizeSpan将文本的第一个字符的字号设置为指定的textSize
 */
fun CharSequence.richOneTextSize(textSize: Int): CharSequence {
    // The receiver must hold at least one character, because the span always covers index 0 to 1.
    // The true flag makes textSize count as dip.
    val result = SpannableString(this)

    // 将字串的第一个字符的 字号 设置成不同的大小，1个字符
    result.setSpan(AbsoluteSizeSpan(textSize, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return result
}
