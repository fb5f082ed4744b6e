/*
 * Shows one order's details and lets the user act on it (refund, cancel refund, contact merchant,
 * complain, comment, add time). It follows the MVP split: initData reads the order id from the
 * launching intent and asks OrderDetailPresenter to load data, and the presenter then fills the
 * screen through the OrderDetailView setters below. Each action screen is launched through a
 * single result launcher that reloads the detail whenever that screen returns RESULT_OK. The order
 * id is the shared state here: it is set once in initData and then passed to every child screen
 * and exposed through getOrderId.
 */
package com.zenleria.moqu.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenleria.moqu.R
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.databinding.ActivityOrderDetailBinding
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.gone
import com.zenleria.moqu.extension.loadImage
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.extension.visible
import com.zenleria.moqu.ui.order.adapter.OrderDetailAddClockAdapter
import com.zenleria.moqu.ui.order.bean.OrderDetailBean
import com.zenleria.moqu.ui.order.presenter.OrderDetailPresenter
import com.zenleria.moqu.ui.order.view.OrderDetailView
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout

class OrderDetailActivity : BaseMvpActivity<OrderDetailPresenter,ActivityOrderDetailBinding>(),
    OrderDetailView {

    /**
     * Stays empty until initData reads it; a blank value means no load request is sent, and the
     * child screens would receive an empty id.
     */
    private var orderId: String = ""
    /**
     * Created lazily, on first use in initView, and then reused for every later setAddClockList
     * call.
     */
    private val addClockAdapter: OrderDetailAddClockAdapter by lazy {
        OrderDetailAddClockAdapter()
    }
    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. All four child screens share it, so any of them returning
     * RESULT_OK triggers the same reload.
     */
    private val refreshDataForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            //刷新页面数据
            activityPresenter.getOrderDetailData(NetworkConstant.RequestType.DEFAULT_REQUEST_DATA)
        }
    }

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OrderDetailPresenter {
        // Binds this activity as the view, so presenter callbacks reach the setters in this class.
        return OrderDetailPresenter().apply {
            setView(this@OrderDetailActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //添加钟
        binding.rvAddClock.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addClockAdapter
        }
    }

    override fun initData() {
        // Expects the extras in a nested Bundle under "bundle_data" with the id under "id"; if
        // either the bundle or the id is missing or blank, an error dialog is shown instead of
        // loading.
        intent.getBundleExtra("bundle_data")?.let {
            orderId = it.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getOrderDetailData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } ?: kotlin.run {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
        // Runs whether or not an id was found. A blank id is reported as a fixed fallback text, so
        // the event always carries an OrderId entry.
        EventTrackingUtil.uploadEventTracking(
            "EnterOrderDetail",
            extraParameter = mutableMapOf<String, String>().apply {
                put("OrderId", if (orderId.isBlank()) "未获取到订单id" else orderId)
            })
    }

    override fun addListener() {
        super.addListener()
        // Retry reloads with FIRST_LOAD_DATA, the same request type as the initial load.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderDetailData(NetworkConstant.RequestType.FIRST_LOAD_DATA)
        }
        // Registers this activity as the listener for all six action views at once, so their
        // clicks arrive in onViewClick.
        arrayOf<View?>(
            binding.tvApplyRefund,
            binding.tvCancelRefund,
            binding.tvContactMerchant,
            binding.tvComplaint,
            binding.tvComment,
            binding.tvAddClock
        ).setOnClickListener(this)
    }

    /**
     * The four navigation branches follow the same pattern. Each closes the keyboard while the
     * Intent is being built, passes the current orderId in the same "bundle_data"/"id" layout this
     * screen reads, and launches through refreshDataForResult so a successful return refreshes the
     * detail.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_apply_refund -> refreshDataForResult.launch(Intent(this, ApplyRefundActivity::class.java).apply {
                KeyboardUtil.closeKeyBoard(this@OrderDetailActivity)
                putExtra("bundle_data", Bundle().apply {
                    putString("id", orderId)
                })
            })//申请退款
            // Cancel refund and contact merchant stay on this screen and are handled entirely by
            // the presenter.
            R.id.tv_cancel_refund -> activityPresenter.cancelApplyRefund()//取消退款
            R.id.tv_contact_merchant -> activityPresenter.contactMerchant()//联系商家
            R.id.tv_complaint -> refreshDataForResult.launch(Intent(this, ComplaintActivity::class.java).apply {
                KeyboardUtil.closeKeyBoard(this@OrderDetailActivity)
                putExtra("bundle_data", Bundle().apply {
                    putString("id", orderId)
                })
            })//投诉
            R.id.tv_comment -> refreshDataForResult.launch(Intent(this, CommentActivity::class.java).apply {
                KeyboardUtil.closeKeyBoard(this@OrderDetailActivity)
                putExtra("bundle_data", Bundle().apply {
                    putString("id", orderId)
                })
            })//评价
            R.id.tv_add_clock -> refreshDataForResult.launch(Intent(this, OrderAddClockActivity::class.java).apply {
                KeyboardUtil.closeKeyBoard(this@OrderDetailActivity)
                putExtra("bundle_data", Bundle().apply {
                    putString("id", orderId)
                })
            })//加钟
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    /**
     * Returns the id read in initData, or an empty string if none was found.
     */
    override fun getOrderId(): String {
        return orderId
    }

    override fun setTitle(): Int {
        return R.string.order_detail
    }

    /**
     * The order status replaces the center title. Null is first passed through formatNullString,
     * so the title is never set from a raw null.
     */
    override fun setOrderStatus(status: String?) {
        setCenterTitle(status.formatNullString())
    }

    override fun setDetailAddress(address: String?) {
        binding.tvDetailAddress.text = address
    }

    override fun setAddressName(address: String?) {
        binding.tvAddressName.text = address
    }

    override fun setAddressInfo(info: String?) {
        binding.tvAddressInfo.text = info
    }

    override fun setServiceImage(url: String?) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String?) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence?) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String?) {
        binding.tvServiceTime.text = time
    }

    override fun setMassagistAvatar(url: String?) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    override fun setMassagistName(name: String?) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(sex: String?) {
        binding.tvMassagistSex.text = sex
    }

    override fun setFare(fare: String?) {
        binding.tvFare.text = fare
    }

    override fun setOrderPrice(price: String?) {
        binding.tvTotalMoney.text = price
    }

    override fun setAddClockTime(time: String?) {

    }

    /**
     * A null or empty list hides the whole add-time section instead of showing an empty
     * RecyclerView. For example, an order with two add-time entries shows the section with two
     * rows, and a later call with an empty list hides it again.
     */
    override fun setAddClockList(addClockList: List<OrderDetailBean.AddClockOrderBean>?) {
        if (!addClockList.isNullOrEmpty()) {
            binding.llAddClockView.visible()
            // submitList hands the list to the adapter, which replaces the rows shown.
            addClockAdapter.submitList(addClockList)
        } else {
            binding.llAddClockView.gone()
        }
    }

    override fun setOrderNumber(number: String?) {
        binding.tvOrderNumber.text = number
    }

    override fun setMakeOrderTime(time: String?) {
        binding.tvMakeOrderTime.text = time
    }

    override fun setAppointmentTime(time: String?) {
        binding.tvOrderAppointmentTime.text = time
    }

    override fun setTakeTime(time: String?) {
       binding.tvMassagistTakeOrderTime.text = time
    }

    override fun setStartTime(time: String?) {
        binding.tvServiceStartTime.text = time
    }

    /**
     * The visibility setters below all share one rule: false uses gone, so a hidden button also
     * gives up its layout space instead of leaving a gap. The presenter can therefore show any mix
     * of action buttons for an order's state.
     */
    override fun setApplyRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvApplyRefund.visible()
        } else {
            binding.tvApplyRefund.gone()
        }
    }

    override fun setCancelRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvCancelRefund.visible()
        } else {
            binding.tvCancelRefund.gone()
        }
    }

    override fun setContactMerchantButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvContactMerchant.visible()
        } else {
            binding.tvContactMerchant.gone()
        }
    }

    override fun setComplaintButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvComplaint.visible()
        } else {
            binding.tvComplaint.gone()
        }
    }

    override fun setCommentButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvComment.visible()
        } else {
            binding.tvComment.gone()
        }
    }

    override fun setAddClockButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvAddClock.visible()
        } else {
            binding.tvAddClock.gone()
        }
    }
}
