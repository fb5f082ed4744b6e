/*
 * Shows the detail screen for one service, identified by an id taken from the "bundle_data" bundle
 * extra. initData reads that id into serviceId and either asks the presenter to load the detail or
 * shows an error dialog. The presenter then fills the screen through the ServiceDetailView setters
 * below: name, image, time, price, order count and the image list. serviceId is the shared state:
 * the presenter uses it, the entry tracking event reports it, and the submit button forwards it to
 * SelectMassagistActivity.
 */
package com.zenleria.moqu.ui.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityServiceDetailBinding
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.ui.home.adapter.ServiceDetailImageAdapter
import com.zenleria.moqu.ui.home.bean.ServiceDetailBean
import com.zenleria.moqu.ui.home.presenter.ServiceDetailPresenter
import com.zenleria.moqu.ui.home.view.ServiceDetailView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.zenleria.moqu.widget.decoration.NormalLinearDecoration

/**
 * 服务详情
 */
class ServiceDetailActivity :
    BaseMvpActivity<ServiceDetailPresenter, ActivityServiceDetailBinding>(), ServiceDetailView {
    /**
     * Stays empty when the bundle or its "id" is missing. serviceId then holds "" and the
     * tracking call reports a placeholder text instead.
     */
    override var serviceId = ""
    /**
     * Built on first access in initView. The same instance later receives data in
     * setServiceDetailImageData, so the RecyclerView shows whatever is submitted here.
     */
    private val serviceDetailImageAdapter by lazy { ServiceDetailImageAdapter() }
    override fun getViewBinding(): ActivityServiceDetailBinding {
        return ActivityServiceDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ServiceDetailPresenter {
        // The presenter is handed this activity as its view, so its results arrive through the
        // setter overrides in this class.
        return ServiceDetailPresenter().apply {
            setView(this@ServiceDetailActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceDetailImage.apply {
            // Vertical list whose decoration is built from the R.dimen.dp_8 and
            // R.color.transparent resource ids.
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                NormalLinearDecoration(R.dimen.dp_8, R.color.transparent)
            )
            adapter = serviceDetailImageAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let {
            // The "" default turns a missing "id" key into an empty string rather than null.
            serviceId = it.getString("id", "")
            // isNotBlank also rejects whitespace-only ids such as " ", which then take the
            // error-dialog branch and load nothing.
            if (serviceId.isNotBlank()) {
                // The presenter reads the id back through serviceId, so it must be
                // assigned before this call.
                activityPresenter.getServiceDetailData()
            } else {
                // The bundle exists but its id is blank. This dialog matches the one shown when
                // the bundle is absent, and cancelable lets the user dismiss it.
                DialogUtil.showErrorDialog(
                    activity = activity,
                    tipsText = R.string.data_error.resIdToString(),
                    cancelable = true
                )
            }
        } ?: run {
            // No "bundle_data" extra at all, so serviceId keeps its initial value and no load is
            // started.
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.data_error.resIdToString(),
                cancelable = true
            )
        }

        // Built after both branches, so the EnterServiceDetail event is sent even when an error
        // dialog was just shown. For example, an id of "42" is sent as ProjectId=42.
        val paramsMap = mutableMapOf<String, String>(
            Pair(
                "ProjectId",
                if (serviceId.isBlank()) "未获取到项目id" else serviceId
            )
        )
        EventTrackingUtil.uploadEventTracking("EnterServiceDetail", extraParameter = paramsMap)
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the presenter load and relies on the serviceId already assigned in
        // initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getServiceDetailData()
        }
        // The activity itself is the listener, and btn_submit clicks are handled in onViewClick.
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> {
                // The id is forwarded under the same "bundle_data"/"id" keys that initData reads,
                // so the next screen can use the same lookup.
                val data = Bundle().apply { putString("id", serviceId) }
                val intent = Intent(this, SelectMassagistActivity::class.java)
                intent.putExtra("bundle_data", data)
                // The keyboard is closed before the new activity starts.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
        }
    }

    /**
     * Exposes the screen's status layout, which ServiceDetailView requires.
     */
    override val multipleStatusLayout: MultipleStatusLayout
        get() = binding.multipleStatusLayout

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    /**
     * Takes a CharSequence so the presenter can pass styled text, not only plain strings.
     */
    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setServiceDetailImageData(list: List<ServiceDetailBean.ImageBean>) {
        // submitList replaces the adapter's whole list with the one given.
        serviceDetailImageAdapter.submitList(list)
    }

    /**
     * Returns a string resource id, not the title text itself.
     */
    override fun setTitle(): Int {
        return R.string.service_detail
    }
}
