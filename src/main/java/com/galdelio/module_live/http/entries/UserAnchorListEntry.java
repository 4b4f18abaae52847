/*
 * Holds one anchor's studio as a single flat object rather than a page: identity, studio display
 * fields and a list of UrlsBean stream entries. Every field, ids and times included, is a String,
 * so callers get raw text and must parse any id or time they need as a number. No accessor
 * converts, checks or copies anything.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null, so each getter returns null until the matching setter or a
 * deserializer fills it. There are no counters or defaults to fall back on.
 */
public class UserAnchorListEntry extends BaseRequestBody {
    private String anchorId;
    private String anchorImage;
    private String anchorName;
    private String chatroomId;
    private String createTime;
    private String createUser;
    private String id;
    private String mode;
    private String status;
    private String title;
    private String type;
    private String updateTime;
    private String updateUser;
    private String userId;
    private String userName;
    private String studioName;
    private String studioImage;
    private String onlineMemberNum;
    /**
     * Returned by reference from getUrls and stored exactly as passed to setUrls, so editing the
     * returned list edits this entry. An empty list and a null list are both possible and must be
     * handled as distinct cases.
     */
    private List<UrlsBean> urls;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<UrlsBean> getUrls() {
        return urls;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUrls(List<UrlsBean> urls) {
        this.urls = urls;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public String getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public void setOnlineMemberNum(String onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    /**
     * Serializable without a declared serialVersionUID, so its serialized form is tied to its
     * current five fields. This type is separate from the identically shaped UrlsBean inside
     * StudioListEntry.RecordsBean. An instance of one cannot go into a list typed for the other
     * without copying field by field.
     */
    public static class UrlsBean implements Serializable {
        private String streamSource;
        private String url;
        private String urlFormat;
        private String urlModel;
        private String urlType;

        public String getStreamSource() {
            return streamSource;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlFormat() {
            return urlFormat;
        }

        public String getUrlModel() {
            return urlModel;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setStreamSource(String streamSource) {
            this.streamSource = streamSource;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlFormat(String urlFormat) {
            this.urlFormat = urlFormat;
        }

        public void setUrlModel(String urlModel) {
            this.urlModel = urlModel;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }
}
