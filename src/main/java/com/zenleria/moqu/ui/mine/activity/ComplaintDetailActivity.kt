/*
 * Shows one complaint. It reads the complaint's id from the launching intent, asks
 * ComplaintDetailPresenter to load it, and gets each field back through the ComplaintDetailView
 * setters, which write straight into the bound views. Attached files appear in a four-column grid.
 * Tapping a video opens VideoActivity, and tapping any other file opens an image preview over the
 * image files only. If the bundle is missing or the id is blank, an error dialog is shown and no
 * request is made.
 */
package com.zenleria.moqu.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityComplaintDetailBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.mine.adapter.ComplaintDetailFilesAdapter
import com.zenleria.moqu.ui.mine.presenter.ComplaintDetailPresenter
import com.zenleria.moqu.ui.mine.view.ComplaintDetailView
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.ui.video.VideoActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.PreviewImageUtil
import com.zenleria.moqu.widget.decoration.NormalGridDecoration

/**
 * 投诉详情
 */
class ComplaintDetailActivity : BaseMvpActivity<ComplaintDetailPresenter, ActivityComplaintDetailBinding>(),
    ComplaintDetailView, BaseQuickAdapter.OnItemClickListener<ComplaintFilesItemBean> {

    /* 投诉ID */
    private var complaintId: String = ""
    /* 投诉文件展示的适配器 */
    private val complaintFilesAdapter = ComplaintDetailFilesAdapter()

    /**
     * 获取投诉文件展示的适配器
     */
    private fun getComplaintFilesAdapter() = complaintFilesAdapter

    override fun setTitle() = R.string.complaint_detail

    override fun getViewBinding() = ActivityComplaintDetailBinding.inflate(layoutInflater)

    override fun getPresenter() = ComplaintDetailPresenter().apply { setView(this@ComplaintDetailActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvComplaintFiles.apply {
            // Four columns per row.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = getComplaintFilesAdapter()
        }
    }

    override fun initData() {
        // The id arrives under the key "id" inside the "bundle_data" bundle. The default value is
        // an empty string, so a missing key falls into the blank check below.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            complaintId = bundle.getString("id", "")
            // An id that is empty or only whitespace skips the request.
            if (complaintId.isNotBlank()) {
                activityPresenter.getComplaintDetailData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry reuses the complaintId that initData stored, which the presenter reads through
        // getComplaintId.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getComplaintDetailData() }
        getComplaintFilesAdapter().setOnItemClickListener(this)
    }

    /**
     * 通过不同的类型，来跳转不同的预览
     */
    override fun onClick(adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>, view: View, position: Int) {
        getComplaintFilesAdapter().getItem(position)?.let {
            // The file type is compared with the exact string "video". Any other value, including
            // null, goes to the image-preview branch.
            if ("video" == it.fileType) {
                val bundle = Bundle()
                // The video plays from url, while images are previewed from urlBig.
                bundle.putString("path", it.url)
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            } else {
                // items is the full list with any video included. For example, with [video, image,
                // image], tapping position 2 opens the preview at index 1, which is the second
                // image in imageList.
                val items = getComplaintFilesAdapter().items
                val imageList = items.filter {
                    "image" == it.fileType
                }.mapTo(ArrayList()) {
                    // formatNullString turns a missing urlBig into a string, so every image still
                    // gets a preview entry.
                    PreviewImageBean(it.urlBig.formatNullString())
                }
                // 首项为视频时，图片预览的下标需要减去视频所占的位置
                PreviewImageUtil.startPreviewImage(this, imageList,
                    if ("video" == items[0].fileType) position - 1 else position)
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    /**
     * The presenter reads the id from here, so it must be set in initData before the request is
     * sent.
     */
    override fun getComplaintId() = complaintId

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setMerchantName(name: String) {
        binding.tvMerchantName.text = name
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setComplaintTime(time: String) {
        binding.tvComplaintTime.text = time
    }

    override fun setComplaintReason(reason: String) {
        binding.tvComplaintReason.text = reason
    }

    override fun setComplaintContent(content: String) {
        binding.tvComplaintContent.text = content
    }

    override fun setProcessingTime(time: String) {
        binding.tvProcessingTime.text = time
    }

    override fun setReplyContent(content: String) {
        binding.tvReplyContent.text = content
    }

    override fun setComplaintFiles(list: List<ComplaintFilesItemBean>) {
        // An empty list hides the grid and shows the "none" text instead. A non-empty list shows
        // the grid and clears that text.
        if (list.isNotEmpty()) {
            // submitList replaces everything the adapter held before.
            getComplaintFilesAdapter().submitList(list)
            binding.rvComplaintFiles.visible()
            binding.tvNoneText.text = ""
        } else {
            binding.rvComplaintFiles.gone()
            binding.tvNoneText.text = R.string.none.resIdToString()
        }
    }

}
