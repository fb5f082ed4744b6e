/*
 * Runs the order settlement screen for booking a service. It reads massagistId and serviceId from
 * the "bundle_data" intent bundle, then asks the presenter to load settlement data. The presenter
 * fills the screen back through the set… methods and reads user input through the get… methods,
 * for example when submitOrder runs. Picking an address (through AddressOperationActivity) or a
 * service time (through a dialog) triggers a reload. Tapping a remark tag appends it to the remark
 * field. Tracking events are sent when the screen is entered and when it is left.
 */
package com.zenleria.moqu.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityOrderSettlementBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.adapter.OrderRemarkTagAdapter
import com.zenleria.moqu.ui.order.bean.OrderSettlementBean
import com.zenleria.moqu.ui.order.presenter.OrderSettlementPresenter
import com.zenleria.moqu.ui.order.view.OrderSettlementView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import com.chad.library.adapter4.BaseQuickAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class OrderSettlementActivity :
    BaseMvpActivity<OrderSettlementPresenter, ActivityOrderSettlementBinding>(),
    OrderSettlementView, BaseQuickAdapter.OnItemClickListener<String> {
    /**
     * massagistId and serviceId are set only in initData from the intent bundle and stay empty
     * when the bundle is missing.
     */
    private var massagistId: String = ""
    private var serviceId: String = ""
    /**
     * Starts empty and changes only through setAddressId. It is sent to the address screen under
     * the key "id".
     */
    private var addressId: String = ""
    /**
     * Holds the last time chosen in the service-time dialog. It is handed back to that dialog as
     * the current choice on the next opening.
     */
    private var serviceTime: String = ""
    /**
     * Stays null until setCanAppointmentTime is called, and is passed unchanged to the
     * service-time dialog.
     */
    private var serviceTimeData: MutableList<OrderSettlementBean.ServiceTimeBean>? = null
    private val orderRemarkTagRecyclerViewAdapter: OrderRemarkTagAdapter by lazy {
        OrderRemarkTagAdapter()
    }
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * reaches STARTED. Only RESULT_OK reloads the data, so a cancelled address screen leaves
     * everything as it was.
     */
    private val addressOperationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                activityPresenter.getOrderSettlementData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
            }
        }

    override fun getViewBinding() = ActivityOrderSettlementBinding.inflate(layoutInflater)

    /**
     * The presenter is created and bound to this activity in one step, so it can call back into
     * the view as soon as it exists.
     */
    override fun getPresenter() = OrderSettlementPresenter().apply {
        setView(this@OrderSettlementActivity)
    }

    override fun setTitle(): Int {
        return R.string.order_settlement
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvOrderRemarkTag.also {
            // Tags flow left to right and wrap onto new rows when a row is full.
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            it.adapter = orderRemarkTagRecyclerViewAdapter
        }
    }

    override fun initData() {
        // The first load is requested only when the bundle exists and both ids are non-blank. A
        // missing bundle or a blank id shows the same error dialog instead.
        intent.getBundleExtra("bundle_data")?.also { bundle ->
            massagistId = bundle.getString("massagist_id", "")
            serviceId = bundle.getString("service_id", "")
            if (massagistId.isBlank() || serviceId.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true
                )
            } else {
                activityPresenter.getOrderSettlementData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
            }
        } ?: run {
            DialogUtil.showErrorDialog(
                activity,
                R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true
            )
        }
        // Sent whether or not validation passed. A blank id is replaced by placeholder text, so
        // both keys are always present in the event.
        EventTrackingUtil.uploadEventTracking(
            "EnterOrderSettlement",
            extraParameter = mutableMapOf<String, String>().also {
                it["ProjectId"] =
                    serviceId.ifBlank { "未获取到项目id" }
                it["MassagistId"] =
                    massagistId.ifBlank { "未获取到技师id" }
            }
        )
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the first load with FIRST_LOAD_DATA rather than the default request type.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderSettlementData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        // All three views get this activity as their listener, and onViewClick branches on their
        // ids.
        arrayOf<View?>(
            binding.clAddressView,
            binding.btnSelectServiceTime,
            binding.btnImmediatelyOrder
        ).setOnClickListener(this)
        // Tag taps arrive in onClick below.
        orderRemarkTagRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cl_address_view -> {
                // Passes the current addressId, which is empty if the presenter never set one.
                val bundle = Bundle().also {
                    it.putString("id", addressId)
                }
                val intent = Intent(this, AddressOperationActivity::class.java).also {
                    it.putExtra("bundle_data", bundle)
                }
                // Closes the keyboard before the address screen opens.
                KeyboardUtil.closeKeyBoard(this)
                addressOperationForResult.launch(intent)
            }

            R.id.btn_select_service_time -> {
                // After a time is chosen, it is stored, shown and followed by a settlement reload
                // with the new time.
                DialogUtil.showServiceTimeDialog(
                    this,
                    serviceTime,
                    serviceTimeData
                ) {
                    serviceTime = it
                    binding.tvAppointmentTime.text = it
                    activityPresenter.getOrderSettlementData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
                }
            }

            R.id.btn_immediately_order -> {
                // The presenter gathers the ids, time and remark itself through the getters below.
                activityPresenter.submitOrder()
            }

            else -> {}
        }
    }

    /**
     * Appends the tapped tag to the remark, separated by a full-width comma unless the remark is
     * blank. For example, "A" plus tag "B" gives "A，B", while an empty remark gives just "B".
     */
    override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        orderRemarkTagRecyclerViewAdapter.getItem(position)?.also {
            val oldOrderRemark = binding.etOrderRemark.getTextString()
            var newOrderRemark = oldOrderRemark + if (oldOrderRemark.isNotBlank()) {
                "，$it"
            } else {
                it
            }
            // The remark is limited to 50 characters
            if (newOrderRemark.length > 50) {
                newOrderRemark = newOrderRemark.substring(0, 50)
            }
            binding.etOrderRemark.setText(newOrderRemark)
            // Moves the caret to the end only when the field shows a cursor.
            if (binding.etOrderRemark.isCursorVisible) {
                binding.etOrderRemark.setSelection(newOrderRemark.length)
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    /**
     * These getters return the current values at call time. getOrderRemark reads the text field
     * directly, so manual edits are included.
     */
    override fun getMassagistId(): String {
        return massagistId
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun getAddressId(): String {
        return addressId
    }

    override fun getServiceTime(): String {
        return serviceTime
    }

    override fun getOrderRemark(): String {
        return binding.etOrderRemark.getTextString()
    }

    /**
     * The stored id is sent to the next address screen launch and returned by getAddressId.
     */
    override fun setAddressId(id: String) {
        addressId = id
    }

    override fun setDetailAddress(address: String) {
        binding.tvDetailAddress.text = address
    }

    override fun setAddressName(address: String) {
        binding.tvAddressName.text = address
    }

    override fun setAddressInfo(info: String) {
        // Blank info hides the view instead of showing an empty line.
        if (info.isNotBlank()) {
            binding.tvAddressInfo.visible()
            binding.tvAddressInfo.text = info
        } else {
            binding.tvAddressInfo.gone()
        }
    }

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(sex: String) {
        binding.tvMassagistSex.text = sex
    }

    override fun setFare(fare: String) {
        binding.tvFare.text = fare
    }

    override fun setFareTips(tips: String) {
        // Same rule as for address info: blank tips hide the view.
        if (tips.isNotBlank()) {
            binding.tvFareTips.visible()
            binding.tvFareTips.text = tips
        } else {
            binding.tvFareTips.gone()
        }
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override fun setCanAppointmentTime(serviceTimeList: MutableList<OrderSettlementBean.ServiceTimeBean>?) {
        // Stores the list reference itself, and null is allowed. The service-time dialog receives
        // whatever is held here when it opens.
        serviceTimeData = serviceTimeList
    }

    /**
     * Returns the same lazily created adapter that initView attached to the tag list.
     */
    override fun getOrderRemarkTagAdapter(): OrderRemarkTagAdapter {
        return orderRemarkTagRecyclerViewAdapter
    }

    /**
     * Returns the launcher registered above, so a launch made through it also triggers the
     * RESULT_OK reload.
     */
    override fun getAddressOperationForResult(): ActivityResultLauncher<Intent> {
        return addressOperationForResult
    }

    override fun back() {
        // The exit event is sent before super.back(), so it is recorded before the base class
        // handles leaving. Blank ids get the same placeholder text as in the enter event.
        EventTrackingUtil.uploadEventTracking(
            "ExitOrderSettlement",
            0L,
            mutableMapOf<String, String>().also {
                it["ProjectId"] =
                    serviceId.ifBlank { "未获取到项目id" }
                it["MassagistId"] =
                    massagistId.ifBlank { "未获取到技师id" }
            }
        )
        super.back()
    }

}
