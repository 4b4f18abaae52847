/*
 * Holds award and task-progress values as a request body: it extends BaseRequestBody and adds a
 * getter and setter for each field, plus a toString that prints them all. Each field carries a
 * Gson @SerializedName equal to its own name, so the JSON key stays the same even if the Java
 * field is renamed.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class AwardEntry extends BaseRequestBody {
    /**
     * Every value, counts such as dayCompletedTask and dayTotalTask included, is a String, so
     * comparing progress such as "3" of "5" needs parsing, and a plain text comparison puts "10"
     * before "9".
     */
    @SerializedName("awardNum")
    private String awardNum;
    @SerializedName("awardType")
    private String awardType;

    @SerializedName("dayCompletedTask")
    private String dayCompletedTask;
    @SerializedName("dayTotalTask")
    private String dayTotalTask;
    @SerializedName("rewardId")
    private String rewardId;

    @SerializedName("taskLimitNum")
    private String taskLimitNum;
    @SerializedName("taskLimitType")
    private String taskLimitType;
    @SerializedName("taskNum")
    private String taskNum;

    public String getAwardNum() {
        return awardNum;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getDayCompletedTask() {
        return dayCompletedTask;
    }

    public String getDayTotalTask() {
        return dayTotalTask;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getTaskLimitNum() {
        return taskLimitNum;
    }

    public String getTaskLimitType() {
        return taskLimitType;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setAwardNum(String awardNum) {
        this.awardNum = awardNum;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public void setDayCompletedTask(String dayCompletedTask) {
        this.dayCompletedTask = dayCompletedTask;
    }

    public void setDayTotalTask(String dayTotalTask) {
        this.dayTotalTask = dayTotalTask;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setTaskLimitNum(String taskLimitNum) {
        this.taskLimitNum = taskLimitNum;
    }

    public void setTaskLimitType(String taskLimitType) {
        this.taskLimitType = taskLimitType;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    /**
     * Builds the text by plain concatenation in declaration order, so a null field prints as
     * awardNum='null' and cannot be told apart from the literal string null.
     */
    @Override
    public String toString() {
        return "AwardEntry{" +
                "awardNum='" + awardNum + '\'' +
                ", awardType='" + awardType + '\'' +
                ", dayCompletedTask='" + dayCompletedTask + '\'' +
                ", dayTotalTask='" + dayTotalTask + '\'' +
                ", rewardId='" + rewardId + '\'' +
                ", taskLimitNum='" + taskLimitNum + '\'' +
                ", taskLimitType='" + taskLimitType + '\'' +
                ", taskNum='" + taskNum + '\'' +
                '}';
    }
}
