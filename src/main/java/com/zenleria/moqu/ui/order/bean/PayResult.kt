/*
 * Turns a raw payment result map into a status code, result text and memo, which toString joins
 * into one readable line.
 */
package com.zenleria.moqu.ui.order.bean

class PayResult(rawResult: Map<String, String>?) {
  /**
   * 9000-订单支付成功
   * 8000-正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
   * 4000-订单支付失败
   * 6001-用户中途取消
   * 6002-网络连接出错
   */
  var resultStatus: String?

  /**
   * resultStatus=9000返回：
   * 商品名称=商品描述
   * 外部订单号=订单号
   *
   * resultStatus非9000返回：
   * success=false 支付不成功
   *
   */
  var result: String?

  /**
   * 提示信息
   */
  var memo: String?

  override fun toString(): String {
    return "resultStatus = { " + resultStatus + " }; memo = { " + memo + " }; result = { " + result + " }"
  }

  init {
    resultStatus = ""
    result = ""
    memo = ""
    // A null map leaves all three fields as empty strings; keys other than the three handled ones
    // are skipped.
    if (rawResult != null) {
      for (key in rawResult.keys) {
        when (key) {
          "resultStatus" -> {
            // A status of 9000 means success; compare it as text, since the code is kept as a
            // String.
            resultStatus = rawResult[key]
          }
          "result" -> {
            result = rawResult[key]
          }
          "memo" -> {
            memo = rawResult[key]
          }
        }
      }
    }
  }
}
