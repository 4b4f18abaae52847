/*
 * Wraps one page of goods comments: records holds that page's comments. Each record carries its
 * text, picture links, like count and an ifLikes flag, plus the author's avatar and username in a
 * nested UserInfo. Nothing here pages or sorts; callers only read the getters.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of a goods' comments (lcpublic/home/commodityType/queryGoodsComments). */
public class CommentEntry implements Serializable {
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() { return records; }

    /** One comment: its text, pictures, likes, author (anonymous "0" hides the name) and time (ms). */
    public static class RecordsDTO implements Serializable {
        private String id;
        private String content;
        private String createTime;
        private String createUser;
        /**
         * anonymous is a string, so a check against "0" must use equals, not ==.
         */
        private String anonymous;
        private String likes;
        private boolean ifLikes;
        private List<String> list;
        private UserInfo userInfo;

        public String getId() { return id; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public String getCreateUser() { return createUser; }
        public String getAnonymous() { return anonymous; }
        public String getLikes() { return likes; }
        /**
         * An unset ifLikes reads as false, the boolean default.
         */
        public boolean getIfLikes() { return ifLikes; }
        public List<String> getList() { return list; }
        public UserInfo getUserInfo() { return userInfo; }
    }

    public static class UserInfo implements Serializable {
        private String avatar;
        private String username;

        public String getAvatar() { return avatar; }
        public String getUsername() { return username; }
    }
}
