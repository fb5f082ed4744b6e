// Stand-in for the Aliyun one-key login SDK (not the real SDK): the SDK's own logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    PnsReporter() {
    }

    public void setLoggerEnable(boolean loggerEnable) {
        this.loggerEnable = loggerEnable;
    }
}
