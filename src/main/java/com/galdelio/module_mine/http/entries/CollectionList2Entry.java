/*
 * Carries five text values as a Serializable data object: each private field has one getter and
 * one setter and nothing else, so every value stays null until its setter is called.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class CollectionList2Entry implements Serializable {

    private String anyway;
    /**
     * A String here, not the boolean ifLike in CollectionListEntry.EntityBean, so any true or
     * false check on it needs a text comparison.
     */
    private String ifLike;
    private String likedId;
    private String newsType;
    private String onwerId;

    public String getAnyway() {
        return anyway;
    }

    public String getIfLike() {
        return ifLike;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getOnwerId() {
        return onwerId;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOnwerId(String onwerId) {
        this.onwerId = onwerId;
    }
}
