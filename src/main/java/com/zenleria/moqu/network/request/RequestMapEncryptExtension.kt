/*
 * Prepares request parameters for sending. The encrypt extension adds device and time fields,
 * drops blank values, and then adds two signing fields computed over a key-sorted copy. It changes
 * the receiver map in place and returns that same map.
 */
package com.zenleria.moqu.network.request

import android.os.Build
import android.util.Base64
import com.zenleria.moqu.app.NetworkConstant
import com.zenleria.moqu.app.NetworkConstant.RequestParameter
import com.zenleria.moqu.utils.GlobalUtil
import com.zenleria.moqu.utils.LogUtil
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/***
 * Description : 对操作请求参数进行加密
 */

fun MutableMap<String, String>.encrypt(): Map<String, String> {
    this[RequestParameter.DEVICE_TYPE] = NetworkConstant.DEVICE_TYPE
    this[RequestParameter.VERSION] = ""
    this[RequestParameter.TIMESTAMP] = "${System.currentTimeMillis()}"
    this[RequestParameter.PHONE_BRAND] = GlobalUtil.getDeviceManufacturer()
    this[RequestParameter.PHONE_MODEL] = if (Build.MODEL.isNullOrEmpty()) "none" else Build.MODEL
    this[RequestParameter.APP_VERSION] = GlobalUtil.getVersionName()
    // Blank values are removed in place through the iterator, so they are neither sent nor signed.
    this.entries.iterator().let { iterator ->
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.isBlank())
                iterator.remove()
        }
    }

    // Sorting by key makes the payload order deterministic. SIGN is already in the map when
    // SIGN_KEY is computed, but its Base64 value is long, so the length filter leaves it out.
    this[RequestParameter.SIGN] = encrypt(this.toSortedMap(), EncryptType.AsymmetricEncrypt)
    this[RequestParameter.SIGN_KEY] = encrypt(this.toSortedMap(), EncryptType.SignKey)

    LogUtil.d(mapToString(this))
    return this
}

/**
 * Uses only entries whose value has fewer than 10 characters, plus the timestamp, which has 13
 * digits in milliseconds and would fail that check. For example, {id=42, name=abcdefghijk} gives
 * the payload "id=42&" and the key list "id|". AsymmetricEncrypt returns the payload RSA-encrypted
 * and Base64-encoded, and SignKey returns the key list.
 */
private fun encrypt(map: Map<String, String>, type: EncryptType): String {
    val signaturePayload = StringBuilder()
    val signatureKey = StringBuilder()
    // 只签名 timestamp 和长度小于 10 的参数
    for (entry in map.entries) {
        if (RequestParameter.TIMESTAMP == entry.key || entry.value.length < 10) {
            signaturePayload.append(entry.key).append("=").append(entry.value).append("&")
            signatureKey.append(entry.key).append("|")
        }
    }
    return when (type) {
        EncryptType.AsymmetricEncrypt -> {
            val publicKey = getPublicKey()
            // PKCS#1 v1.5 padding caps the plaintext at the key size in bytes minus 11, so an
            // oversized payload makes doFinal throw.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            Base64.encodeToString(cipher.doFinal(signaturePayload.trim().toString().toByteArray(Charset.forName("UTF-8"))), Base64.DEFAULT)
        }
        EncryptType.SignKey -> {
            signatureKey.trim().toString()
        }
    }
}

/**
 * PEM 公钥转化公钥对象
 */
private fun getPublicKey(): PublicKey {

    // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding, or generatePublic throws
    // InvalidKeySpecException.
    val keyBytes = Base64.decode(NetworkConstant.PUBLIC_KEY, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(keyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec)
}

/**
 * Builds the text for the debug log, one map entry per line.
 */
private fun mapToString(map: Map<String, String>): String {
    val content = StringBuilder()
    for (entry in map.entries) {
        content.append(entry.key).append("").append(entry.value).append("\n")
    }
    return content.toString()
}
