/*
 * Screen where a user rates and comments on an order. The order id comes from the launching
 * intent. On submit, the star rating and the text are sent as an encrypted request. On success it
 * shows a toast, returns RESULT_OK to the caller and closes; on failure it shows the server
 * message in a dialog and stays open.
 */
package com.zenleria.moqu.ui.order.activity

import android.os.Bundle
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityCommentBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil

class CommentActivity : BaseActivity<ActivityCommentBinding>() {

    /**
     * Stays empty if the intent has no "bundle_data" bundle or no "id" in it.
     */
    private var orderId = ""

    override fun setTitle() = R.string.make_comment

    override fun getViewBinding(): ActivityCommentBinding =
        ActivityCommentBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let {
            orderId = it.getString("id", "")
            if (orderId.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        // Logged even without an id, with a placeholder string in its place.
        EventTrackingUtil.uploadEventTracking(
            "EnterComment",
            extraParameter = mutableMapOf("OrderId" to orderId.ifBlank { "未获取到订单id" })
        )
    }

    override fun addListener() {
        super.addListener()
        // Only the submit button is wired, so onViewClick only needs to handle that id.
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        if (viewId == R.id.btn_submit) {
            makeComment()
        }
    }

    private fun makeComment() {
        // No rating selected counts as the full score
        var selectNumber = binding.ratingBar.selectedNumber
        // For example, no stars selected gives 0, which is sent as "5".
        if (selectNumber == 0) {
            selectNumber = 5
        }
        val commentContent = binding.etCommentContent.getTextString()
        // Whitespace-only text also counts as blank. It stops here with a toast, and no request is
        // sent.
        if (commentContent.isBlank()) {
            R.string.input_comment_tips.showToast()
            return
        }
        // All values go out as strings, so a 3-star rating is sent as "3".
        val params = mutableMapOf(
            "order_id" to orderId,
            "score" to selectNumber.toString(),
            "content" to commentContent
        )
        // setResult is called before back so that the caller sees RESULT_OK.
        AppNetworkModel.makeComment(params.encrypt(), this)
            .subscribeLoading(
                activity,
                onSuccess = {
                    R.string.comment_success.showToast()
                    setResult(RESULT_OK)
                    back()
                },
                onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
    }
}
