/*
 * A container that shows either its ordinary children or a single status view for loading, load
 * error, common error, no data or no network, each status view tagged with its MultipleStatus
 * value. A status view comes from an XML attribute, from a layout id passed to a show call, or
 * from a built-in binding. addMultipleStatusView chooses one, inserts it once at index 0, and then
 * calls showMultipleStatusView so that only that child is visible. showContentView hides every
 * tagged status view again. A tap on the layout in an error or no-network state calls the retry
 * listener.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.MultipleStatusCommonErrorBinding
import com.zenleria.moqu.databinding.MultipleStatusEmptyBinding
import com.zenleria.moqu.databinding.MultipleStatusLoadErrorBinding
import com.zenleria.moqu.databinding.MultipleStatusLoadingBinding
import com.zenleria.moqu.databinding.MultipleStatusLoadingListBinding
import com.zenleria.moqu.databinding.MultipleStatusNoDataBinding
import com.zenleria.moqu.databinding.MultipleStatusNoNetworkBinding

/**
 * use： 可以显示多种状态的布局
 */
class MultipleStatusLayout : LinearLayoutCompat {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Kotlin runs all property initializers before this body, so inflater and
        // defaultLayoutParams are ready and the null initializers of the view fields cannot
        // overwrite what is set here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout)
        try {
            // -1 marks an absent attribute; a given layout is inflated without a parent and
            // receives defaultLayoutParams only when first added.
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_loading_view, -1)
                .takeIf { it != -1 }?.let {
                    loadingView = inflater.inflate(it, null)
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_load_error_view, -1)
                .takeIf { it != -1 }?.let {
                    loadErrorView = inflater.inflate(it, null)
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_common_error_view, -1)
                .takeIf { it != -1 }?.let {
                    commonErrorView = inflater.inflate(it, null)
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_data_view, -1)
                .takeIf { it != -1 }?.let {
                    noDataView = inflater.inflate(it, null)
                }
            typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_network_view, -1)
                .takeIf { it != -1 }?.let {
                    noNetworkView = inflater.inflate(it, null)
                }

            // Kept as an Int, so a value matching neither ordinal later falls back to the default
            // loading layout.
            loadingType = typedArray.getInt(R.styleable.MultipleStatusLayout_msl_loading_type, LoadingType.DEFAULT.ordinal)
        } finally {
            typedArray.recycle()
        }
        // Only the three error-type states trigger retry; taps while loading, empty or showing
        // content do nothing.
        setOnClickListener {
            when(status){
                MultipleStatus.LOAD_ERROR,
                MultipleStatus.COMMON_ERROR,
                MultipleStatus.NO_NETWORK -> {
                    retryClickListener?.invoke()
                }
                else -> {}
            }
        }
    }

    /**
     * 默认的布局参数
     */
    private val defaultLayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Lazy, so the inflater is fetched once, at the first inflate.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    enum class LoadingType{
        DEFAULT, LIST
    }

    enum class MultipleStatus{
        CONTENT, LOADING, LOAD_ERROR, COMMON_ERROR, NO_DATA, NO_NETWORK
    }

    private var status: MultipleStatus = MultipleStatus.CONTENT

    /**
     * Holds a LoadingType ordinal, not the enum, because it is read straight from the XML integer
     * attribute.
     */
    private var loadingType: Int = LoadingType.DEFAULT.ordinal

    private var loadingView: View? = null

    private var loadErrorView: View? = null

    private var commonErrorView: View? = null

    private var noDataView: View? = null

    private var noNetworkView: View? = null

    private var retryClickListener: (() -> Unit)? = null

    fun setOnRetryClickListener(retryClickListener: () -> Unit){
        this.retryClickListener = retryClickListener
    }

    /**
     * For every show method, layoutId -1 means none. A preset view from XML wins over layoutId,
     * and so does a status view that an earlier call added. With none, the built-in layout for
     * that status is used.
     */
    fun showLoadingView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(loadingView, layoutId, MultipleStatus.LOADING)
    }

    fun showLoadErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(loadErrorView, layoutId, MultipleStatus.LOAD_ERROR)
    }

    fun showCommonErrorView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(commonErrorView, layoutId, MultipleStatus.COMMON_ERROR)
    }

    fun showNoDataView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(noDataView, layoutId, MultipleStatus.NO_DATA)
    }

    fun showNoNetworkView(@LayoutRes layoutId: Int = -1) {
        addMultipleStatusView(noNetworkView, layoutId, MultipleStatus.NO_NETWORK)
    }

    /**
     * The status views are hidden rather than removed, so later show calls find and reuse them by
     * tag.
     */
    fun showContentView(){
        status = MultipleStatus.CONTENT
        repeat(childCount){
            val child: View = getChildAt(it)
            child.visibility = if (child.tag == MultipleStatus.LOADING ||
                child.tag == MultipleStatus.LOAD_ERROR ||
                child.tag == MultipleStatus.COMMON_ERROR ||
                child.tag == MultipleStatus.NO_DATA ||
                child.tag == MultipleStatus.NO_NETWORK
            ){
                View.GONE
            }else {
                View.VISIBLE
            }
        }
    }

    private fun addMultipleStatusView(
        customView: View?,
        layoutId: Int,
        status: MultipleStatus
    ) {
        // Example: the first showNoDataView() with nothing preset finds no child, inflates
        // MultipleStatusNoDataBinding, tags it NO_DATA and adds it; the next call finds that child
        // and ignores any layoutId.
        this.status = status
        (customView ?: (0 until childCount).map { getChildAt(it) }.find { it.tag == status })?.let {
            // The tag is what the lookup and both visibility passes match on, so a preset view
            // must carry it too.
            it.tag = status
            // 自定义视图或已添加的状态视图只添加一次，再次显示时复用
            if (it.parent == null) {
                // Index 0 puts status views ahead of the content children, and defaultLayoutParams
                // makes them fill the layout.
                addView(it, 0, defaultLayoutParams)
            }
        } ?: if (layoutId != -1) {
            val layoutView = inflater.inflate(layoutId, null).apply { this.tag = status }
            addView(layoutView, 0, defaultLayoutParams)
        } else {
            val view: View = when (status) {
                MultipleStatus.LOAD_ERROR -> {
                    val binding = MultipleStatusLoadErrorBinding.inflate(inflater)
                    binding.root.apply {
                        this.tag = status
                    }
                }
                MultipleStatus.COMMON_ERROR -> {
                    val binding = MultipleStatusCommonErrorBinding.inflate(inflater)
                    binding.root.apply {
                        this.tag = status
                    }
                }
                MultipleStatus.NO_NETWORK -> {
                    val binding = MultipleStatusNoNetworkBinding.inflate(inflater)
                    binding.root.apply {
                        this.tag = status
                    }
                }
                MultipleStatus.LOADING -> {
                    // Value 1 selects the list loading layout; 0 and any other value use the
                    // default one.
                    when(loadingType){
                        LoadingType.DEFAULT.ordinal -> {
                            val binding = MultipleStatusLoadingBinding.inflate(inflater)
                            binding.root.apply {
                                this.tag = status
                            }
                        }
                        LoadingType.LIST.ordinal -> {
                            val binding = MultipleStatusLoadingListBinding.inflate(inflater)
                            binding.root.apply {
                                this.tag = status
                            }
                        }
                        else -> {
                            val binding = MultipleStatusLoadingBinding.inflate(inflater)
                            binding.root.apply {
                                this.tag = status
                            }
                        }
                    }
                }
                MultipleStatus.NO_DATA -> {
                    val binding = MultipleStatusNoDataBinding.inflate(inflater)
                    binding.root.apply {
                        this.tag = status
                    }
                }
                // No show method passes CONTENT; the branch keeps this when exhaustive over the
                // enum so it can yield a View.
                MultipleStatus.CONTENT -> {
                    val binding = MultipleStatusEmptyBinding.inflate(inflater)
                    binding.root.apply {
                        this.tag = status
                    }
                }
            }
            // Like the other paths, this is followed by showMultipleStatusView, so the new view
            // appears at once.
            addView(view, 0, defaultLayoutParams)
        }
        // 默认展示新添加的视图
        showMultipleStatusView(status)
    }

    /**
     * 显示新添加的视图，隐藏其余的视图
     */
    private fun showMultipleStatusView(tag: MultipleStatus) {
        // The child with this tag becomes the only visible one; content children, whose tags
        // differ, are hidden as well.
        repeat(childCount) {
            val child: View = getChildAt(it)
            child.visibility = if (child.tag == tag) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
