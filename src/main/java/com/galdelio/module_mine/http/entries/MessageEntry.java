/*
 * Holds one message record as Gson maps it from the JSON keys named in each @SerializedName, plus
 * whatever BaseRequestBody adds. Every field is read and written only through plain getters and
 * setters, with no checks or conversions, so nulls and raw strings pass through as received. The
 * one unannotated field, viewType, starts at 0 and changes only through its setter unless the JSON
 * carries a key of that same name.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class MessageEntry extends BaseRequestBody {

    @SerializedName("content")
    private String content;
    /**
     * Timestamps are kept as the raw strings received, and nothing here parses or formats them, so
     * any date handling belongs to the caller.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private Integer createUser;
    @SerializedName("id")
    private String id;
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("messageTemplateId")
    private Integer messageTemplateId;
    @SerializedName("notifyType")
    private Integer notifyType;
    @SerializedName("readStatus")
    private Integer readStatus;
    @SerializedName("receiveUserId")
    private Integer receiveUserId;
    @SerializedName("subType")
    private String subType;
    @SerializedName("subTypeName")
    private String subTypeName;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private Integer updateUser;

    private int viewType = 0;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getMessageTemplateId() {
        return messageTemplateId;
    }

    public Integer getNotifyType() {
        return notifyType;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public Integer getReceiveUserId() {
        return receiveUserId;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUser() {
        return updateUser;
    }

    /**
     * Returns a primitive, so unlike the Integer getters it never yields null.
     */
    public int getViewType() {
        return viewType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMessageTemplateId(Integer messageTemplateId) {
        this.messageTemplateId = messageTemplateId;
    }

    public void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceiveUserId(Integer receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
