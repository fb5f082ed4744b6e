/*
 * Loads an existing address into the address form and saves the form back to the server, either as
 * a new address or as an update of the address whose id the view holds. getAddressData fetches by
 * that id, and composeAddressData copies each field into the view. addressOperation reads the
 * view, validates it, and routes to addAddress or editAddress. Each of those encrypts the map,
 * closes the screen with RESULT_OK on success and records a tracking event.
 */
package com.zenleria.moqu.ui.order.presenter

import android.app.Activity
import com.zenleria.moqu.R
import com.zenleria.moqu.base.BasePresenter
import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.extension.showToast
import com.zenleria.moqu.network.request.encrypt
import com.zenleria.moqu.network.subscribe.subscribeLoading
import com.zenleria.moqu.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.ui.order.bean.AddressBean
import com.zenleria.moqu.utils.DialogUtil
import com.zenleria.moqu.utils.EventTrackingUtil

class AddressOperationPresenter: BasePresenter<AddressOperationActivity>() {

    fun getAddressData() {
        var map = mutableMapOf<String, String>().apply {
            put("address_id", view.getAddressId())
        }

        // The request map holds only address_id and is encrypted before sending, and the view's
        // multiple status layout reflects the request's loading state.
        model.getAddressData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(
            activity, view.getMultipleStatusLayout(),
            onSuccess = this::composeAddressData
        )
    }

    /**
     * Nothing is set on the view when the bean or its addressInfo is null, so the form keeps its
     * current contents. Each field passes through formatNullString before reaching its setter.
     */
    private fun composeAddressData(bean: AddressBean?) = bean?.apply {
        addressInfo?.let {
            view.setContacts(it.user_name.formatNullString())
            view.setContactsPhone(it.mobile.formatNullString())
            view.setCurrentAddress(it.title.formatNullString())
            view.setDetailAddress(it.remark.formatNullString())
            view.setLatLon(it.lat.formatNullString(), it.lng.formatNullString())
            view.setAddress(it.address.formatNullString())
        }
    }

    fun addressOperation() {
        val addressId = view.getAddressId()
        val contacts = view.getContacts()
        val contactsPhone = view.getContactsPhone()
        val currentAddress = view.getCurrentAddress()
        val latitude = view.getLatitude()
        val longitude = view.getLongitude()
        val detailAddress = view.getDetailAddress()
        val address = view.getAddress()

        // Only the first blank required field gets a toast, checked in this order. Latitude,
        // longitude and address are not checked and are sent as read.
        when {
            contacts.isBlank() -> R.string.contacts_tips.showToast()
            contactsPhone.isBlank() -> R.string.contacts_phone_tips_1.showToast()
            currentAddress.isBlank() -> R.string.select_current_address_tips.showToast()
            detailAddress.isBlank() -> R.string.detail_address_tips.showToast()
            else -> {
                var map = mutableMapOf<String, String>().apply {
                    put("user_name", contacts)
                    put("mobile", contactsPhone)
                    put("lat", latitude)
                    put("lng", longitude)
                    put("title", currentAddress)
                    put("address", address)
                    put("remark", detailAddress)
                }

                // A blank id, as when the screen was opened without one, produces a create request
                // without an address_id key. A non-blank id adds that key and sends an edit
                // instead.
                if (addressId.isNotBlank()) {
                    map["address_id"] = addressId
                    editAddress(map)
                } else addAddress(map)
            }
        }
    }

    private fun addAddress(map: MutableMap<String, String>) {
        // On success the result is set before back() so the caller receives RESULT_OK. The
        // tracking event records a label for the add operation, and a failure shows the server
        // message in an error dialog.
        model.addAddress(map.encrypt(), view).subscribeLoading(
            activity, onSuccess = {
                R.string.add_success.showToast()

                view.setResult(Activity.RESULT_OK)
                view.back()
                EventTrackingUtil.uploadEventTracking("AddressOperationSuccess", 0L,
                    mutableMapOf("AddressOperationType" to "添加"))
            },
            onFailed = { code, msg -> DialogUtil.showErrorDialog(activity, msg) }
        )
    }

    /**
     * This mirrors addAddress with the edit endpoint, its own success text and a different label
     * in the tracking event.
     */
    private fun editAddress(map: MutableMap<String, String>) {
        model.editAddress(map.encrypt(), view).subscribeLoading(
            activity, onSuccess = {
                R.string.modification_success.showToast()

                view.setResult(Activity.RESULT_OK)
                view.back()
                EventTrackingUtil.uploadEventTracking("AddressOperationSuccess", 0L,
                    mutableMapOf("AddressOperationType" to "编辑"))
            },
            onFailed = { code, msg -> DialogUtil.showErrorDialog(activity, msg) }
        )
    }
}
