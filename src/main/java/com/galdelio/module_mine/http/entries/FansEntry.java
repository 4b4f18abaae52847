/*
 * Holds one page of fans as content, a list of entries. Each entry has its own id and a nested
 * Param with the fan's user id, name, avatar, medal picture, fan and like counts as text, and an
 * ifFollow flag. The three classes only carry data through getters and setters, and all are
 * Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my fans.
 */
public class FansEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    /**
     * An entry's id and its param's userId are separate fields.
     */
    public static class ContentBean implements Serializable {
        private String id;
        private Param param;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public Param getParam() { return param; }
        public void setParam(Param param) { this.param = param; }

        /**
         * numberOfFans and likes are strings, so sorting by them needs a parse.
         */
        public static class Param implements Serializable {
            private String userId;
            private String userName;
            private String avatar;
            private String medalUrl;
            private String numberOfFans;
            private String likes;
            /**
             * ifFollow is a primitive, so an unset flag reads as false; its accessor is
             * isIfFollow.
             */
            private boolean ifFollow;
            public String getUserId() { return userId; }
            public void setUserId(String userId) { this.userId = userId; }
            public String getUserName() { return userName; }
            public void setUserName(String userName) { this.userName = userName; }
            public String getAvatar() { return avatar; }
            public void setAvatar(String avatar) { this.avatar = avatar; }
            public String getMedalUrl() { return medalUrl; }
            public void setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; }
            public String getNumberOfFans() { return numberOfFans; }
            public void setNumberOfFans(String numberOfFans) { this.numberOfFans = numberOfFans; }
            public String getLikes() { return likes; }
            public void setLikes(String likes) { this.likes = likes; }
            public boolean isIfFollow() { return ifFollow; }
            public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
        }
    }
}
