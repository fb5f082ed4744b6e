package com.zenleria.moqu

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenleria.moqu.bean.TokenBean
import com.zenleria.moqu.utils.CacheUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLDecoder

/**
 * Test data over HTTP on the backend stand-in ([TestSupport.backend]): a logged-in user and an order
 * driven to a given status, the way the user, the payment provider and the merchant would.
 */
object BackendClient {
    private val client = OkHttpClient()

    /** Form POST to [path]; returns the envelope's data (JsonObject or JsonNull); fails on a code other than 200. */
    fun post(path: String, form: Map<String, String> = emptyMap(), token: String? = null): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(TestSupport.backend.baseUrl() + path).post(body)
            .apply { if (token != null) header("token", token) }.build()
        val text = client.newCall(request).execute().use { it.body!!.string() }
        if (path.startsWith("notify/")) return JsonObject().apply { addProperty("reply", text) }
        val envelope = JsonParser.parseString(text).asJsonObject
        check(envelope["code"].asInt == 200) { "$path: $text" }
        return envelope["data"].let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    /** Logs [mobile] in with an SMS code; the token pair the app would store. */
    fun login(mobile: String): TokenBean {
        post("api/user/get-verify-code", mapOf("mobile" to mobile, "ticket" to "t", "randstr" to "r"))
        val code = TestSupport.backend.verifyCodeLog().last { it.contains(mobile) }.takeLast(6)
        val data = post("api/user/do-login", mapOf("mobile" to mobile, "verify_code" to code))
        return TokenBean(data["token"].asString, data["refresh_token"].asString)
    }

    /** Logs [mobile] in and keeps the pair as the app's session; the token. */
    fun signIn(mobile: String): String = login(mobile).also { CacheUtil.tokenData = it }.token!!

    /**
     * Creates an order of massagist 1 (full-body massage) and drives it to [status]: 1 unpaid, 2 paid,
     * 3 accepted by the merchant, 4 serving, 5 finished. Returns the order id.
     */
    fun order(token: String, status: Int): String {
        val address = post("api/user-address/do-add", mapOf("user_name" to "测试", "mobile" to "13800000000",
            "lat" to "39.913", "lng" to "116.455", "title" to "测试大厦", "address" to "北京市朝阳区", "remark" to "1号"), token)
        val order = mapOf("massage_id" to "1", "goods_id" to "1", "address_id" to address["address_id"].asString)
        // The second free slot: the passing half hour can close the first one before do-add.
        val slot = post("api/user-order/do-check", order, token)["serviceTimeLists"].asJsonArray
            .flatMap { it.asJsonObject["timeLists"].asJsonArray }.map { it.asJsonObject }
            .filter { it["status"].asString == "1" }[1]["time_text"].asString
        val id = post("api/user-order/do-add", order + ("best_time_text" to slot), token)["order_id"].asString
        if (status >= 2) {
            val prepay = post("api/user-order/do-pay", mapOf("order_id" to id, "pay_code" to "alipay_app"), token)
                .getAsJsonObject("prepay")["prepay_id"].asString
            val tradeNo = Regex("\"out_trade_no\":\"(P\\w+)\"").find(URLDecoder.decode(prepay, "UTF-8"))!!.groupValues[1]
            post("notify/alipay", mapOf("out_trade_no" to tradeNo))
        }
        if (status >= 3) post("supplier/order/accept", mapOf("order_id" to id))
        if (status >= 4) post("api/user-order/do-start", mapOf("order_id" to id), token)
        if (status >= 5) post("api/user-order/do-finish", mapOf("order_id" to id), token)
        return id
    }
}
