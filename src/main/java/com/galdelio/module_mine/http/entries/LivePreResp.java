/*
 * Holds one live item, a preview or a playback, as a list row built on BaseEntity. The constructor
 * sets the row type once; the other fields are plain values that are stored and returned
 * unchanged. Two separate start-time fields exist: a long and a text one. Nothing here converts or
 * links them.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_widget.api.BaseEntity;


/**
 * A live preview (reservation) or a replay of mine; viewType picks the list row: its rows are 0
 * (PreviewItemProvider, PlaybackItemProvider), the empty row -1.
 */
public class LivePreResp extends BaseEntity {
    /**
     * Passes 0 to BaseEntity, the row value the class comment gives for preview and playback rows,
     * so an instance made this way never takes the empty-row value -1 unless BaseEntity allows it
     * to be changed later.
     */
    public LivePreResp() {
        super(0);
    }

    private String id;
    private String newId;
    private String userId;
    private String userName;
    private String avatar;
    private String title;
    private String studioImage;
    private String studioUrl;
    private String videoUrl;
    /**
     * Mode and status are text codes and are passed through without any checks.
     */
    private String mode;
    private String password;
    private String status;
    /**
     * startTime is a long that reads 0 when never set, while beginTime is separate text. Code
     * showing the start must pick one, since neither is derived from the other.
     */
    private long startTime;
    private String beginTime;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNewId() { return newId; }
    public void setNewId(String newId) { this.newId = newId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getStudioImage() { return studioImage; }
    public void setStudioImage(String studioImage) { this.studioImage = studioImage; }
    public String getStudioUrl() { return studioUrl; }
    public void setStudioUrl(String studioUrl) { this.studioUrl = studioUrl; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public String getBeginTime() { return beginTime; }
    public void setBeginTime(String beginTime) { this.beginTime = beginTime; }
}
