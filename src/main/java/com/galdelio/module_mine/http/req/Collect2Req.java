/*
 * Holds the four fields of a like or collect request as Strings, with plain accessors and no
 * checks.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Likes/collects or un-collects a news item (ifLike "N" removes it).
 */
public class Collect2Req extends BaseRequestBody {
    private String likedId;
    private String newsType;
    private String anyway;
    /**
     * Kept as text and sent exactly as set; it stays null when left unset.
     */
    private String ifLike;
    public String getLikedId() { return likedId; }
    public void setLikedId(String likedId) { this.likedId = likedId; }
    public String getNewsType() { return newsType; }
    public void setNewsType(String newsType) { this.newsType = newsType; }
    public String getAnyway() { return anyway; }
    public void setAnyway(String anyway) { this.anyway = anyway; }
    public String getIfLike() { return ifLike; }
    public void setIfLike(String ifLike) { this.ifLike = ifLike; }
}
