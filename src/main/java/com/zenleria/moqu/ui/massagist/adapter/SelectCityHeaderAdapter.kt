/*
 * Renders a single header row that hosts a nested four-column grid of hot cities, whose cells come
 * from the SelectCityHotAdapter passed in. Every bind installs a new GridLayoutManager and
 * re-attaches that shared adapter. A spacing decoration is added only on the first bind, tracked
 * by a flag.
 */
package com.zenleria.moqu.ui.massagist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.databinding.ItemSelectCityHeaderBinding
import com.zenleria.moqu.widget.decoration.NormalGridDecoration

/**
 * 选择城市界面 -> 热门城市的适配器
 */
class SelectCityHeaderAdapter(
    val adapter: SelectCityHotAdapter
) : BaseSingleItemAdapter<Any, SelectCityHeaderAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemSelectCityHeaderBinding = ItemSelectCityHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * addItemDecoration appends rather than replaces, so without this flag each rebind would stack
     * another spacing decoration on the grid.
     */
    private var isAddItemDecoration = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
        val rvCityHot = holder.binding.rvCityHot
        // Span count 4 puts the hot cities four per row.
        rvCityHot.layoutManager = GridLayoutManager(rvCityHot.context, 4)
        if (isAddItemDecoration) {
            rvCityHot.addItemDecoration(NormalGridDecoration(
                R.dimen.dp_10, R.color.transparent))
            isAddItemDecoration = false
        }
        rvCityHot.adapter = adapter
    }
}
