/*
 * Holds one of my news items for the creator list: id, newsType, title, cover picture link and
 * createTime, all strings with getters and setters. No codes for newsType are defined here, and
 * createTime is text rather than a number.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * One news item of mine (video or graphic) as the creator's list shows it.
 */
public class CreationEntry implements Serializable {
    private String id;
    private String newsType;
    private String title;
    private String coverImgUrl;
    private String createTime;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNewsType() { return newsType; }
    public void setNewsType(String newsType) { this.newsType = newsType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCoverImgUrl() { return coverImgUrl; }
    public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
