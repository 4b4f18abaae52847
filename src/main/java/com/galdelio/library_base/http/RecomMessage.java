/*
 * Plain bean with a getter and a setter for each of its seven fields. Setters store values as
 * given, so string fields stay null and viewType stays 0 until they are set.
 */
package com.galdelio.library_base.http;

/**
 * One item of a recommendation list: id, texts, images and the view type that picks its layout.
 */
public class RecomMessage {
    private String id;
    private String title;
    private String content;
    private String avatar;
    private String username;
    private String imageUrl;
    /**
     * Picks the item's layout; an item whose type was never set reads as 0.
     */
    private int viewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Any int is stored without a range check, so code that maps view types to layouts must handle
     * values it does not know.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
