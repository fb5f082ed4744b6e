// Stand-in for the Aliyun one-key login SDK (not the real SDK). No mobile carrier can be reached
// here, so it never pretends to get a number or a token: checkEnvAvailable and getLoginToken both
// answer through onTokenFailed, posted to the main looper, with
// {"code":"600008","msg":"stand-in: no carrier network (no SIM / mobile data)"}, on which the app
// falls back to LoginActivity. No auth page is shown, so the UI config and click listener are kept
// but never used.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    private static final String ENV_UNAVAILABLE =
            "{\"code\":\"600008\",\"msg\":\"stand-in: no carrier network (no SIM / mobile data)\"}";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper; each call replaces its listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
        authSDKInfo = secretInfo;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void checkEnvAvailable(int type) {
        answerUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        answerUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void answerUnavailable() {
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(ENV_UNAVAILABLE);
            }
        });
    }
}
