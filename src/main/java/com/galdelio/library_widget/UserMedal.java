/*
 * Holds one medal awarded to a user, combining the medal's fields with the holder's id, name and
 * avatar. It has only getters and setters and no logic, extends BaseEntity and implements
 * Serializable. Both timestamps are longs, and everything else, including the sort key, is stored
 * as a String.
 */
package com.galdelio.library_widget;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

/**
 * Values are kept exactly as set; none of the fields are checked or defaulted.
 */
public class UserMedal extends BaseEntity implements Serializable {
    /*
     * 权益
     * */
    private String authority;
    /*
     * 创建时间
     * */
    private long createTime;
    /*
     * id
     * */
    private String id;
    /*
     * 勋章ID
     * */
    private String medalId;

    /*
     * 勋章名称
     * */
    private String medalName;

    /*
     * 勋章图片链接
     * */
    private String medalUrl;

    /*
     * 排序
     * */
    private String sort;

    /*
     * 状态
     * */
    private String status;

    /*
     * 更新时间
     * */
    private long updateTime;

    /*
     * 用户头像
     * */
    private String userAvatar;

    /*
     * 用户id
     * */
    private String userId;

    /*
     * 用户昵称
     * */
    private String userName;

    /**
     * Every String getter may return null when its setter was never called.
     */
    public String getAuthority() {
        return authority;
    }

    /**
     * A raw long, with no unit or conversion applied here.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * The record's own id is separate from medalId, so one medal can appear in many records.
     */
    public String getId() {
        return id;
    }

    public String getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    /**
     * The sort key is a String, so ordering by it compares text: "10" sorts before "9" unless
     * callers parse it first.
     */
    public String getSort() {
        return sort;
    }

    /**
     * The status is free text; this class defines no allowed values.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Nothing keeps updateTime at or after createTime.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    /**
     * The image link is stored unchanged; it is not checked here as a URL.
     */
    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    /**
     * Accepts any text, including values that are not numbers.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
