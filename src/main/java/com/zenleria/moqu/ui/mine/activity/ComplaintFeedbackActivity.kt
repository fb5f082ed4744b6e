/*
 * Lets the user pick one of three feedback categories from a four-column grid and send a written
 * complaint. Tapping a category stores its id in feedbackId, swaps the input hint and moves the
 * selection flag. Submitting checks that a category is chosen and the text is not blank, then
 * sends the encrypted request. On success it toasts and closes the screen; on failure it shows an
 * error dialog. The list is filled in initData, and a tap must happen before a submit can pass
 * validation.
 */
package com.zenleria.moqu.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityComplaintFeedbackBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.ui.mine.adapter.ComplaintFeedbackAdapter
import com.zenleria.moqu.ui.mine.bean.FeedbackItemBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.widget.decoration.NormalGridDecoration
import kotlin.collections.mutableListOf

class ComplaintFeedbackActivity :
    BaseActivity<ActivityComplaintFeedbackBinding>(),
    BaseQuickAdapter.OnItemClickListener<FeedbackItemBean> {

    override fun getViewBinding(): ActivityComplaintFeedbackBinding = ActivityComplaintFeedbackBinding.inflate(layoutInflater)

    private val feedbackAdapter: ComplaintFeedbackAdapter by lazy {
        ComplaintFeedbackAdapter()
    }

    /**
     * Stays empty until a category is tapped, and submitFeedback treats blank as no choice.
     */
    private var feedbackId = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvFeedbackType.run {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_12, R.color.transparent))
            adapter = feedbackAdapter
            // Zero change duration stops each row from cross-fading when every row is rebound
            // after a tap.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // The ids do not follow display order: the first item sends "3", the second "1" and the
        // third "2".
        feedbackAdapter.submitList(
            mutableListOf(
                FeedbackItemBean("3", R.string.feedback_type_1.resIdToString(), R.string.feedback_type_hint_1.resIdToString()),
                FeedbackItemBean("1", R.string.feedback_type_2.resIdToString(), R.string.feedback_type_hint_2.resIdToString()),
                FeedbackItemBean("2", R.string.feedback_type_3.resIdToString(), R.string.feedback_type_hint_3.resIdToString())
            )
        )
    }

    override fun addListener() {
        super.addListener()
        binding.btnSubmit.setOnClickListener(this)
        feedbackAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> {
                submitFeedback()
            }

            else -> {}
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<FeedbackItemBean, *>, view: View, position: Int) {
        // If getItem returns null for the position, the hint and id stay as they were.
        feedbackAdapter.getItem(position)?.apply {
            binding.etFeedback.hint = hint
            feedbackId = id
        }

        // Every row is rebound so only the tapped row keeps selected set; tapping position 1
        // clears positions 0 and 2.
        feedbackAdapter.items.forEachIndexed { index, item ->
            item.selected = index == position
            feedbackAdapter.notifyItemChanged(index)
        }
    }

    private fun submitFeedback() {
        val content = binding.etFeedback.getTextString()
        // The category is checked before the content, so when both are missing only the category
        // toast appears.
        if (feedbackId.isBlank()) {
            R.string.feedback_type_tips.showToast()
            return
        }
        if (content.isBlank()) {
            R.string.input_feedback_content_tips.showToast()
            return
        }
        val request = mutableMapOf<String, String>()
        request["type_id"] = feedbackId
        request["content"] = content
        // The plain map with keys type_id and content is passed through encrypt, and only that
        // result is sent.
        val data = request.encrypt()
        AppNetworkModel.submitFeedback(data, this).subscribeLoading(
            activity,
            onSuccess = {
                R.string.feedback_success.showToast()
                back()
            },
            onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            }
        )
    }

    override fun setTitle(): Int = R.string.feedback
}
