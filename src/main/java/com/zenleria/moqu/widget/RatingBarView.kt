/*
 * Shows a horizontal row of rating icons in a RecyclerView, one RatingBarItemBean per icon holding
 * its size, both images and a selected flag. The constructor reads the styled attributes first,
 * because initData copies them into the spacing decoration and the item list, and only then
 * attaches the click listener. Taps (when clickable) and the selectedNumber setter both rewrite
 * the selected flag of every item in place and notify each position, and the getter counts those
 * flags. The current rating therefore lives in the adapter's items, while itemSelectedCount only
 * seeds them.
 */
package com.zenleria.moqu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ViewRatingBarBinding
import com.zenleria.moqu.extension.dimenResToFloat
import com.zenleria.moqu.widget.adapter.RatingBarAdapter
import com.zenleria.moqu.widget.bean.RatingBarItemBean
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), BaseQuickAdapter.OnItemClickListener<RatingBarItemBean> {

    private val ratingBarAdapter by lazy { RatingBarAdapter() }
    /**
     * These defaults are replaced in init by the styled attribute values, which fall back to the
     * same dimension.
     */
    private var itemWidth: Float = R.dimen.dp_20.dimenResToFloat()

    //item的高度
    private var itemHeight: Float = R.dimen.dp_20.dimenResToFloat()

    //间距
    private var itemSpacing: Float = R.dimen.dp_20.dimenResToFloat()

    //item总数
    private var itemTotalCount = 5

    //选中后的图标
    private var itemSelectedImage = R.drawable.ic_star_selected

    //未选中后的图标
    private var itemUnSelectedImage = R.drawable.ic_star_unselected
    private lateinit var binding: ViewRatingBarBinding
    /**
     * Read only by initData to set the starting selection; later taps and selectedNumber change
     * the item flags, not this field.
     */
    private var itemSelectedCount = 0

    // item是否可点击
    private var itemClickAble = false


    init {
        binding = ViewRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.RatingBarView)
        obtainStyledAttributes.apply {
            // The try/finally recycles the TypedArray even if reading an attribute throws.
            try {
                itemWidth = getDimension(
                    R.styleable.RatingBarView_rbv_item_width,
                    R.dimen.dp_20.dimenResToFloat()
                )
                itemHeight = getDimension(
                    R.styleable.RatingBarView_rbv_item_height,
                    R.dimen.dp_20.dimenResToFloat()
                )
                itemSpacing = getDimension(
                    R.styleable.RatingBarView_rbv_item_spacing,
                    R.dimen.dp_20.dimenResToFloat()
                )
                itemTotalCount = getInt(R.styleable.RatingBarView_rbv_item_total_count, 5)
                itemSelectedCount = getInt(R.styleable.RatingBarView_rbv_item_selected_count, 0)
                itemSelectedImage = getResourceId(
                    R.styleable.RatingBarView_rbv_item_selected_image,
                    R.drawable.ic_star_selected
                )
                itemUnSelectedImage = getResourceId(
                    R.styleable.RatingBarView_rbv_item_unselected_image,
                    R.drawable.ic_star_unselected
                )
                itemClickAble = getBoolean(
                    R.styleable.RatingBarView_rbv_item_clickable,
                    false
                )
            } finally {
                recycle()
            }
        }
        binding.rvRating.adapter = ratingBarAdapter
        binding.rvRating.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // A zero change duration makes notifyItemChanged swap the icon at once rather than
        // cross-fading it.
        binding.rvRating.itemAnimator?.changeDuration = 0
        // Must run after the attributes are read, since the decoration and every item are built
        // from them.
        initData()
        ratingBarAdapter.setOnItemClickListener(this)
    }

    private fun initData() {
        binding.rvRating.addItemDecoration(
            NormalLinearDecoration(
                0,
                R.color.transparent,
                itemSpacing.toInt(), false
            )
        )

        val ratingBarItemBeans = mutableListOf<RatingBarItemBean>()
        // The range is 1-based, so a selected count of 2 with a total of 5 marks the first two
        // items; a total of 0 or less gives an empty range and no items.
        for (i in 1..itemTotalCount) {
            val ratingBarItemBean = RatingBarItemBean(
                itemWidth, itemHeight, itemSelectedImage, itemUnSelectedImage, i <= itemSelectedCount
            )
            ratingBarItemBeans.add(ratingBarItemBean)
        }
        ratingBarAdapter.submitList(ratingBarItemBeans)

    }

    override fun onClick(
        adapter: BaseQuickAdapter<RatingBarItemBean, *>,
        view: View,
        position: Int
    ) {
        // When not clickable, taps are ignored, but the selectedNumber setter can still change the
        // rating.
        if (itemClickAble) {
            // Example: tapping position 2 selects indices 0, 1 and 2, a rating of 3, and clears
            // every later item.
            for ((index, item) in ratingBarAdapter.items.withIndex()) {
                //选中position及之前的item，其余取消选中
                item.apply { selected = index <= position }
                ratingBarAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 选中的数量
     */
    var selectedNumber: Int
        get() = ratingBarAdapter.items.filter { it.selected }.size
        set(number) {
            for ((index, item) in ratingBarAdapter.items.withIndex()) {
                // Adding 1 compares the 0-based index with a count: number 3 selects indices 0 to
                // 2, 0 or less clears all, and a number above the item count selects every item.
                item.apply { selected = index+1 <= number }
                ratingBarAdapter.notifyItemChanged(index)
            }
        }

}
