/*
 * Shows a merchant's certification images in a vertical list and opens a full-size preview when an
 * image is tapped. initData takes the id from the "bundle_data" extra and fetches the
 * certification data, or shows an error dialog when the bundle or id is missing or blank. The
 * response becomes CertBean rows, built only from licenseInfo. Tapping an image passes every row's
 * large URL to the previewer, starting at the tapped index.
 */
package com.zenleria.moqu.ui.massagist.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityMerchantCertBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.network.model.AppNetworkModel
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.massagist.adapter.CertAdapter
import com.zenleria.moqu.ui.massagist.bean.CertBean
import com.zenleria.moqu.ui.preview.bean.PreviewImageBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.PreviewImageUtil
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * 商家认证
 */
class MerchantCertActivity : BaseActivity<ActivityMerchantCertBinding>(), BaseQuickAdapter.OnItemChildClickListener<CertBean> {

    /**
     * Blank until initData reads it; sent as "supplier_id" on every fetch, including retries.
     */
    private var merchantId = ""
    private val certAdapter: CertAdapter by lazy { CertAdapter() }

    override fun getViewBinding(): ActivityMerchantCertBinding = ActivityMerchantCertBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.merchant_certification

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCert.layoutManager = LinearLayoutManager(binding.rvCert.context)
        // Adds spacing between the certificate rows.
        binding.rvCert.addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
        binding.rvCert.adapter = certAdapter
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            merchantId = bundle.getString("id", "")
            // An id that is empty or only whitespace gets the error dialog instead of a request.
            if (merchantId.isNotBlank()) {
                getMerchantCertData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener { getMerchantCertData() }
        // Only taps on the image view are forwarded to onItemClick.
        certAdapter.addOnItemChildClickListener(R.id.iv_image, this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CertBean, *>, view: View, position: Int) {
        // This check repeats the filter used at registration, so other child views never open the
        // preview.
        if (view.id == R.id.iv_image) {
            // Builds the preview list in the adapter's order, so the tapped position points at the
            // same image. For example, tapping row 0 of a one-row list opens its large URL.
            val bigImageList: ArrayList<PreviewImageBean> = arrayListOf()
            certAdapter.items.forEach {
                bigImageList.add(PreviewImageBean(it.urlBig.formatNullString()))
            }
            PreviewImageUtil.startPreviewImage(this, bigImageList, position)
        }
    }

    /**
     * 获取商家认证信息
     */
    private fun getMerchantCertData() {
        val data: MutableMap<String, String> = mutableMapOf(
            Pair("supplier_id", merchantId)
        )
        val params = data.encrypt()
        AppNetworkModel.getMerchantCertData(params, this).subscribeMultipleStatusLayoutIntactly(activity, binding.multipleStatusLayout, onSuccess = {
            it?.let {
                // Holds at most one row, because only the license image is added.
                val dataList: MutableList<CertBean> = mutableListOf()
                // When licenseInfo is null, the list stays empty and the adapter shows no rows.
                it.licenseInfo?.let {
                    dataList.add(CertBean(it.image_url.formatNullString(), it.image_url_big.formatNullString(), R.string.business_license.resIdToString()))
                }
                // Replaces any rows from an earlier load, so a retry does not add the license a
                // second time.
                certAdapter.submitList(dataList)
            }
        })
    }

}
