/*
 * Holds interaction counts as strings and the matching like, dislike and favorite flags as
 * primitive booleans, each with a plain getter and setter. Nothing links a flag to its count, so
 * calling setIfLike leaves likes unchanged. Any count update is up to the caller.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class QueryNewsInfosEntry extends BaseRequestBody {

    /**
     * commentsNum : commentsNum
     * disliked : disliked
     * favorites : favorites
     * ifDisliked : true
     * ifFavorites : true
     * ifLike : true
     * likes : likes
     */

    private String commentsNum;
    private String disliked;
    private String favorites;
    /**
     * Primitive booleans default to false, so a never-set flag reads as not disliked, not
     * favorited or not liked.
     */
    private boolean ifDisliked;
    private boolean ifFavorites;
    private boolean ifLike;
    /**
     * Counts are strings, so incrementing one needs a parse and a conversion back:
     * Integer.parseInt("41") + 1 gives 42, and String.valueOf(42) restores "42".
     */
    private String likes;

    public String getCommentsNum() {
        return commentsNum;
    }

    public String getDisliked() {
        return disliked;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getLikes() {
        return likes;
    }

    public boolean isIfDisliked() {
        return ifDisliked;
    }

    public boolean isIfFavorites() {
        return ifFavorites;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setDisliked(String disliked) {
        this.disliked = disliked;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setIfDisliked(boolean ifDisliked) {
        this.ifDisliked = ifDisliked;
    }

    public void setIfFavorites(boolean ifFavorites) {
        this.ifFavorites = ifFavorites;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }
}
