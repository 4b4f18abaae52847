/*
 * Holds one notice record as nine Gson-mapped fields, each with a plain getter and setter and no
 * other logic. Every @SerializedName value equals its field name, so the JSON keys stay fixed even
 * if a Java field is later renamed.
 */
package com.galdelio.module_mine.http.entries;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * All numeric fields are Integer, not int, so a key missing from the payload leaves null, and
 * unboxing such a getter result into an int throws NullPointerException.
 */
public class NoticeEntry  extends BaseRequestBody {
    /**
     * Timestamps are kept as the raw strings received; nothing here parses or checks their format.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private Integer createUser;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isDel")
    private Integer isDel;
    /**
     * messageType is the only text-valued field besides the two times, so matching on it needs
     * equals rather than ==.
     */
    @SerializedName("messageType")
    private String messageType;
    /**
     * Comparing two Integer values such as status or isDel with == compares references once they
     * fall outside the -128 to 127 cache, so equals or an unboxed int is needed for a reliable
     * match.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private Integer updateUser;
    @SerializedName("userId")
    private Integer userId;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getMessageType() {
        return messageType;
    }

    public Integer getStatus() {
        return status;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
}
