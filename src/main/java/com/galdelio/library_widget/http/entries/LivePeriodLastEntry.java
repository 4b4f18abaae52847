/*
 * Holds one ranking period: its activity, name, start and end times, finish flag, ranking
 * condition, rank count and sort value. It implements Serializable and only stores and returns
 * values through plain getters and setters.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

/**
 *
 * 榜单期数实体
 *
 */
public class LivePeriodLastEntry implements Serializable {

    private String activityId;
    /**
     * The time fields are longs that default to 0. setStartTime and setEndTime accept any values,
     * so nothing here keeps endTime at or after startTime.
     */
    private long createTime;
    private String createUser;
    private long endTime;
    /**
     * id is an int, whereas activityId is a String, so matching this period to an activity id from
     * another entry compares text, not numbers.
     */
    private int id;
    /**
     * isFinish is a String flag rather than a boolean, so reading it means comparing text, and it
     * is null until setIsFinish is called.
     */
    private String isFinish;
    private String name;
    private String rankConditionType;
    /**
     * rankNums and sort are Strings, so a rank count such as "10" must be parsed before it can be
     * used as a number.
     */
    private String rankNums;
    private String remark;
    private String sort;
    private long startTime;
    private long updateTime;
    private String updateUser;

    public String getActivityId() {
        return activityId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getName() {
        return name;
    }

    public String getRankConditionType() {
        return rankConditionType;
    }

    public String getRankNums() {
        return rankNums;
    }

    public String getRemark() {
        return remark;
    }

    public String getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRankConditionType(String rankConditionType) {
        this.rankConditionType = rankConditionType;
    }

    public void setRankNums(String rankNums) {
        this.rankNums = rankNums;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
