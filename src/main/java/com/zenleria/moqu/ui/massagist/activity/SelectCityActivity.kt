/*
 * Lets the user pick a city from a grouped city list, a hot-city header, a letter index strip or a
 * keyword search, and hands the pick back to the caller as an activity result. initData asks the
 * presenter for data, and the presenter fills the adapters through setCityHotList, setCityList and
 * setCityLetterIndexList. The main list joins the header adapter ahead of selectCityAdapter, so
 * each list position is one more than the matching selectCityAdapter index, and both the index
 * click handler and the scroll listener rely on that offset. Every city click ends in selectCity,
 * which sets RESULT_OK with the id, city_name and city_code extras and closes the page.
 */
package com.zenleria.moqu.ui.massagist.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivitySelectCityBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.massagist.adapter.CityLetterIndexAdapter
import com.zenleria.moqu.ui.massagist.adapter.SearchCityAdapter
import com.zenleria.moqu.ui.massagist.adapter.SelectCityAdapter
import com.zenleria.moqu.ui.massagist.adapter.SelectCityHeaderAdapter
import com.zenleria.moqu.ui.massagist.adapter.SelectCityHotAdapter
import com.zenleria.moqu.ui.massagist.bean.CityHotBean
import com.zenleria.moqu.ui.massagist.bean.CityLetterIndexBean
import com.zenleria.moqu.ui.massagist.bean.SelectCityBean
import com.zenleria.moqu.ui.massagist.presenter.SelectCityPresenter
import com.zenleria.moqu.ui.massagist.view.SelectCityView
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  城市选择页面
 */
class SelectCityActivity : BaseMvpActivity<SelectCityPresenter, ActivitySelectCityBinding>(), SelectCityView {

    override fun setTitle() = R.string.select_city

    override fun getViewBinding() = ActivitySelectCityBinding.inflate(layoutInflater)

    /**
     * Creates the presenter and attaches this activity as its view in one step, so the presenter
     * can call the set*List methods.
     */
    override fun getPresenter() = SelectCityPresenter().apply { setView(this@SelectCityActivity) }

    /**
     * One instance is shared: it is attached to rvCity and later used by the index click handler
     * to scroll, so both must be the same object or the scrolls would move nothing visible.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val selectCityHotAdapter by lazy {
        SelectCityHotAdapter()
    }

    /**
     * The hot-city adapter is passed into the header adapter, so hot cities are shown inside the
     * list's header row.
     */
    private val selectCityHeaderAdapter by lazy {
        SelectCityHeaderAdapter(selectCityHotAdapter)
    }

    /**
     * Its items serve as the source both for search filtering and for the letter lookups in the
     * index click handler.
     */
    internal val selectCityAdapter by lazy {
        SelectCityAdapter()
    }

    private val searchCityAdapter by lazy {
        SearchCityAdapter()
    }

    internal val cityLetterIndexAdapter by lazy {
        CityLetterIndexAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // addBeforeAdapter places the header ahead of the city rows in the combined adapter that
        // rvCity shows.
        val adapter = QuickAdapterHelper.Builder(selectCityAdapter).build().apply { addBeforeAdapter(selectCityHeaderAdapter) }
        with(binding.rvCity) {
            layoutManager = this@SelectCityActivity.layoutManager
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_0_5, R.color.gray_F1F1F1))
            this.adapter = adapter.adapter
        }

        with(binding.rvSearchCity) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_0_5, R.color.gray_F1F1F1))
            this.adapter = searchCityAdapter
        }

        with(binding.rvCityIndex) {
            layoutManager = LinearLayoutManager(this.context)
            // Index entries are separated by transparent dividers, with none after the last entry.
            addItemDecoration(NormalLinearDecoration(itemColor = R.color.transparent, showLastDivider = false))
            this.adapter = cityLetterIndexAdapter
        }

        // The current city comes from the cached location, and every link in that chain may be
        // null.
        binding.tvCurrentCity.text = CacheUtil.locationData?.cityData?.cityName.formatNullString()
    }

    override fun initData() {
        activityPresenter.getSelectCityData()
    }

    override fun addListener() {
        super.addListener()

        // A retry reruns the same request that initData makes.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getSelectCityData() }

        // The clear icon is routed to onViewClick.
        arrayOf<View?>(binding.ivBadSymbol).setOnClickListener(this)

        binding.rvCity.addOnScrollListener(onScrollListener)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyword is trimmed, so text made only of spaces counts as blank and brings
                // the full list back.
                val keyword = s.toString().trim()
                if (keyword.isNotBlank()) {
                    binding.rvCity.gone()
                    binding.rvCityIndex.gone()
                    binding.ivBadSymbol.visible()
                    binding.llSearchCityView.visible()
                    // Every item of the city list is checked by cityName with a case-sensitive
                    // substring match, whatever its itemType.
                    val searchResultList = selectCityAdapter.items.filter {
                        it.cityName.contains(keyword)
                    }
                    if (searchResultList.isNotEmpty()) {
                        searchCityAdapter.submitList(searchResultList)
                    } else {
                        // With no matches, a single placeholder bean marked isEmptyData is shown,
                        // and searchItemClickListener ignores clicks on it.
                        searchCityAdapter.submitList(mutableListOf(SelectCityBean(isEmptyData = true)))
                    }
                } else {
                    binding.rvCity.visible()
                    binding.rvCityIndex.visible()
                    binding.ivBadSymbol.gone()
                    binding.llSearchCityView.gone()
                    // Leaving search empties the result list, so stale matches are not shown when
                    // the next search begins.
                    searchCityAdapter.submitList(mutableListOf())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etSearch.addTextChangedListener(textWatcher)

        selectCityHotAdapter.setOnItemClickListener { adapter, view, position ->
            cityHotItemClickListener(adapter, view, position)
        }

        selectCityAdapter.setOnItemClickListener { adapter, view, position ->
            cityItemClickListener(adapter, view, position)
        }

        searchCityAdapter.setOnItemClickListener { adapter, view, position ->
            searchItemClickListener(adapter, view, position)
        }

        cityLetterIndexAdapter.setOnItemClickListener { adapter, view, position ->
            cityLetterIndexItemClickListener(adapter, view, position)
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_bad_symbol -> {
                // Setting empty text fires the text watcher with a blank keyword, which restores
                // the main list and the index and hides the search view.
                binding.etSearch.setText("")
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun setCityHotList(list: MutableList<CityHotBean>) {
        selectCityHotAdapter.submitList(list)
    }

    override fun setCityList(list: MutableList<SelectCityBean>) {
        selectCityAdapter.submitList(list)
    }

    override fun setCityLetterIndexList(list: MutableList<CityLetterIndexBean>) {
        cityLetterIndexAdapter.submitList(list)
    }

    override fun cityHotItemClickListener(adapter: BaseQuickAdapter<CityHotBean, *>, view: View, position: Int) {
        // The position indexes the hot adapter's own items, because that adapter is separate from
        // the combined city list.
        selectCityHotAdapter.getItem(position)?.let {
            selectCity(it.cityId.formatNullString(), it.cityName.formatNullString(), it.cityCode.formatNullString())
        }
    }

    override fun cityItemClickListener(adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int) {
        selectCityAdapter.getItem(position)?.let {
            selectCity(it.cityId.formatNullString(), it.cityName.formatNullString(), it.cityCode.formatNullString())
        }
    }

    override fun searchItemClickListener(adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int) {
        searchCityAdapter.getItem(position)?.let {
            // Clicks on the placeholder row, or on any entry with an empty id or name, return
            // without a result.
            if (!it.isEmptyData && it.cityId.isNotEmpty() && it.cityName.isNotEmpty()) {
                selectCity(it.cityId.formatNullString(), it.cityName.formatNullString(), it.cityCode.formatNullString())
            }
        }
    }

    override fun cityLetterIndexItemClickListener(adapter: BaseQuickAdapter<CityLetterIndexBean, *>, view: View, position: Int) {
        cityLetterIndexAdapter.getItem(position)?.let { data ->
            if (R.string.city_index_hot.resIdToString() == data.letterIndex) {
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                // the header adapter takes position 0, so city rows are shifted by one
                selectCityAdapter.items.forEachIndexed { index, it ->
                    if (SelectCityAdapter.TYPE_CITY_INDEX == it.itemType) {
                        if (data.letterIndex == it.cityIndex) {
                            // The loop does not stop at the first match. If several letter rows
                            // share this cityIndex, each one issues a scroll and the last request
                            // stands. Only letter rows (TYPE_CITY_INDEX) are compared.
                            layoutManager.scrollToPositionWithOffset(index + 1, 0)
                        }
                    }
                }
            }

            // After the scroll, only the clicked entry is marked selected, and every row is
            // refreshed; clicking position 3, for example, leaves only index 3 selected.
            cityLetterIndexAdapter.items.forEachIndexed { index, entry ->
                entry.selected = index == position
                cityLetterIndexAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Packs the three values as extras and closes the page with RESULT_OK, so the caller reads
     * them from the result intent.
     */
    private fun selectCity(cityId: String, cityName: String, cityCode: String) {
        Intent().apply {
            putExtra("id", cityId)
            putExtra("city_name", cityName)
            putExtra("city_code", cityCode)
        }.also {
            setResult(RESULT_OK, it)
            back()
        }
    }

    /**
     * Keeps the index highlight in step with the first row visible in rvCity as the list scrolls.
     */
    private val onScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val position = lm.findFirstVisibleItemPosition()
                // Position 0 is the header row, so only the first index entry is highlighted while
                // it is at the top.
                if (position == 0) {
                    cityLetterIndexAdapter.items.forEachIndexed { index, entry ->
                        entry.selected = index == 0
                        cityLetterIndexAdapter.notifyItemChanged(index)
                    }
                } else {
                    cityLetterIndexAdapter.items.forEachIndexed { index, entry ->
                        entry.selected = selectCityAdapter.getItem(position - 1)?.cityIndex.formatNullString() == entry.letterIndex
                        cityLetterIndexAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
