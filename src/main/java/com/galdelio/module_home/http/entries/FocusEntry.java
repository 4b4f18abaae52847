/*
 * Wraps a page of follow rows: total beside a list of ContentBean, where each row holds fansId, a
 * live flag and a ParamBean with the user's name, avatar and counts. Callers reach the user
 * through content, then param, and either can be null if unset.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of the users I follow (home/personal/getFollowList); param is the followed user. */
public class FocusEntry implements Serializable {
    /**
     * total is stored on its own, so it need not match content.size().
     */
    private int total;
    private List<ContentBean> content;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    public static class ContentBean implements Serializable {
        private String fansId;
        private boolean ifLive;
        private ParamBean param;

        public String getFansId() { return fansId; }
        public void setFansId(String fansId) { this.fansId = fansId; }
        public boolean isIfLive() { return ifLive; }
        public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
        public ParamBean getParam() { return param; }
        public void setParam(ParamBean param) { this.param = param; }
    }

    public static class ParamBean implements Serializable {
        /**
         * userId is an int here, while other entries in this package keep user ids as Strings, so
         * matching them needs a conversion such as String.valueOf(userId).
         */
        private int userId;
        private String userName;
        private String avatar;
        /**
         * numberOfFans and likes are longs, unlike the String counts in QueryRequestEntry, so they
         * can be summed or compared directly.
         */
        private long numberOfFans;
        private long likes;

        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public long getNumberOfFans() { return numberOfFans; }
        public void setNumberOfFans(long numberOfFans) { this.numberOfFans = numberOfFans; }
        public long getLikes() { return likes; }
        public void setLikes(long likes) { this.likes = likes; }
    }
}
