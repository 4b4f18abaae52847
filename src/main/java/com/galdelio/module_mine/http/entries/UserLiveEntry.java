/*
 * Holds one live room record whose fields are tied by @SerializedName to named JSON keys for Gson.
 * Getters and setters store and return values unchanged. Ids, user references, status and type are
 * boxed Integers, so a key missing from the JSON leaves them null rather than 0. Times, mode and
 * the online member count are strings and are not parsed here. Implementing Serializable lets a
 * filled instance pass through Java serialization.
 */
package com.galdelio.module_mine.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLiveEntry implements Serializable {
    @SerializedName("anchorId")
    private Integer anchorId;
    @SerializedName("anchorImage")
    private String anchorImage;
    @SerializedName("anchorName")
    private String anchorName;
    @SerializedName("chatroomId")
    private Integer chatroomId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private Integer createUser;
    @SerializedName("id")
    private Integer id;
    @SerializedName("mode")
    private String mode;
    /**
     * This count is kept as text; when the JSON holds a number here Gson stores its text form, so
     * 12 arrives as "12".
     */
    @SerializedName("onlineMemberNum")
    private String onlineMemberNum;
    /**
     * Status codes are not interpreted here. Reading the getter into an int, as in int s =
     * getStatus(), throws NullPointerException when the key was absent.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("studioImage")
    private String studioImage;
    @SerializedName("studioName")
    private String studioName;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Integer type;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private Integer updateUser;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;

    public Integer getAnchorId() {
        return anchorId;
    }

    public String getAnchorImage() {
        return anchorImage;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public Integer getChatroomId() {
        return chatroomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public Integer getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public String getStudioName() {
        return studioName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUser() {
        return updateUser;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters overwrite the field with the argument as given; null is accepted for every boxed and
     * string field.
     */
    public void setAnchorId(Integer anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setChatroomId(Integer chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOnlineMemberNum(String onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
