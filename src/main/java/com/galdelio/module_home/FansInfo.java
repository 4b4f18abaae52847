/*
 * A Serializable data holder with plain getters and setters and no logic, so it can go into Bundle
 * or Intent extras.
 */
package com.galdelio.module_home;

import java.io.Serializable;

/**
 * One avatar of the home "following"/nearby strips: a followed user or a live studio. viewType 1 is
 * a person/studio, 7 and 8 the strip's extra entries, -1 the load-more marker.
 */
public class FansInfo implements Serializable {
    /**
     * Defaults to 0 until set.
     */
    private int viewType;
    private String id;
    private String fansId;
    private String userId;
    private String avatar;
    private String fansName;
    /**
     * Counts are kept as strings and are never parsed here.
     */
    private String fansNumber;
    private String likeNumber;
    /**
     * Live state of the entry; false until set.
     */
    private boolean ifLive;
    private String videoDownloadUrl;
    private String coverImgUrl;
    private String title;
    private String authorName;

    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFansId() { return fansId; }
    public void setFansId(String fansId) { this.fansId = fansId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getFansName() { return fansName; }
    public void setFansName(String fansName) { this.fansName = fansName; }
    public String getFansNumber() { return fansNumber; }
    public void setFansNumber(String fansNumber) { this.fansNumber = fansNumber; }
    public String getLikeNumber() { return likeNumber; }
    public void setLikeNumber(String likeNumber) { this.likeNumber = likeNumber; }
    /**
     * By JavaBeans naming, this getter maps to a property named "ifLive".
     */
    public boolean isIfLive() { return ifLive; }
    public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
    /**
     * The video, cover, title and author fields are independent strings; nothing here ties them to
     * viewType.
     */
    public String getVideoDownloadUrl() { return videoDownloadUrl; }
    public void setVideoDownloadUrl(String videoDownloadUrl) { this.videoDownloadUrl = videoDownloadUrl; }
    public String getCoverImgUrl() { return coverImgUrl; }
    public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAuthorName() { return authorName; }
    public void setAuthorName(String authorName) { this.authorName = authorName; }
}
