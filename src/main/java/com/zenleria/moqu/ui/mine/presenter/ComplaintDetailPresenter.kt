/*
 * Loads one complaint's details and shows them in the detail activity. getComplaintDetailData
 * sends the activity's complaint id with a fixed "v2" version code and encrypts the map. Its
 * subscription drives the activity's multiple-status layout. A non-null response goes to
 * composeComplaintDetailData, which fills the text fields and then builds the list of attached
 * media.
 */
package com.zenleria.moqu.ui.mine.presenter

import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.mine.activity.ComplaintDetailActivity
import com.zenleria.moqu.ui.mine.bean.ComplaintDetailBean
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean

class ComplaintDetailPresenter : BasePresenter<ComplaintDetailActivity>() {

    fun getComplaintDetailData() {
        val map = mutableMapOf(
            "complaint_id" to view.getComplaintId(),
            "v_code" to "v2"
        )
        model.getComplaintDetailData(map.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(
                activity, view.getMultipleStatusLayout(),
                onSuccess = { bean ->
                    bean?.let { composeComplaintDetailData(it) }
                }
            )
    }

    private fun composeComplaintDetailData(bean: ComplaintDetailBean) {
        // If complaintInfo is null, no text field is set, but the media list below is still built
        // and passed on.
        bean.complaintInfo?.apply {
            view.setOrderNumber(order_sn.formatNullString())
            view.setMerchantName(supplier_name.formatNullString())
            view.setMassagistName(massage_name.formatNullString())
            view.setComplaintTime(create_time_text.formatNullString())
            view.setComplaintReason(complaint_type_name.formatNullString())
            view.setComplaintContent(complaint_content.formatNullString())
            view.setProcessingTime(reply_time_text.formatNullString())
            view.setReplyContent(reply_content.formatNullString())
        }
        // The video goes first, then the images in response order; for example, one video and two
        // images give three items with the video at index 0.
        val list = mutableListOf<ComplaintFilesItemBean>()
        if (!bean.video_url.isNullOrEmpty()) {
            list.add(ComplaintFilesItemBean(url = bean.video_url, fileType = "video"))
        }
        bean.imageLists?.forEach {
            list.add(
                ComplaintFilesItemBean(
                    url = it.image_url.formatNullString(),
                    urlBig = it.image_url_big.formatNullString(),
                    fileType = "image"
                )
            )
        }
        // An empty list is still passed when the complaint has neither a video nor images.
        view.setComplaintFiles(list)
    }

}
