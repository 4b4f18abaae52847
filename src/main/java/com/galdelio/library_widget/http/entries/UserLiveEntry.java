/*
 * Describes one live entry (anchor, studio, chat room, title, mode, status and audit fields) as a
 * Serializable bean whose fields Gson maps to JSON keys of the same names. Every numeric field is
 * a boxed Integer and every other field is a String, so any key missing from the JSON leaves its
 * field null rather than 0. Times and the member count are kept as text and are never parsed here.
 */
package com.galdelio.library_widget.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLiveEntry implements Serializable {

    @SerializedName(value = "anchorId")
    private Integer anchorId;
    @SerializedName(value = "anchorImage")
    private String anchorImage;
    @SerializedName(value = "anchorName")
    private String anchorName;
    @SerializedName(value = "chatroomId")
    private Integer chatroomId;
    /**
     * createTime and updateTime are plain text, with no parsing or format check at this point.
     */
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "createUser")
    private Integer createUser;
    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "mode")
    private String mode;
    /**
     * onlineMemberNum is text, so a count must be parsed before any arithmetic, and a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    @SerializedName(value = "onlineMemberNum")
    private String onlineMemberNum;
    /**
     * status and type are boxed, so compare them with equals after a null check: == on Integer
     * objects compares identity and only matches reliably for values from -128 to 127, and
     * unboxing a null throws NullPointerException.
     */
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "studioImage")
    private String studioImage;
    @SerializedName(value = "studioName")
    private String studioName;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "type")
    private Integer type;
    @SerializedName(value = "updateTime")
    private String updateTime;
    @SerializedName(value = "updateUser")
    private Integer updateUser;
    @SerializedName(value = "userId")
    private Integer userId;
    @SerializedName(value = "userName")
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

    /**
     * Returns null, not 0, when chatroomId was absent, so code that passes the result to an int
     * parameter must check it first or face a NullPointerException on unboxing.
     */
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
