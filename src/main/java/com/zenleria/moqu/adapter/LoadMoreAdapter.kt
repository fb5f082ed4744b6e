/*
 * Renders the footer of a paged RecyclerView list. One view holder carries three child views
 * (loading, error and end of list), and each bind shows at most one of them for the current
 * LoadState. The constructor picks a decoration type and whether the last item has a divider.
 * onBindViewHolder turns these two choices into top and bottom padding, applied once per child
 * view. Tapping the error view asks the base adapter to retry the failed load.
 */
package com.zenleria.moqu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.app.Constant.RecyclerViewDecorationType
import com.zenleria.moqu.databinding.ViewLoadMoreBinding
import com.zenleria.moqu.extension.dimenResToInt
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.visible

/**
 * 数据加载适配器
 */
class LoadMoreAdapter(decorationType: Int = RecyclerViewDecorationType.DECORATION_TYPE_THICK, isLastItemAddDecoration: Boolean = true) :
        TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>() {

    /**
     * Property initializers and the init block run in declaration order, so these defaults are
     * always replaced by the constructor arguments before any bind happens.
     */
    private var decorationType = RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT
    private var isLastItemAddDecoration = true

    init {
        this.decorationType = decorationType
        this.isLastItemAddDecoration = isLastItemAddDecoration
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
        val viewBinding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val loadMoreViewHolder = LoadMoreViewHolder(viewBinding)
        // The listener is set once per created holder rather than on every bind; invokeFailRetry
        // comes from TrailingLoadStateAdapter and hands the tap to its retry callback.
        viewBinding.loadMoreError.setOnClickListener {
            invokeFailRetry()
        }
        return loadMoreViewHolder
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        // The default type uses dp_13, the thick type uses dp_6, and any other value gives 0. With
        // the constructor defaults (thick, last item decorated), a footer gets dp_6 above and dp_6
        // below.
        val topPadding: Int = when (decorationType) {
            RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> {
                R.dimen.dp_13.dimenResToInt()
            }
            RecyclerViewDecorationType.DECORATION_TYPE_THICK -> {
                R.dimen.dp_6.dimenResToInt()
            }
            else -> 0
        }
        val bottomPadding: Int = if (isLastItemAddDecoration) {
            when (decorationType) {
                RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> {
                    R.dimen.dp_13.dimenResToInt()
                }
                RecyclerViewDecorationType.DECORATION_TYPE_THICK -> {
                    R.dimen.dp_6.dimenResToInt()
                }
                else -> 0
            }
        } else {
            R.dimen.dp_14.dimenResToInt()
        }// 如果在RecyclerView中添加了分割线这里需要添加一个扩展的间距防止最后一条分割线被提示文字遮住
        val binding = holder.binding
        // A child view is padded only while both its top and bottom padding are still zero, so a
        // recycled holder keeps the padding from its first bind, and padding set in the layout
        // itself blocks this step.
        if (binding.loadMoreLoading.paddingTop == 0 && binding.loadMoreLoading.paddingBottom == 0) {
            binding.loadMoreLoading.setPadding(0, topPadding, 0, bottomPadding)
        }
        if (binding.loadMoreError.paddingTop == 0 && binding.loadMoreError.paddingBottom == 0) {
            binding.loadMoreError.setPadding(0, topPadding, 0, bottomPadding)
        }
        if (binding.loadMoreEnd.paddingTop == 0 && binding.loadMoreEnd.paddingBottom == 0) {
            binding.loadMoreEnd.setPadding(0, topPadding, 0, bottomPadding)
        }
        // NotLoading shows the end view only when endOfPaginationReached is true. Loading and
        // Error each show their own view. NotLoading with more pages, and None, leave all three
        // views gone.
        if (loadState is LoadState.NotLoading) {
            if (loadState.endOfPaginationReached) {
                binding.loadMoreLoading.gone()
                binding.loadMoreError.gone()
                binding.loadMoreEnd.visible()
            } else {
                binding.loadMoreLoading.gone()
                binding.loadMoreError.gone()
                binding.loadMoreEnd.gone()
            }
        } else if (loadState is LoadState.Loading) {
            binding.loadMoreLoading.visible()
            binding.loadMoreError.gone()
            binding.loadMoreEnd.gone()
        } else if (loadState is LoadState.Error) {
            binding.loadMoreLoading.gone()
            binding.loadMoreError.visible()
            binding.loadMoreEnd.gone()
        } else if (loadState is LoadState.None) {
            binding.loadMoreLoading.gone()
            binding.loadMoreError.gone()
            binding.loadMoreEnd.gone()
        }
    }

    class LoadMoreViewHolder(val binding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
