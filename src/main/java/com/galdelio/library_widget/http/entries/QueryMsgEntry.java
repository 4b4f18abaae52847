package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryMsgEntry implements Serializable {
    private List<ContentDTO> content;
    public static class ContentDTO implements Serializable {
        private AuthorInfo authorInfo;
        public static class AuthorInfo implements Serializable {
        }
        private String content;
        private int count;
        private String cover;
        private String createTime;
        private String informationId;
        private String msgTypeKey;
        private String msgTypeValue;
        public AuthorInfo getAuthorInfo() { return authorInfo; }
        public String getContent() { return content; }
        public int getCount() { return count; }
        public String getCover() { return cover; }
        public String getCreateTime() { return createTime; }
        public String getInformationId() { return informationId; }
        public String getMsgTypeKey() { return msgTypeKey; }
        public String getMsgTypeValue() { return msgTypeValue; }
    }
    public List<ContentDTO> getContent() { return content; }
}
