/*
 * Shows a massagist's qualification images, using the id read from the intent's "bundle_data"
 * bundle. initData checks the id and then requests the data, and the retry action of the status
 * layout repeats the same request. The response is turned into at most two CertBean items, cert
 * first and health second, which are submitted to the adapter. Tapping an image opens a preview of
 * every item's large image, starting at the tapped position.
 */
package com.zenleria.moqu.ui.massagist.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseActivity
import com.zenleria.moqu.databinding.ActivityMassagistCertBinding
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

class MassagistCertActivity : BaseActivity<ActivityMassagistCertBinding>(),
    BaseQuickAdapter.OnItemChildClickListener<CertBean> {

    override fun getViewBinding(): ActivityMassagistCertBinding {
        return ActivityMassagistCertBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.quality_certification
    }

    /**
     * Stays empty until initData reads it; the retry request sends whatever value it holds then.
     */
    private var massagistId = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCert.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // certAdapter is a lazy property, so reading it here creates it even though it is
            // declared further down.
            adapter = certAdapter
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            massagistId = bundle.getString("id", "")
            // A blank id, including whitespace only, gets the same error dialog as a missing
            // bundle, with executeDefaultConfirmOperation = true.
            if (massagistId.isNotBlank()) {
                getMassagistCertData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            getMassagistCertData()
        }
        // Only taps on the iv_image child reach onItemClick.
        certAdapter.addOnItemChildClickListener(R.id.iv_image, this)
    }

    private val certAdapter: CertAdapter by lazy { CertAdapter() }

    override fun onItemClick(adapter: BaseQuickAdapter<CertBean, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_image -> {
                // The preview list is built in adapter order, so the clicked position indexes the
                // same item in it.
                val data = arrayListOf<PreviewImageBean>()
                certAdapter.items.forEach {
                    data.add(PreviewImageBean(it.urlBig.formatNullString()))
                }
                PreviewImageUtil.startPreviewImage(this, data, position)
            }
        }
    }

    private fun getMassagistCertData() {
        // The id is sent under the key "massage_id", and the map passes through encrypt before the
        // request.
        val params = mutableMapOf(
            "massage_id" to massagistId
        ).encrypt()
        AppNetworkModel.getMassagistCertData(params, this).subscribeMultipleStatusLayoutIntactly(
            activity, binding.multipleStatusLayout, onSuccess = {
                if (it != null) {
                    val list = arrayListOf<CertBean>()
                    // An entry is added only when its image_url is neither null nor empty. For
                    // example, a filled certInfo with a null healthInfo gives one item, and a
                    // missing url on both gives an empty list.
                    it.certInfo?.let { info ->
                        if (info.image_url.isNullOrEmpty().not()) {
                            list.add(
                                CertBean(
                                    info.image_url.formatNullString(),
                                    info.image_url_big.formatNullString(),
                                    info.image_name.formatNullString()
                                )
                            )
                        }
                    }
                    it.healthInfo?.let { info ->
                        if (info.image_url.isNullOrEmpty().not()) {
                            list.add(
                                CertBean(
                                    info.image_url.formatNullString(),
                                    info.image_url_big.formatNullString(),
                                    info.image_name.formatNullString()
                                )
                            )
                        }
                    }
                    certAdapter.submitList(list)
                }
            }
        )
    }

}
