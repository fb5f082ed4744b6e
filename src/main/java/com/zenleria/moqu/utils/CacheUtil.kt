/*
 * Persists app flags and cached beans in the default MMKV instance. Each property reads or writes
 * its key on every access and keeps no in-memory copy.
 */
package com.zenleria.moqu.utils

import com.zenleria.moqu.bean.ContactUsBean
import com.zenleria.moqu.bean.LocationDataBean
import com.zenleria.moqu.bean.TokenBean
import com.tencent.mmkv.MMKV

object CacheUtil {

    private val kv = MMKV.defaultMMKV()

    /**
     * Defaults to true until false is stored, so a fresh install reads as a first open.
     */
    var isFirstOpenApp: Boolean
        get() = kv.decodeBool("first_open_app", true)
        set(value) = kv.encode("first_open_app", value)

    /**
     * The parcelable properties read back as null when nothing is stored under their key.
     */
    var tokenData: TokenBean?
        get() = kv.decodeParcelable("token_data", TokenBean::class.java)
        set(value) = kv.encode("token_data", value)

    var contactUsData: ContactUsBean?
        get() = kv.decodeParcelable("contact_us_data", ContactUsBean::class.java)
        set(value) = kv.encode("contact_us_data", value)

    var locationData: LocationDataBean?
        get() = kv.decodeParcelable("location_data", LocationDataBean::class.java)
        set(value) = kv.encode("location_data", value)

    /**
     * Unlike the other flags this one defaults to false; its stored key differs from the property
     * name, and changing the key would lose values saved under the old one.
     */
    var isRequestLocationPermission: Boolean
        get() = kv.decodeBool("first_request_location_permission", false)
        set(value) = kv.encode("first_request_location_permission", value)

    var isFirstRequestStoragePermission: Boolean
        get() = kv.decodeBool("is_first_request_storage_permission", true)
        set(value) = kv.encode("is_first_request_storage_permission", value)

}
