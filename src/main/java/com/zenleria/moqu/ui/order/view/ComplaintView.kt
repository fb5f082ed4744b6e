/*
 * Gives access to a complaint screen: the option RecyclerView and its adapter, the typed reason
 * text, the adapter for attached files, the order id and the status layout.
 */
package com.zenleria.moqu.ui.order.view

import androidx.recyclerview.widget.RecyclerView

import com.zenleria.moqu.ui.order.adapter.ComplaintFilesAdapter
import com.zenleria.moqu.ui.order.adapter.ComplaintOptionsAdapter
import com.zenleria.moqu.widget.MultipleStatusLayout

interface ComplaintView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getComplaintOptionRecyclerView(): RecyclerView

    fun getComplaintOptionsAdapter(): ComplaintOptionsAdapter

    fun getComplaintReasonText(): String

    fun getComplaintFilesAdapter(): ComplaintFilesAdapter

    fun getOrderId(): String
}
