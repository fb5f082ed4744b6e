/*
 * Declares the complaint detail screen contract: getComplaintId gives the complaint to show and
 * may return null, one setter per shown field (merchant, massagist, order number, times, reason,
 * content, files, reply) fills the screen, and a MultipleStatusLayout is exposed alongside them.
 */
package com.zenleria.moqu.ui.mine.view

import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean
import com.zenleria.moqu.widget.MultipleStatusLayout

interface ComplaintDetailView {
    fun getComplaintId(): String?

    fun setMerchantName(merchantName: String)

    fun setMassagistName(massagistName: String)

    fun setOrderNumber(orderNumber: String)

    fun setComplaintTime(complaintTime: String)

    fun setComplaintReason(reason: String)

    fun setComplaintContent(content: String)

    fun setComplaintFiles(files: List<ComplaintFilesItemBean>)

    fun setProcessingTime(processingTime: String)

    fun setReplyContent(replyContent: String)

    fun getMultipleStatusLayout(): MultipleStatusLayout
}
