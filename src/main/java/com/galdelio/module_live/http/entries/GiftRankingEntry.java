/*
 * A plain bean for one gift ranking row: three String fields, each with a getter and a setter that
 * store and return the value unchanged.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * One row of a gift ranking.
 */
public class GiftRankingEntry implements Serializable {
    private String userId;
    private String username;
    private String avatar;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
