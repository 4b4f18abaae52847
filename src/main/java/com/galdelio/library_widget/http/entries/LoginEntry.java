package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class LoginEntry implements Serializable {
    private String accessToken;
    private DataBean data;
    private String tokenType;
    public String getAccessToken() { return accessToken; }
    public DataBean getData() { return data; }
    public String getTokenType() { return tokenType; }
}
