/*
 * Runs the complaint screen for one order. It reads the order id from the launching intent, asks
 * the presenter to load the complaint reasons, and lets the user pick one reason, type a text
 * reason and attach up to three images and one video. The activity is the presenter's view: the
 * presenter reads the order id, the reason text, both adapters and the status layout through the
 * getters below, and submission is handed to it. The files grid holds the attached items plus a
 * trailing add tile while there are fewer than four items. Picking a file first goes through a
 * storage permission request, then a dialog that offers only the media types still under their
 * limits.
 */
package com.zenleria.moqu.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityComplaintBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.richTextColor
import com.zenleria.moqu.ui.order.adapter.ComplaintFilesAdapter
import com.zenleria.moqu.ui.order.adapter.ComplaintOptionsAdapter
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean
import com.zenleria.moqu.ui.order.bean.ComplaintOptionsBean
import com.zenleria.moqu.ui.order.presenter.ComplaintPresenter
import com.zenleria.moqu.ui.order.view.ComplaintView
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.ui.video.VideoActivity
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.utils.PermissionsUtil
import com.zenleria.moqu.utils.PreviewImageUtil
import com.zenleria.moqu.utils.RequestPermissionUtil
import com.zenleria.moqu.utils.pictureselector.PictureSelectorUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalGridDecoration

/**
 * Serves as the reasons adapter's item click listener for picking a reason, and as the files
 * adapter's child click listener for the four tile views registered in addListener.
 */
class ComplaintActivity : BaseMvpActivity<ComplaintPresenter, ActivityComplaintBinding>(), ComplaintView,
    BaseQuickAdapter.OnItemClickListener<ComplaintOptionsBean.OptionsBean>,
    BaseQuickAdapter.OnItemChildClickListener<ComplaintFilesItemBean> {

    override fun setTitle(): Int {
        return R.string.complaint_whistle_blowing
    }

    override fun getViewBinding(): ActivityComplaintBinding {
        return ActivityComplaintBinding.inflate(layoutInflater)
    }

    /**
     * The view is attached before the presenter is returned, so its callbacks and getter calls
     * reach this activity.
     */
    override fun getPresenter(): ComplaintPresenter {
        val presenter = ComplaintPresenter()
        presenter.setView(this)
        return presenter
    }

    /**
     * Stays empty until initData reads it from the intent, so getOrderId returns "" if the
     * presenter asks before then.
     */
    private var orderId = ""

    /*投诉原因recyclerview*/
    private val complaintOptionsRecyclerViewAdapter by lazy {
        ComplaintOptionsAdapter()
    }

    /*投诉文件recyclerview*/
    private val complaintFilesRecyclerViewAdapter by lazy {
        ComplaintFilesAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        /*投诉原因选项*/
        binding.rvComplaintOption.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = complaintOptionsRecyclerViewAdapter
            // With no change animation, refreshing every reason row when the selection moves does
            // not make the rows flash.
            itemAnimator?.changeDuration = 0
        }
        // Lets the adapter show a state view instead of rows while its list is empty.
        complaintOptionsRecyclerViewAdapter.isStateViewEnable = true

        /*投诉文件*/
        binding.rvComplaintFiles.apply {
            // Four columns fit the four-item cap (three images plus one video, or the add tile),
            // so the grid stays on one row.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_2, R.color.transparent))
            // The grid starts with only the add tile; attached files are inserted ahead of it by
            // selectImage and selectVideo.
            adapter = complaintFilesRecyclerViewAdapter
            //添加上传文件按钮
            complaintFilesRecyclerViewAdapter.submitList(mutableListOf(ComplaintFilesItemBean(addFileItem = true)))
        }

        /*选项提示中的（至少选一项）标红*/
        binding.tvComplaintOptionsTipsText.apply {
            // Rebuilds the label from its current text, with the bracketed hint shown in red.
            text = this.getTextString().richTextColor("（至少选一项）", R.color.red_FF4034)
        }

        /*投诉文件提示中的注意：标红*/
        binding.tvComplaintFilesTipsText.apply {
            text = this.getTextString().richTextColor("注意：", R.color.red_FF4034)
        }
    }

    /*解析订单id*/
    override fun initData() {
        // Expects a bundle under "bundle_data" with the order id under "id". A missing bundle and
        // a blank id both lead to the same error dialog, and reasons are loaded only for a
        // non-blank id.
        intent.getBundleExtra("bundle_data")?.apply {
            orderId = getString("id", "") ?: ""
            if (orderId.isNotBlank()) {
                /*加载投诉数据*/
                activityPresenter.getComplaintOptionsData()

            } else {
                // A whitespace-only id such as "  " fails isNotBlank and is handled like a missing
                // one.
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }

        } ?: let {
            /*没有数据传过来*/
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()

        /*重试*/
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry repeats the same reasons load that initData starts.
            activityPresenter.getComplaintOptionsData()
        }

        /*投诉原因选项点击*/
        complaintOptionsRecyclerViewAdapter.setOnItemClickListener(this)

        /*投诉文件点击*/
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(id = R.id.ll_upload_file_view, listener = this)
        // All four child ids go to onItemClick, which branches on the clicked view's id.
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(id = R.id.iv_delete, listener = this)
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(id = R.id.riv_file, listener = this)
        complaintFilesRecyclerViewAdapter.addOnItemChildClickListener(id = R.id.cl_video_control_view, listener = this)

        /*提交投诉*/
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {

            /*提交投诉*/
            R.id.btn_submit -> {

                // The presenter gathers the selection, reason text and files itself through this
                // activity's getters.
                activityPresenter.startSubmitComplaint()
            }
        }
    }


    /**
     * 投诉原因选项item点击
     */
    override fun onClick(
        adapter: BaseQuickAdapter<ComplaintOptionsBean.OptionsBean, *>, view: View, position: Int
    ) {
        // Single selection: only the clicked position ends up selected, and every row is
        // refreshed, so the old selection is cleared. For example, clicking position 2 of 5 rows
        // sets rows 0, 1, 3 and 4 to false and notifies all five.
        complaintOptionsRecyclerViewAdapter.items.forEachIndexed { index, item ->
            item.selected = position == index
            complaintOptionsRecyclerViewAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 投诉文件item点击
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<ComplaintFilesItemBean, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.ll_upload_file_view -> {
                /*请求权限*/
                RequestPermissionUtil.requestStoragePermission(
                    activity = this,
                    permissionRequestSource = "complaint_files",
                    complaintFilesSettingsActivityForResult
                ) {
                    // Runs right away when the permission is already held; the launcher passed in
                    // covers the return from the settings screen.
                    selectFile()
                }
            }

            R.id.iv_delete -> { /*删除*/
                complaintFilesRecyclerViewAdapter.removeAt(position)

                // The add tile comes back only when none is present and fewer than four items
                // remain. Example: three images and a video (four items, no tile) lose one image,
                // which leaves three items, so a tile is appended.
                val complaintFilesItemList = complaintFilesRecyclerViewAdapter.items
                val addFileItems =
                    complaintFilesItemList.filter { it.addFileItem }
                /*list中没有addFileItem item且数量小于4时增加添加按钮*/
                if (complaintFilesItemList.size < 4 && addFileItems.isEmpty()) {

                    complaintFilesRecyclerViewAdapter.add(ComplaintFilesItemBean(addFileItem = true))
                }

            }

            R.id.riv_file -> { /*图片预览*/

                /*全部文件*/
                val complaintItemBeanList = complaintFilesRecyclerViewAdapter.items

                /*视频文件占用一个坑位*/
                var pos = position
                // The preview list holds only images, so a video at index 0 shifts every image's
                // adapter position up by one. Example: a video at 0 and images at 1 to 3; tapping
                // position 2 opens preview index 1.
                if ("video" == complaintItemBeanList[0].fileType)
                    pos -= 1

                //图片地址
                val imageArray = arrayListOf<PreviewImageBean>()
                complaintItemBeanList.filter { it.fileType == "image" }.forEach {
                    imageArray.add(PreviewImageBean(path = it.path))
                }

                //开始图片预览
                PreviewImageUtil.startPreviewImage(
                    this, imageArray, pos
                )

            }

            // Opens the player with the item's path under "path" inside "bundle_data", and closes
            // the keyboard before starting it.
            R.id.cl_video_control_view -> {  /*视频播放*/
                /*点击的位置*/
                val fileItem = complaintFilesRecyclerViewAdapter.getItem(position)
                /*当前的数据*/
                fileItem?.apply {
                    val bundle = Bundle()
                    bundle.putString("path", path)
                    val intent = Intent(this@ComplaintActivity, VideoActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(this@ComplaintActivity)
                    this@ComplaintActivity.startActivity(intent)
                }

            }
        }
    }

    /**
     * 获取订单id
     */
    override fun getOrderId(): String {
        return orderId
    }

    /**
     * 获取投诉原因选项recyclerview
     */
    override fun getComplaintOptionRecyclerView(): RecyclerView {
        return binding.rvComplaintOption
    }

    /**
     * 获取投诉原因选项recyclerviewAdapter
     */
    override fun getComplaintOptionsAdapter(): ComplaintOptionsAdapter {
        return complaintOptionsRecyclerViewAdapter
    }

    /**
     * 获取投诉原因
     */
    override fun getComplaintReasonText(): String {
        // Returns the text currently in the reason box, read when the presenter calls for it.
        return binding.etComplaintReason.getTextString()
    }

    /**
     * 获取投诉文件RecyclerViewAdapter
     */
    override fun getComplaintFilesAdapter(): ComplaintFilesAdapter {
        return complaintFilesRecyclerViewAdapter
    }

    /**
     * 获取投诉功能多布局页
     */
    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    /**
     * 选择图片
     */
    private fun selectImage() {
        /*全部文件*/
        val complaintItemBeanList = complaintFilesRecyclerViewAdapter.items

        /*已经上传的图片*/
        val complaintFilesImageFileList = complaintItemBeanList.filter {
            it.fileType == "image"
        }

        /*当前还能上传的图片数量*/
        val imageMaxSelectNum = 3 - complaintFilesImageFileList.size

        /*启动图片选择器*/
        PictureSelectorUtil.pictureSelectorShow(
            context = context,
            maxSelectNum = imageMaxSelectNum,
            onResultListener = { resultList ->

                /*所有视频*/
                val complaintFilesVideoList =
                    complaintItemBeanList.filter { it.fileType == "video" }

                val complaintFilesList = arrayListOf<ComplaintFilesItemBean>()

                /*如果有视频加入*/
                if (complaintFilesVideoList.isNotEmpty())
                    complaintFilesList.addAll(complaintFilesVideoList)

                /*如果有以前的图片*/
                if (complaintFilesImageFileList.isNotEmpty())
                    complaintFilesList.addAll(complaintFilesImageFileList)

                /*添加新图片*/
                resultList.forEach {
                    // The list is rebuilt with videos first, then earlier images, then the new
                    // picks. The picker is asked for at most three minus the images already
                    // present. Example: one video and one image allow two more, which gives four
                    // items. The snapshot was taken before the picker opened.
                    complaintFilesList.add(ComplaintFilesItemBean(it, fileType = "image"))
                }

                /*小于最大数量时增加添加*/
                if (complaintFilesList.size < 4) {
                    // The tile is added back only while under four items, so a full grid shows no
                    // add button.
                    complaintFilesList.add(ComplaintFilesItemBean(addFileItem = true))
                }

                /*刷新item*/
                complaintFilesRecyclerViewAdapter.submitList(complaintFilesList)
            })

    }

    /**
     * 选择视频
     */
    private fun selectVideo() {

        // Only one video is requested, and this picker is opened only when the dialog offers
        // video.
        PictureSelectorUtil.pictureSelectorShow(
            context = context,
            mimeType = SelectMimeType.ofVideo(),
            maxVideoSelectNum = 1,
            onResultCallbackListener = { path, videoDuration ->
                /*原来上传的元素*/
                val complaintFilesItemList = complaintFilesRecyclerViewAdapter.items
                val lastList = complaintFilesItemList.filter {
                    // The old add tile is dropped so that the new video is appended after the
                    // existing files and before a fresh tile.
                    !it.addFileItem/** 过滤掉添加按钮 */
                }
                val complaintFilesList = arrayListOf<ComplaintFilesItemBean>()
                complaintFilesList.addAll(lastList)
                complaintFilesList.add(
                    ComplaintFilesItemBean(path, fileType = "video", time = videoDuration)
                )
                /*小于最大数量时增加添加*/
                if (complaintFilesList.size < 4) {
                    // Example: two images plus the new video make three items, so a tile follows;
                    // three images plus the video make four, so none is added.
                    complaintFilesList.add(
                        ComplaintFilesItemBean(addFileItem = true)
                    )
                }
                /*刷新item*/
                complaintFilesRecyclerViewAdapter.submitList(complaintFilesList)
            }
        )

    }

    /*请求权限回调*/
    private val complaintFilesSettingsActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // On return from the settings screen the permission is checked again; if it is still
        // missing, nothing happens.
        if (PermissionsUtil.isHaveStoragePermission(context)) {
            selectFile()
        }
    }

    /**
     * 选择文件
     */
    private fun selectFile() {
        /*所有的投诉文件*/
        val complaintFilesAll = complaintFilesRecyclerViewAdapter.items
        /*当前图片文件*/
        val imageFileList = complaintFilesAll.filter { it.fileType == "image" }
        /*当前视频文件*/
        val videoFileList = complaintFilesAll.filter { it.fileType == "video" }
        // Images are offered unless exactly three are attached, and video unless one is attached.
        // Each choice then opens its own picker, which rebuilds the grid.
        DialogUtil.showSelectComplaintFilesDialog(
            context = context,
            /*是否可以选择图片*/
            canSelectImage = imageFileList.isEmpty() || imageFileList.size != 3,
            /*是否可以选择视频*/
            canSelectVideo = videoFileList.isEmpty() || videoFileList.size != 1,
            selectImageClickListener = { selectImage() },
            selectVideoClickListener = { selectVideo() },
        )
    }


}
