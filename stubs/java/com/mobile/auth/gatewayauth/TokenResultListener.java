// Stand-in for the Aliyun one-key login SDK (not the real SDK): the result callback; each answer is
// a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
