/*
 * Shows the detail of one of the user's comments. initData reads the comment id from the
 * "bundle_data" extra and either requests the detail or shows an error dialog; the id is kept so
 * the status layout's retry can resend the same request. A successful response fills the content
 * text, rating bar and time.
 */
package com.zenleria.moqu.ui.mine.activity

import android.os.Bundle
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityCommentDetailBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.mine.bean.CommentDetailBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.LogUtil

/**
 * 我的评论详情
 */
class CommentDetailActivity : BaseActivity<ActivityCommentDetailBinding>() {

    /**
     * Stays empty until initData finds a non-blank id in the intent bundle.
     */
    private var commentId = ""

    override fun getViewBinding() = ActivityCommentDetailBinding.inflate(layoutInflater)

    override fun setTitle(): Int {
        return R.string.comment_detail
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // A missing bundle and a blank id both end in the same error dialog, and no request is
        // made.
        intent.getBundleExtra("bundle_data")?.also {
            commentId = it.getString("id", "")
            if (commentId.isNotBlank()) {
                getCommentDetailData()
            } else {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true
                )
            }
        } ?: run {
            DialogUtil.showErrorDialog(
                activity,
                R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry reuses the commentId stored by initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getCommentDetailData()
        }
    }

    private fun getCommentDetailData() {
        val paramMap = mutableMapOf<String, String>()
        paramMap["comment_id"] = commentId
        // The request sends the encrypted map, not the raw parameters.
        val newParamMap = paramMap.encrypt()
        val observable = AppNetworkModel.getCommentDetailData(newParamMap, this@CommentDetailActivity)
        observable.subscribeMultipleStatusLayoutIntactly(activity,
            binding.multipleStatusLayout,
            onSuccess = { t ->
                if (t != null) {
                    composeCommentDetailData(t)
                }
            }
        )
    }

    private fun composeCommentDetailData(t: CommentDetailBean) {
        // A null commentInfo leaves every view untouched.
        t.commentInfo?.also { commentInfo ->
            binding.tvCommentContent.text = commentInfo.content.formatNullString()
            // 评分
            binding.ratingBar.selectedNumber = commentInfo.score.formatNullString().run {
                // Only whole-number strings parse: "4" gives 4, while "4.5" or an empty score
                // falls to the catch and shows 5.
                try {
                    Integer.parseInt(this)
                } catch (e: Exception) {
                    LogUtil.e("评分转换错误 = $e")
                    return@run 5
                }
            }
            binding.tvCommentTime.text = commentInfo.add_time_text.formatNullString()
        }
    }

}
