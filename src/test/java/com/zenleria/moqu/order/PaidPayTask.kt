package com.zenleria.moqu.order

import com.alipay.sdk.app.PayTask
import com.zenleria.moqu.BackendClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URLDecoder

/**
 * Test-only shadow of the Alipay PayTask: the user pays. It confirms the order string's out_trade_no
 * at the backend's notify/alipay (the provider's callback) and answers 9000. Needs
 * `instrumentedPackages = ["com.alipay.sdk.app"]`.
 */
@Implements(value = PayTask::class, isInAndroidSdk = false)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        val tradeNo = Regex("\"out_trade_no\":\"(P\\w+)\"").find(URLDecoder.decode(orderInfo, "UTF-8"))!!.groupValues[1]
        BackendClient.post("notify/alipay", mapOf("out_trade_no" to tradeNo))
        return mapOf("resultStatus" to "9000", "memo" to "", "result" to "")
    }
}
