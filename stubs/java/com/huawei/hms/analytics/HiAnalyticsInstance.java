// Stand-in for the Huawei analytics SDK (not the real SDK): events are written to the log (tag
// "HiAnalytics"), not sent anywhere.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i("HiAnalytics", eventId + " " + params);
    }
}
