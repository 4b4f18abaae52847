package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The token a login answers.
 */
public class LoginEntry implements Serializable {
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String toString() {
        return "LoginEntry{accessToken='" + accessToken + "', tokenType='" + tokenType + "', refreshToken='" + refreshToken
                + "', expiresIn=" + expiresIn + "}";
    }
}
