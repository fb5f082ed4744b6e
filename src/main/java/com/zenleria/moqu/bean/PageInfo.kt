package com.zenleria.moqu.bean

/**
 * 列表分页状态。Pages are 1-based; totalPage comes from the response's pager.page_count.
 */
class PageInfo {
    // 当前页码
    var currentPage = 1
        private set

    // 总页数
    var totalPage = 1

    /**
     * 是否第一页
     */
    val isStartPage: Boolean
        get() = currentPage == 1

    /**
     * 是否最后一页
     */
    val isEndPage: Boolean
        get() = currentPage >= totalPage

    /**
     * 重置为第一页
     */
    fun resetPage() {
        currentPage = 1
    }

    /**
     * 下一页
     */
    fun nextPage() {
        currentPage++
    }
}
