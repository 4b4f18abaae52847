/*
 * Holds a login result's access token and token type, both read-only; toString prints only the
 * token type, never the access token.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class LoginEntry implements Serializable {
    private String accessToken;
    private String tokenType;
    public String getAccessToken() { return accessToken; }
    @Override
    public String toString() {
        return "LoginEntry{tokenType=" + tokenType + "}";
    }
    public String getTokenType() { return tokenType; }
}
