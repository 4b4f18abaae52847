/*
 * Models a message list: content holds ContentDTO items, each with an optional AuthorInfo (avatar
 * and username), text, cover, count, creation time, information id and a message-type key and
 * value. Every field is read-only; QueryMsgResp uses one instance as its payload.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryMsgEntry implements Serializable {
    private List<ContentDTO> content;
    public static class ContentDTO implements Serializable {
        private AuthorInfo authorInfo;
        public static class AuthorInfo implements Serializable {
            private String avatar, username;
            public String getAvatar() { return avatar; }
            public String getUsername() { return username; }
        }
        private String content;
        /**
         * count and createTime are boxed, so they may be null; unboxing either into int or long
         * without a null check throws NullPointerException.
         */
        private Integer count;
        private String cover;
        private Long createTime;
        private String informationId;
        private String msgTypeKey;
        private String msgTypeValue;
        /**
         * Returns null when no author block was filled in.
         */
        public AuthorInfo getAuthorInfo() { return authorInfo; }
        public String getContent() { return content; }
        public Integer getCount() { return count; }
        public String getCover() { return cover; }
        public Long getCreateTime() { return createTime; }
        public String getInformationId() { return informationId; }
        public String getMsgTypeKey() { return msgTypeKey; }
        public String getMsgTypeValue() { return msgTypeValue; }
    }
    public List<ContentDTO> getContent() { return content; }
}
