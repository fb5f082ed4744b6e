// Stand-in for the Alipay payment SDK (billing; not the real SDK). No payment is ever made here:
// payV2 answers at once as a payment the user left unpaid,
// {resultStatus=6001, memo=..., result=""}. Only test code may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "not paid: payment stand-in, no payment service here");
        result.put("result", "");
        return result;
    }
}
