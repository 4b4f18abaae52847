/*
 * Holds seven String fields, among them a count, two flags and several ids, in an object that
 * extends BaseRequestBody. Each has a plain getter and setter that store and return text
 * unchanged, with no parsing.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectResultEntry extends BaseRequestBody {

    /**
     * The count is text. Integer.parseInt("12") gives 12, while null or "" throws, so callers
     * should guard before doing arithmetic.
     */
    private String count;
    /**
     * The flags here are Strings, so tests need equals against the exact expected text, and null
     * means the value was never set.
     */
    private String ifLike;
    private String ifSpecialAttention;
    private String likedId;
    private String likedPostId;
    /**
     * The getter and setter keep the field name onwerId as it is spelled, so code calling them
     * must use that spelling.
     */
    private String onwerId;
    private String type;

    public String getCount() {
        return count;
    }

    public String getIfLike() {
        return ifLike;
    }

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getLikedPostId() {
        return likedPostId;
    }

    public String getOnwerId() {
        return onwerId;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setLikedPostId(String likedPostId) {
        this.likedPostId = likedPostId;
    }

    public void setOnwerId(String onwerId) {
        this.onwerId = onwerId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
