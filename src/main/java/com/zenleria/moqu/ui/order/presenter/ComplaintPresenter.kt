/*
 * Runs the complaint screen for one order. It loads complaint options into the view's adapter,
 * checks the user's selection and reason text, and after confirmation uploads any attached files
 * before submitting the complaint. The submit path runs startSubmitComplaint, then compressVideo
 * when a video is attached, then getFileUploadData, then uploadFiles, falling back to
 * uploadFilesAgain on a failed upload, and ends in submitComplaint. The uploadFiles list is
 * assigned in the confirm callback and read by the later steps, so those steps must not run before
 * it. One progress dialog is shared by every step, and the compression and upload failure paths
 * reset its progress and tips text before closing it.
 */
package com.zenleria.moqu.ui.order.presenter

import android.app.Activity.RESULT_OK
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.bean.FileSubmitBean
import com.zenleria.moqu.bean.UploadBean
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeDefault
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutFirst
import com.zenleria.moqu.ui.order.activity.ComplaintActivity
import com.zenleria.moqu.ui.order.bean.ComplaintFilesItemBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.FileUtil
import com.zenleria.moqu.utils.JsonUtil
import com.zenleria.moqu.utils.RecyclerViewAdapterUtil
import com.zenleria.moqu.widget.dialog.ComplaintFilesUploadDialog
import java.net.URLEncoder

class ComplaintPresenter : BasePresenter<ComplaintActivity>() {
    /**
     * Built on first access and reused for every upload round, so state left on it carries over;
     * the failure paths reset the tips text to the loading string for the next use.
     */
    private val progressDialog: ComplaintFilesUploadDialog? by lazy {
        DialogUtil.showComplaintFilesUploadDialog(context)
    }

    /**
     * Assigned only inside the confirm callback of startSubmitComplaint; getFileUploadData reads
     * it and would throw if called before that assignment.
     */
    private lateinit var uploadFiles: MutableList<ComplaintFilesItemBean>

    fun getComplaintOptionsData() {
        val params = mutableMapOf<String, String>(
            "order_id" to view.getOrderId(),
        )
        model.getComplaintOptionsData(params.encrypt(), view)
            .subscribeMultipleStatusLayoutFirst(activity, view.getMultipleStatusLayout(), onSuccess = {
                it?.let {
                    val adapter = view.getComplaintOptionsAdapter()
                    it.typeLists.let { list ->
                        if (!list.isNullOrEmpty()) {
                            adapter.submitList(list)
                        } else {
                            RecyclerViewAdapterUtil.addTextEmptyView(
                                context,
                                adapter,
                                view.getComplaintOptionRecyclerView(),
                                R.string.no_complaint_options
                            )
                        }
                    }
                }
            })
    }

    fun startSubmitComplaint() {
        // At least one selected option is required; submitComplaint later sends only the first
        // selected option's id.
        val complaintOptions = view.getComplaintOptionsAdapter().items.filter {
            it.selected
        }

        if (complaintOptions.isEmpty()) {
            R.string.complaint_options_tips_2.showToast()
            return
        }

        if (view.getComplaintReasonText().isBlank()) {
            R.string.complaint_reason_tips_1.showToast()
            return
        }

        // The whole compress, upload and submit chain runs only from the confirm callback of this
        // dialog.
        DialogUtil.showNormalDialog(context, R.string.submit_complaint_tips.resIdToString()) {
            progressDialog?.show()

            val files = view.getComplaintFilesAdapter().items

            // Drops the placeholder item used for adding files, so three adapter items [image,
            // image, add] give two files to upload.
            uploadFiles = files.filter {
                !it.addFileItem
            }.toMutableList()
            val videos = uploadFiles.filter {
                it.fileType == "video"
            }
            val images = uploadFiles.filter {
                it.fileType == "image"
            }
            // Only the first video is compressed, and its output path is written onto the video
            // items before slots are requested; files that are neither video nor image are not
            // uploaded and the complaint is submitted without attachments.
            if (uploadFiles.isNotEmpty()) {
                if (videos.isNotEmpty()) {
                    val videoPath = videos[0].path
                    // 压缩视频
                    compressVideo(videoPath) { newPath ->
                        uploadFiles.forEach {
                            if (it.fileType == "video") it.path = newPath
                        }
                        getFileUploadData()
                    }
                } else if (images.isNotEmpty()) {
                    // 上传文件
                    getFileUploadData()
                } else {
                    // 无文件 直接提交投诉
                    submitComplaint()
                }
            } else {
                // 无文件 直接提交投诉
                submitComplaint()
            }
        }
    }

    /**
     * FileUtil.compressVideo takes three callbacks: the progress callback shows the percent, the
     * error callback resets the dialog and shows the message (or a generic failure text when the
     * message is null or empty), and the completion callback passes the new path on.
     */
    private fun compressVideo(videoPath: String, completeListener: (String) -> Unit) {
        FileUtil.compressVideo(
            context,
            videoPath, {
                progressDialog?.setTipsText(R.string.compressed_video_tips.resIdToString())
                progressDialog?.setFileProgressTips(R.string.compressed.resIdToString())
                progressDialog?.setFileProgress(it, "${it}%")
            }, {
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading.resIdToString())

                if (it.isNullOrEmpty()) DialogUtil.showErrorDialog(activity, R.string.compress_video_failed.resIdToString())
                else DialogUtil.showErrorDialog(activity, it)
            }, { path ->
                completeListener(path)
            }
        )
    }

    // 获取文件上传数据
    private fun getFileUploadData() {
        // num asks the server for one upload entry per file, so with two images and one video it
        // requests 3.
        val params = mutableMapOf<String, String>(
            "service_type" to "complaint",
            "service_id" to view.getOrderId(),
            "num" to uploadFiles.size.toString()
        )
        model.getUploadData(params.encrypt(), view).subscribeDefault(activity, {
            it?.let {
                val resultUploadResourceBTOs: List<UploadBean>? = it.lists
                resultUploadResourceBTOs?.let {
                    val filesImage = uploadFiles.filter {
                        it.fileType == "image"
                    }
                    val filesVideo = uploadFiles.filter {
                        it.fileType == "video"
                    }
                    // Images fill entries from the start with 1-based indexes, and the video takes
                    // the last entry with index equal to the list size; for 2 images and 1 video,
                    // the indexes are "1", "2" and "3". This assumes the response holds at least
                    // as many entries as files.
                    if (filesImage.isNotEmpty()) {
                        filesImage.forEachIndexed { index, item ->
                            resultUploadResourceBTOs[index].path = item.path
                            resultUploadResourceBTOs[index].index = (index + 1).toString()
                            resultUploadResourceBTOs[index].type = item.fileType
                        }
                    }
                    if (filesVideo.isNotEmpty()) {
                        resultUploadResourceBTOs[resultUploadResourceBTOs.size - 1].path = filesVideo[0].path
                        resultUploadResourceBTOs[resultUploadResourceBTOs.size - 1].index = resultUploadResourceBTOs.size.toString()
                        resultUploadResourceBTOs[resultUploadResourceBTOs.size - 1].type = filesVideo[0].fileType
                    }
                    // 上传文件
                    uploadFiles(resultUploadResourceBTOs)
                }
            }
        }, { _, msg ->
            progressDialog?.dismiss()
            // Resets the shared dialog so the next show starts from the loading text without a
            // stale progress bar.
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading.resIdToString())

            DialogUtil.showErrorDialog(activity, msg)
        })
    }

    // 上传文件
    private fun uploadFiles(resultUploadResourceBTOs: List<UploadBean>) {
        // FileUtil.uploadFile reports per-item percent, a failure with the failed position and the
        // full list, and completion with the uploaded entries; the tips text follows the current
        // item's type.
        FileUtil.uploadFile(
            resultUploadResourceBTOs, { percent, item ->
                val tips = if (item.type == "image") {
                    R.string.image_upload_tips.resIdToString()
                } else {
                    R.string.video_upload_tips.resIdToString()
                }
                progressDialog?.setTipsText(tips)
                progressDialog?.setFileProgressTips(R.string.uploading.resIdToString())
                progressDialog?.setFileProgress(percent, "${percent}%")
            }, { failPosition, files ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading.resIdToString())

                // A non-cancelable choice: cancel finishes the screen with RESULT_OK, and confirm
                // retries from the failed position.
                DialogUtil.showNormalDialog(
                    context,
                    R.string.upload_failed_tips.resIdToString(),
                    cancelable = false,
                    confirmText = R.string.go_on.resIdToString(),
                    cancelClickListener = {
                        view.setResult(RESULT_OK)
                        view.back()
                    }
                ) {
                    uploadFilesAgain(failPosition, files)
                }
            }, {
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.upload_complete_submit_tips.resIdToString())

                // Each uploaded entry's key, formatted in case it is null, and its type become a
                // FileSubmitBean; the list is serialized to JSON and URL-encoded as UTF-8 for the
                // files parameter.
                val filesBeanList = mutableListOf<FileSubmitBean>()
                it.forEach { item ->
                    val fileBean = FileSubmitBean(item.key.formatNullString(), item.type)
                    filesBeanList.add(fileBean)
                }
                val files = URLEncoder.encode(JsonUtil.objToJson(filesBeanList), "UTF-8")
                submitComplaint(files)
            })
    }

    // 重新上传文件
    private fun uploadFilesAgain(failPosition: Int, files: List<UploadBean>) {
        // Keeps only entries from the failed one onward; with failPosition 2 and four files,
        // entries 2 and 3 are uploaded again.
        val resultUploadResourceBTOs = files.filterIndexed { index, _ ->
            index >= failPosition
        }

        progressDialog?.show()

        // 上传文件
        FileUtil.uploadFile(
            resultUploadResourceBTOs, { percent, item ->
                progressDialog?.setTipsText(R.string.continue_upload.resIdToString())
                // Uses the 1-based index set in getFileUploadData, so the third of four files
                // shows "3 / 4".
                progressDialog?.setFileProgressTips("${item.index} / ${files.size}")
                progressDialog?.setFileProgress(percent, "${percent}%")
            }, { _, _ ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading.resIdToString())

                // A second failure offers no further retry; dismissing the error finishes the
                // screen with RESULT_OK.
                DialogUtil.showErrorDialog(activity, R.string.upload_failed.resIdToString(), false) {
                    view.setResult(RESULT_OK)
                    view.back()
                }
            }, {
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.upload_complete_submit_tips.resIdToString())

                val filesBeanList = mutableListOf<FileSubmitBean>()
                // Iterates the full original list, not just the retried part, so entries uploaded
                // before the failure keep their keys in the submission.
                files.forEach { item ->
                    val fileBean = FileSubmitBean(item.key.formatNullString(), item.type)
                    filesBeanList.add(fileBean)
                }
                val filesJson = URLEncoder.encode(JsonUtil.objToJson(filesBeanList), "UTF-8")
                submitComplaint(filesJson)
            })
    }

    // 提交投诉
    private fun submitComplaint(fileJson: String = "") {
        // Relies on the non-empty check in startSubmitComplaint; with no selected option,
        // complaintOptions[0] would throw.
        val complaintOptions = view.getComplaintOptionsAdapter().items.filter {
            it.selected
        }

        // files is an empty string when no attachments were uploaded, through the default
        // parameter.
        val params = mutableMapOf<String, String>(
            "order_id" to view.getOrderId(),
            "complaint_type" to complaintOptions[0].id.formatNullString(),
            "complaint_content" to view.getComplaintReasonText(),
            "files" to fileJson
        )
        // Both outcomes close the screen with RESULT_OK: success right away after a toast, and
        // failure once the error dialog is acknowledged.
        model.submitComplaint(params.encrypt(), view).subscribeDefault(activity, {
            progressDialog?.dismiss()
            R.string.submit_success.showToast()
            view.setResult(RESULT_OK)
            view.back()
        }, { _, msg ->
            progressDialog?.dismiss()
            DialogUtil.showErrorDialog(activity, msg) {
                view.setResult(RESULT_OK)
                view.back()
            }
        })
    }
}
