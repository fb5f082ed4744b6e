/*
 * Declares paired getters and setters for the contact name, phone, current address, address,
 * coordinates and detailed address on an address screen. It also exposes a status layout and an
 * address id, so a caller can read and fill the form without touching its views.
 */
package com.zenleria.moqu.ui.order.view

import com.zenleria.moqu.widget.MultipleStatusLayout

interface AddressOperationView {

    fun getMultipleStatusLayout(): MultipleStatusLayout

    fun getAddressId(): String

    /**
     * 获取联系人
     * @return
     */
    fun getContacts(): String

    /**
     * 获取联系人手机号码
     * @return
     */
    fun getContactsPhone(): String

    /**
     * 获取当前地址
     * @return
     */
    fun getCurrentAddress(): String

    /**
     * 获取地址
     * @return
     */
    fun getAddress(): String

    /**
     * 获取经纬度
     * @return
     */
    fun getLatitude(): String
    /**
     * Returned as a string, like getLatitude; setLatLon writes both values in one call.
     */
    fun getLongitude(): String

    /**
     * 获取详细地址
     * @return
     */
    fun getDetailAddress(): String?

    fun setContacts(contacts: String)

    fun setContactsPhone(phone: String)

    fun setCurrentAddress(detailAddress: String)

    fun setAddress(address: String)

    fun setLatLon(latitude: String, longitude: String)

    fun setDetailAddress(detailAddress: String)
}
