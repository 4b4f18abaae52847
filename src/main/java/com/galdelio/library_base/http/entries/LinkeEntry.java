package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * A user's personal homepage details (answered by the like, follow and homepage calls).
 */
public class LinkeEntry implements Serializable {
    private String userId;
    private String userName;
    private String avatar;
    private String medalUrl;
    private String numberOfFans;
    private boolean ifFollow;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getNumberOfFans() {
        return numberOfFans;
    }

    public boolean isIfFollow() {
        return ifFollow;
    }
}
