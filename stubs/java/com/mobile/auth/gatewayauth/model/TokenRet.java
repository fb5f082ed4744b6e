// Stand-in for the Aliyun one-key login SDK (not the real SDK): a result as the listener gets it,
// JSON {"code": ..., "msg": ..., "token": ...}.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    /** Returns null for a null string. */
    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
