// Stand-in for the Aliyun one-key login SDK (not the real SDK): clicks on the auth page. The
// stand-in shows no auth page, so it never calls this.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
