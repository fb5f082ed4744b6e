/*
 * Handles both adding and editing an address: a non-blank id in the launch bundle switches to edit
 * mode and asks the presenter to load that address, otherwise the form starts in add mode. Form
 * text lives in the bound views, while addressId, address, latitude and longitude are plain fields
 * written either through the setters below or by the address picker result. The getters expose
 * both kinds of state through AddressOperationView, and tapping the operation button only calls
 * the presenter's addressOperation.
 */
package com.zenleria.moqu.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BaseMvpActivity
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.databinding.ActivityAddressOperationBinding
import com.zenleria.moqu.extension.getTextString
import com.zenleria.moqu.extension.resIdToString
import com.zenleria.moqu.extension.setOnClickListener
import com.zenleria.moqu.ui.massagist.activity.SelectAddressActivity
import com.zenleria.moqu.ui.order.presenter.AddressOperationPresenter
import com.zenleria.moqu.ui.order.view.AddressOperationView
import com.zenleria.moqu.utils.EventTrackingUtil
import com.zenleria.moqu.utils.KeyboardUtil
import com.zenleria.moqu.widget.MultipleStatusLayout

/**
 * 地址操作-包含添加地址与编辑地址
 */
class AddressOperationActivity : BaseMvpActivity<AddressOperationPresenter, ActivityAddressOperationBinding>(),
    AddressOperationView {

    /**
     * 地址id
     */
    private var addressId: String = ""

    /**
     * 纬度
     */
    private var latitude: String = ""

    /**
     * 经度
     */
    private var longitude: String = ""

    /**
     * 地址
     */
    private var address: String = ""

    override fun getViewBinding(): ActivityAddressOperationBinding {
        return ActivityAddressOperationBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): AddressOperationPresenter {
        // The presenter is given this activity as its view before being returned, so it has a
        // target for the setters and getters below.
        return AddressOperationPresenter().apply {
            setView(this@AddressOperationActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun setTitle(): Int {
        // An empty title resource is returned here because the real title depends on the mode and
        // is set later in initData.
        return R.string.empty_string
    }

    override fun initData() {
        // A missing bundle and a blank id both end in add mode; only a non-blank id selects edit
        // mode.
        val bundleData: Bundle? = intent.getBundleExtra("bundle_data")
        bundleData?.let {
            // The default keeps addressId from becoming null when the key is absent.
            val id = it.getString("id", "")
            this.addressId = id
            if (addressId.isNotBlank()) {
                setCenterTitle(R.string.edit_address.resIdToString())
                binding.btnOperation.text = R.string.submit.resIdToString()
                activityPresenter.getAddressData()
            } else {
                setCenterTitle(R.string.add_address.resIdToString())
                binding.btnOperation.text = R.string.add.resIdToString()
            }
        } ?: kotlin.run {
            setCenterTitle(R.string.add_address.resIdToString())
            binding.btnOperation.text = R.string.add.resIdToString()
        }

        // Runs after the mode is decided, so AddressOperationType is tagged as edit or add by the
        // same addressId check.
        EventTrackingUtil.uploadEventTracking(
            "EnterAddressOperation",
            extraParameter = mutableMapOf<String, String>().apply {
                this["AddressOperationType"] = if (addressId.isNotBlank()) "编辑"
                else "添加"
            }
        )
    }

    override fun addListener() {
        super.addListener()
        // This activity becomes the click listener of both views, and onViewClick branches on
        // their ids.
        arrayOf<View?>(binding.btnOperation, binding.tvCurrentAddress).setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_operation -> {
                activityPresenter.addressOperation()
            }

            R.id.tv_current_address -> {
                val bundle = Bundle()
                // start_source marks this screen as the caller, inside the same bundle_data extra
                // key this activity reads on entry.
                bundle.putString("start_source", "address_operation")
                val intent = Intent(this, SelectAddressActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                // The launcher is a property initializer, so it is registered during construction,
                // before the activity starts, as registerForActivityResult requires.
                selectAddressForResult.launch(intent)
            }
        }
    }

    /**
     * 选择地址界面处理结果
     */
    private val selectAddressForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (Activity.RESULT_OK == result.resultCode) {
            // From API 33 the typed getParcelableExtra is used; older versions fall back to the
            // deprecated untyped call, both reading the bundle_data key.
            val address: LocationDataBean.CityBean? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "bundle_data",
                        LocationDataBean.CityBean::class.java
                    )

                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<LocationDataBean.CityBean>(
                        "bundle_data"
                    )
                }
            // A cancelled pick or a missing parcel skips this block, keeping the earlier address
            // and coordinates.
            address?.let {
                this.address = it.address
                // The visible text becomes the building name while the address field keeps the
                // full address, so getCurrentAddress and getAddress can return different strings.
                binding.tvCurrentAddress.text = it.buildingName
                this.latitude = it.latitude
                this.longitude = it.longitude
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getAddressId(): String {
        return addressId
    }

    override fun setContacts(contacts: String) {
        binding.etContacts.setText(contacts)
    }

    override fun getContacts(): String {
        return binding.etContacts.getTextString()
    }

    override fun setContactsPhone(contactsPhone: String) {
        binding.etContactsPhone.setText(contactsPhone)
    }

    override fun getContactsPhone(): String {
        return binding.etContactsPhone.getTextString()
    }

    override fun setCurrentAddress(currentAddress: String) {
        binding.tvCurrentAddress.text = currentAddress
    }

    override fun getCurrentAddress(): String {
        return binding.tvCurrentAddress.getTextString()
    }

    override fun setDetailAddress(detailAddress: String) {
        binding.etDetailAddress.setText(detailAddress)
    }

    override fun getDetailAddress(): String {
        return binding.etDetailAddress.getTextString()
    }

    /**
     * Writes the same fields the picker result does, so whichever of the two runs last decides the
     * coordinates returned by the getters.
     */
    override fun setLatLon(lat: String, lon: String) {
        this.latitude = lat
        this.longitude = lon
    }

    override fun getLongitude(): String {
        return longitude
    }

    override fun getLatitude(): String {
        return latitude
    }

    /**
     * Only the stored field changes; the visible text is set separately by setCurrentAddress.
     */
    override fun setAddress(address: String) {
        this.address = address
    }

    override fun getAddress(): String {
        return address
    }

}
