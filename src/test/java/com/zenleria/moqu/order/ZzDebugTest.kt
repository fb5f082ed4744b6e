package com.zenleria.moqu.order

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.zenleria.moqu.BackendClient
import com.zenleria.moqu.TestSupport
import com.zenleria.moqu.ui.order.activity.AddressOperationActivity
import com.zenleria.moqu.ui.order.activity.OrderAddClockPayActivity
import com.zenleria.moqu.utils.CacheUtil
import com.zenleria.moqu.widget.MultipleStatusLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ZzDebugTest {
    @Test
    fun debug() {
        ShadowLog.stream = System.out
        TestSupport.backend
        val t = BackendClient.login("13900000098").also { CacheUtil.tokenData = it }.token!!
        val id = BackendClient.post("api/user-address/do-add", mapOf("user_name" to "王先生", "mobile" to "13800000000",
            "lat" to "39.9145", "lng" to "116.4117", "title" to "王府井百货大楼", "address" to "北京市东城区王府井大街255号",
            "remark" to "3层"), t)["address_id"].asString
        val a = Robolectric.buildActivity(AddressOperationActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            AddressOperationActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", id) })).setup().get()
        runCatching { TestSupport.waitUntil(3000) { false } }
        val msl = a.findViewById<MultipleStatusLayout>(com.zenleria.moqu.R.id.multiple_status_layout)!!
        println("DBG1 children=" + (0 until msl.childCount).map { msl.getChildAt(it).let { v -> "${v.javaClass.simpleName}:${v.tag}:${v.visibility}" } })
        println("DBG1 contacts=" + a.findViewById<android.widget.EditText>(com.zenleria.moqu.R.id.et_contacts)!!.text)
        val orderId = BackendClient.order(t, 4)
        val ext = BackendClient.post("api/user-order/do-add-goods", mapOf("order_id" to orderId, "goods_id" to "3"), t).getAsJsonObject("extendInfo")["extend_id"].asString
        val b = Robolectric.buildActivity(OrderAddClockPayActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            OrderAddClockPayActivity::class.java).putExtra("bundle_data", Bundle().apply { putString("id", ext) })).setup().get()
        runCatching { TestSupport.waitUntil(3000) { false } }
        val m2 = b.findViewById<MultipleStatusLayout>(com.zenleria.moqu.R.id.multiple_status_layout)!!
        println("DBG2 children=" + (0 until m2.childCount).map { m2.getChildAt(it).let { v -> "${v.javaClass.simpleName}:${v.tag}:${v.visibility}" } })
        println("DBG2 price=" + b.findViewById<android.widget.TextView>(com.zenleria.moqu.R.id.tv_order_price)!!.text)
        val rv = b.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zenleria.moqu.R.id.rv_payment_pattern)!!
        println("DBG2 rv items=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height + " vis=" + rv.visibility)
    }
}
