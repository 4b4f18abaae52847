/*
 * Describes one live studio as a Serializable bean. Gson's SerializedName annotation on each field
 * pins the JSON key it is read from and written to. Numeric identifiers and status codes are boxed
 * Integers, while times, mode and member count are Strings. The accessors only read and write
 * those fields.
 */
package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike the neighbouring entry classes, it extends nothing and implements Serializable directly.
 * It declares no serialVersionUID, so its Java serialization identity follows the field list.
 */
public class UserLiveEntry implements Serializable {

    /**
     * Because SerializedName fixes the JSON key, renaming this Java field leaves the key
     * "anchorId" unchanged. Changing the annotation string instead changes which JSON key fills
     * the field.
     */
    @SerializedName("anchorId")
    private Integer anchorId;
    @SerializedName("anchorName")
    private String anchorName;
    @SerializedName("anchorImage")
    private String anchorImage;
    @SerializedName("chatroomId")
    private Integer chatroomId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private Integer createUser;
    /**
     * Boxed Integers stay null when the JSON omits their key. Assigning id, status, type or any
     * other Integer getter result to an int then throws NullPointerException, so compare against
     * null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("mode")
    private String mode;
    @SerializedName("status")
    private Integer status;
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
    /**
     * The last three fields have their accessors at the end of the class. onlineMemberNum is text,
     * so counting with it needs parsing and null handling.
     */
    @SerializedName("onlineMemberNum")
    private String onlineMemberNum;
    @SerializedName("studioImage")
    private String studioImage;
    @SerializedName("studioName")
    private String studioName;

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

    public Integer getStatus() {
        return status;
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

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public void setOnlineMemberNum(String onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    public String getStudioImage() {
        return studioImage;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }
}
