/*
 * Lets the user pick a service to add time to an existing order and then submit it. initData reads
 * the order id from the "bundle_data" extra, and only a non-blank id triggers the presenter's
 * load. The presenter reads state back through getOrderId and getServiceId, and pushes results in
 * through setMassagistName and setOrderAddClockList. When a screen started with backForResult
 * returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.zenleria.moqu.ui.order.activity

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityOrderAddClockBinding
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.order.bean.OrderAddClockBean
import com.zenleria.moqu.ui.order.presenter.OrderAddClockPresenter
import com.zenleria.moqu.ui.order.view.OrderAddClockView
import com.zenleria.moqu.utils.DialogUtil

/**
 * 订单添加计时页面
 */
class OrderAddClockActivity : BaseMvpActivity<OrderAddClockPresenter, ActivityOrderAddClockBinding>(),
    OrderAddClockView {
    /**
     * Null until setOrderAddClockList runs, and the presenter may also pass null; the service-row
     * click treats null and empty alike.
     */
    private var serviceList: MutableList<OrderAddClockBean.ServiceBean>? = null
    /**
     * Stays empty unless the bundle carries a non-blank "id"; a blank value means no request is
     * sent.
     */
    private var orderId = ""
    /**
     * Holds an empty id until the user picks a project in the selection dialog, so getServiceId
     * returns empty before any pick.
     */
    private var serviceId = ""

    /**
     * 下单后返回回调
     */
    private val backForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (RESULT_OK == result.resultCode) {
            // Any result code other than RESULT_OK leaves this screen open.
            setResult(RESULT_OK)
            back()
        }
    }

    override fun setTitle() = R.string.order_add_clock

    /**
     * The presenter gets this activity as its view so it can call the setters and getters below.
     */
    override fun getPresenter() = OrderAddClockPresenter().apply { setView(this@OrderAddClockActivity) }

    override fun getViewBinding() = ActivityOrderAddClockBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        // 从上一个页面获取必要数据
        val bundleData = intent.getBundleExtra("bundle_data")
        // A missing bundle and a blank id end in the same error dialog, and no load request is
        // sent.
        if (bundleData != null) {
            orderId = bundleData.getString("id", "")
            if (orderId.isNotBlank()) {
                // 获取添加计时数据
                activityPresenter.getOrderAddClockData()
            } else {
                // 弹出异常提示框
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true)
            }
        } else {
            // 弹出异常提示框
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the same load that initData starts.
        binding.multipleStatusLayout.setOnRetryClickListener {
            // 重新获取添加计时数据
            activityPresenter.getOrderAddClockData()
        }
        // Both views report their ids to onViewClick.
        arrayOf<View?>(binding.llServiceView, binding.btnImmediatelyPay).setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 点击选择的服务项目布局
            R.id.ll_service_view -> {
                serviceList?.let {
                    if (it.isNotEmpty()) {
                        // 弹出选择添加计时项目弹窗
                        DialogUtil.showSelectAddClockProjectDialog(context, serviceId, it) { sId, sName, sPrice ->
                            serviceId = sId
                            // The dialog receives the current serviceId along with the list; its
                            // callback stores the new id and shows name and price, so a price of
                            // 98 appears as "￥98".
                            binding.tvProjectName.text = sName
                            binding.tvPayMoney.text = "￥${sPrice}"
                        }
                    } else {
                        // 弹出异常提示框
                        DialogUtil.showErrorDialog(activity, R.string.no_service.resIdToString())
                    }
                } ?: run {
                    // 弹出异常提示框
                    DialogUtil.showErrorDialog(activity, R.string.no_service.resIdToString())
                }
            }
            // 点击立即支付按钮
            R.id.btn_immediately_pay -> {
                // 提交添加钟数订单
                activityPresenter.submitOrderAddClock()
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getOrderId() = orderId

    override fun getServiceId() = serviceId

    /**
     * 设置返回的技师名称
     */
    override fun setMassagistName(name: String?) {
        binding.tvMassagistName.text = name
    }

    /**
     * 设置 可添加计时的服务项目列表
     */
    override fun setOrderAddClockList(list: MutableList<OrderAddClockBean.ServiceBean>?) {
        // Only stores the list; nothing is drawn until the service row is tapped.
        serviceList = list
    }

    /**
     * Exposed through the view interface so a screen can be started whose RESULT_OK closes this
     * one too.
     */
    override fun getBackForResult() = backForResult
}
