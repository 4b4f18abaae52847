/*
 * Holds one block-list row: its own id, authorId, createTime as text, and a nested UserInfo with
 * the blocked user's id, name and avatar. Every field has a getter and setter, and both classes
 * are Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * A user I blocked, with that user's public profile.
 */
public class BlackListEntry implements Serializable {
    private String id;
    private String authorId;
    private String createTime;
    /**
     * userInfo stays null until set, so a chained getUserInfo().getUsername() needs a null check
     * on rows where it was never filled.
     */
    private UserInfo userInfo;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAuthorId() { return authorId; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public static class UserInfo implements Serializable {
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
}
