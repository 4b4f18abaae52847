/*
 * Builds a request body by extending BaseRequestBody with five string properties, each set through
 * a plain setter.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LikedEntry extends BaseRequestBody {

    private String anyway;
    /**
     * ifLike is a String rather than a boolean, so the caller chooses its text form; an unset
     * value stays null instead of defaulting to false.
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
