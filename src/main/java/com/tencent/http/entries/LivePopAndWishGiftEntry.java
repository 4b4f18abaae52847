/*
 * Request body type holding fourteen String fields, from ids and timestamps to gift counts,
 * durations and task settings, each read and written by one plain getter and setter. Because it
 * extends BaseRequestBody, an instance can be passed wherever that type is accepted. Nothing here
 * parses or validates a value.
 */
package com.tencent.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LivePopAndWishGiftEntry extends BaseRequestBody {

    private String createTime;
    private String createUser;
    private String giftLabel;
    /**
     * giftNums and tasksNums are counts kept as text, so parse them before arithmetic: adding two
     * such strings concatenates them, and "2" plus "3" gives "23".
     */
    private String giftNums;
    private String giftType;
    private String id;
    /**
     * promptDuration and taskDuration carry no unit in this code and are strings, so comparing
     * them as text orders "10" before "9".
     */
    private String promptDuration;
    /**
     * status is free text, and no set of allowed values is enforced.
     */
    private String status;
    private String studioId;
    private String taskDuration;
    private String taskScope;
    private String tasksNums;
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

    /**
     * Setters store the argument as given, so null and empty strings are kept unchanged.
     */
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
