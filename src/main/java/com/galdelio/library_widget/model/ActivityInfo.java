/*
 * A serializable data holder for one activity record, extending BaseEntity. Each field has a plain
 * getter and setter, with no validation and no derived values.
 */
package com.galdelio.library_widget.model;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

/**
 * 活动信息实体类
 */
public class ActivityInfo extends BaseEntity implements Serializable {

    /**
     * activityId and id are separate strings; nothing in this class links them.
     */
    private String activityId;

    private String address;
    private String anchorUserId;
    private String cover;
    private String creatorUserId;
    /**
     * endTime and endTimeStr, like startTime and startTimeStr, are set independently; no setter
     * keeps the numeric and text forms in step.
     */
    private long endTime;
    private String endTimeStr;
    private String hint;
    private String id;
    private String name;
    /**
     * price and total are kept as strings, so any arithmetic on them needs parsing by the caller.
     */
    private String price;
    private long startTime;

    private String startTimeStr;
    private String total;

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing fields changes it.
     */
    private String userName;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
