/*
 * Describes one gift task configuration for a studio as a mutable holder extending
 * BaseRequestBody, with gift, task, prompt and audit fields. Every field is a String behind a
 * plain getter and setter. Counts and durations therefore travel as text, and no field is
 * validated or linked to another.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LivePopAndWihsGifteq extends BaseRequestBody {
    private String createTime;
    private String createUser;
    private String giftLabel;
    /**
     * giftNums and tasksNums are text counts, so a count of five is set as "5"; nothing here
     * rejects "0", negatives or non-digits.
     */
    private String giftNums;
    private String giftType;
    private String id;
    /**
     * promptDuration and taskDuration are Strings with no unit fixed by this class; whoever sets
     * and reads them must agree on one.
     */
    private String promptDuration;
    private String status;
    /**
     * studioId is independent of id; setting one does not change the other.
     */
    private String studioId;
    private String taskDuration;
    private String taskScope;
    private String tasksNums;
    /**
     * createTime, createUser, updateTime and updateUser are ordinary settable Strings; nothing
     * here fills them in or keeps the update time after the create time.
     */
    private String updateTime;
    private String updateUser;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getGiftLabel() {
        return giftLabel;
    }

    public String getGiftNums() {
        return giftNums;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getId() {
        return id;
    }

    public String getPromptDuration() {
        return promptDuration;
    }

    public String getStatus() {
        return status;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getTaskDuration() {
        return taskDuration;
    }

    public String getTaskScope() {
        return taskScope;
    }

    public String getTasksNums() {
        return tasksNums;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public void setGiftNums(String giftNums) {
        this.giftNums = giftNums;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromptDuration(String promptDuration) {
        this.promptDuration = promptDuration;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setTaskDuration(String taskDuration) {
        this.taskDuration = taskDuration;
    }

    public void setTaskScope(String taskScope) {
        this.taskScope = taskScope;
    }

    public void setTasksNums(String tasksNums) {
        this.tasksNums = tasksNums;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
