package com.galdelio.function_login.signature;

import java.io.Serializable;

/**
 * The token a login answers; the screens store it in LOGIN_INFO.
 */
public class LoginData implements Serializable {
    private String accessToken;
    private String tokenType;

    public String getAccessToken() { return accessToken; }

    public String getTokenType() { return tokenType; }

    @Override
    public String toString() {
        return "LoginData{tokenType='" + tokenType + "'}";
    }
}
