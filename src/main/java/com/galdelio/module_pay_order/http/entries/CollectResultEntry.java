/*
 * Holds seven string fields, a type, liked ids, an owner id, a count and two flags, with plain
 * getters and setters and no conversion.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectResultEntry extends BaseRequestBody {

    private String type;
    private String likedId;
    /**
     * count is text, so a value like "12" must be parsed before adding to it, and a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    private String count;
    /**
     * The two flag fields are strings, not booleans, so they are tested by string comparison; an
     * unset flag is null.
     */
    private String ifLike;
    private String ifSpecialAttention;
    private String onwerId;
    private String likedPostId;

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
