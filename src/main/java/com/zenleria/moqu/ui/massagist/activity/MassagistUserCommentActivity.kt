/*
 * Shows a technician's user reviews as four count tags (all, good, middle, bad) above a ViewPager2
 * of matching review pages. initData reads the id from the "bundle_data" extra and requests the
 * counts only when that id is present and not blank; otherwise it shows an error dialog. On
 * success, composeUserCommentNumberData fills the tags and then installs the pager adapter with
 * four fragments, so tags and pages share indices 0 to 3. Tag taps and page swipes run the same
 * loop, which leaves exactly one tag selected, so both views stay in step.
 */
package com.zenleria.moqu.ui.massagist.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenleria.moqu.R
import com.zenleria.moqu.adapter.NormalPager2FragmentAdapter
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityMassagistUserCommentBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.massagist.adapter.UserCommentNumberAdapter
import com.zenleria.moqu.ui.massagist.bean.UserCommentNumberBean
import com.zenleria.moqu.ui.massagist.fragment.MassagistUserCommentFragment
import com.zenleria.moqu.utils.DialogUtil

/**
 * 技师用户评价
 */
class MassagistUserCommentActivity : BaseActivity<ActivityMassagistUserCommentBinding>(), BaseQuickAdapter.OnItemClickListener<UserCommentNumberBean.CommentNumberBean> {

    /**
     * Blank until initData reads it; it is sent with the count request and to every review
     * fragment.
     */
    private var massagistId = ""
    private val commentNumberAdapter: UserCommentNumberAdapter by lazy { UserCommentNumberAdapter() }
    /**
     * Page changes, whether from a swipe or from setCurrentItem in onClick, move the highlighted
     * tag to the page's index.
     */
    private val commentNumberChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every item is rewritten and refreshed, so a tag selected earlier is cleared as
                // well.
                commentNumberAdapter.items.forEachIndexed { index, bean ->
                    bean.selected = index == position
                    commentNumberAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMassagistUserCommentBinding = ActivityMassagistUserCommentBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.user_evaluate

    override fun initView(savedInstanceState: Bundle?) {
        // Lays the tags out left to right and wraps onto new rows when a row is full.
        binding.rvCommentNumber.layoutManager = FlexboxLayoutManager(binding.rvCommentNumber.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.rvCommentNumber.adapter = commentNumberAdapter
        // With a zero change duration, the notifyItemChanged calls that run on each selection
        // redraw at once, without a change animation.
        binding.rvCommentNumber.itemAnimator?.changeDuration = 0
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            massagistId = bundle.getString("id", "")
            // An id that is empty or only whitespace counts as bad data, and no request is sent.
            if (massagistId.isNotBlank()) {
                getUserCommentNumberData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun addListener() {
        super.addListener()
        // A retry from the status layout repeats the count request with the same id.
        binding.multipleStatusLayout.setOnRetryClickListener { getUserCommentNumberData() }
        commentNumberAdapter.setOnItemClickListener(this)
        binding.viewPager.registerOnPageChangeCallback(commentNumberChangeCallback)
    }

    override fun onClick(adapter: BaseQuickAdapter<UserCommentNumberBean.CommentNumberBean, *>, view: View, position: Int) {
        // For example, tapping index 2 sets selected to false, false, true, false.
        commentNumberAdapter.items.forEachIndexed { index, bean ->
            bean.selected = index == position
            commentNumberAdapter.notifyItemChanged(index)
        }
        // Opens the page at the tapped tag's index; this relies on tags and fragments having the
        // same order.
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * 获取用户评价数量
     */
    private fun getUserCommentNumberData() {
        val data: MutableMap<String, String> = mutableMapOf(
            Pair("massage_id", massagistId)
        )
        val params = data.encrypt()
        // The status layout shows the loading, error and content states; a null result leaves the
        // tags and pager unfilled.
        AppNetworkModel.getUserCommentNumberData(params, this).subscribeMultipleStatusLayoutIntactly(activity, binding.multipleStatusLayout, onSuccess = {
            it?.let { composeUserCommentNumberData(it) }
        })
    }

    /**
     * 组装用户评价数量标签及对应页面
     */
    private fun composeUserCommentNumberData(bean: UserCommentNumberBean) {
        // The first tag starts selected, to match pager page 0.
        val dataList = mutableListOf(
            UserCommentNumberBean.CommentNumberBean(R.string.all.resIdToString() + "(" + bean.all_comment.formatNullString() + ")", true),
            UserCommentNumberBean.CommentNumberBean(R.string.good_evaluation.resIdToString() + "(" + bean.high_comment.formatNullString() + ")"),
            UserCommentNumberBean.CommentNumberBean(R.string.mid_evaluation.resIdToString() + "(" + bean.middle_comment.formatNullString() + ")"),
            UserCommentNumberBean.CommentNumberBean(R.string.bad_evaluation.resIdToString() + "(" + bean.bottom_comment.formatNullString() + ")")
        )
        commentNumberAdapter.submitList(dataList)
        // The second argument, "0" to "3", lines up with the tag order above: all, good, middle,
        // bad.
        val fragmentList: MutableList<Fragment> = mutableListOf(
            MassagistUserCommentFragment.newInstance(massagistId, "0"),
            MassagistUserCommentFragment.newInstance(massagistId, "1"),
            MassagistUserCommentFragment.newInstance(massagistId, "2"),
            MassagistUserCommentFragment.newInstance(massagistId, "3")
        )
        // The pager adapter is set only after the data arrives, so the pager has no pages before
        // then or when the request fails.
        binding.viewPager.adapter = NormalPager2FragmentAdapter(this, fragmentList)
    }

}
