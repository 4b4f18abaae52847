/*
 * A serializable record of one short video: its id, title and cover image URL, plus its author's
 * id, name and avatar URL. The fields are public and also have getters and setters, so either can
 * be used to read or fill it.
 */
package com.galdelio.library_widget.tiktok;

import java.io.Serializable;
import java.util.List;

public class TiktokBean2 implements Serializable {
    public String authorImgUrl;
    public String authorName;
    public String coverImgUrl;
    public String id;
    public String title;
    public String userId;
    public String getAuthorImgUrl() { return authorImgUrl; }
    public void setAuthorImgUrl(String authorImgUrl) { this.authorImgUrl = authorImgUrl; }
    public String getAuthorName() { return authorName; }
    public void setAuthorName(String authorName) { this.authorName = authorName; }
    public String getCoverImgUrl() { return coverImgUrl; }
    public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
