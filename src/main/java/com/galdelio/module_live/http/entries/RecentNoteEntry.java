/*
 * Holds one record of a studio session: the user and studio it belongs to, its file and video
 * references, mode, type and status text, an audience count kept as text, and start and end times
 * as long values. Each field has a plain getter and setter with no parsing or checking, so
 * whatever a setter receives, null included, is what the getter returns. It implements
 * Serializable, so instances can be written to Java object streams or passed where a Serializable
 * is required.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to read back.
 */
public class RecentNoteEntry implements Serializable {
    /**
     * Kept as a String, not a number, so callers that need arithmetic must parse it and handle
     * null or non-numeric text themselves.
     */
    private String cumulativeAudience;
    /**
     * endTime and startTime are primitive longs, so each reads as 0 when never set rather than
     * null, and an unset time looks the same as an explicit zero.
     */
    private long endTime;
    private String fileId;
    private String id;
    private String mobile;
    private String mode;
    private long startTime;
    private String status;
    private String studioId;
    private String studioImage;
    private String studioName;
    private String studioTask;
    private String studioTitle;
    private String studioVideo;
    private String type;
    private String userId;
    private String userName;

    public String getCumulativeAudience() {
        return this.cumulativeAudience;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMode() {
        return this.mode;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStudioId() {
        return this.studioId;
    }

    public String getStudioImage() {
        return this.studioImage;
    }

    public String getStudioName() {
        return this.studioName;
    }

    public String getStudioTask() {
        return this.studioTask;
    }

    public String getStudioTitle() {
        return this.studioTitle;
    }

    public String getStudioVideo() {
        return this.studioVideo;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCumulativeAudience(String cumulativeAudience) {
        this.cumulativeAudience = cumulativeAudience;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setStudioImage(String studioImage) {
        this.studioImage = studioImage;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public void setStudioTask(String studioTask) {
        this.studioTask = studioTask;
    }

    public void setStudioTitle(String studioTitle) {
        this.studioTitle = studioTitle;
    }

    public void setStudioVideo(String studioVideo) {
        this.studioVideo = studioVideo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
