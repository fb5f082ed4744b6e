/*
 * Opens PreviewImageActivity with a list of images and a starting index, packed in a Bundle that
 * is stored under the "bundle_data" extra, and closes the keyboard first. A null list starts
 * nothing.
 */
package com.zenleria.moqu.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenleria.moqu.ui.preview.activity.PreviewImageActivity
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean

object PreviewImageUtil {

    /**
     * 开启预览图片
     * @param activity Activity
     * @param previewImageBeanList ArrayList<PreviewImageBean>?
     */
    fun startPreviewImage(
        activity: Activity,
        previewImageBeanList: ArrayList<PreviewImageBean>?,
        selectIndex: Int = 0
    ) {
        // A null list launches nothing. selectIndex is not checked against the list size here.
        previewImageBeanList?.let {
            val bundle = Bundle()
            bundle.putParcelableArrayList("preview_image_data", it)
            bundle.putInt("preview_image_select_index", selectIndex)
            val intent = Intent(activity, PreviewImageActivity::class.java)
            // The receiving activity must read the list and the index from inside this nested
            // Bundle, not from top-level intent extras.
            intent.putExtra("bundle_data", bundle)
            //关闭键盘
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }
    }
}
