/*
 * Holds seven unannotated String values sent as JSON, so Gson uses each field name, including the
 * spelling onwerId, as the key.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectionReq extends BaseRequestBody {
    /**
     * Kept as a String, so a count must be converted to text before calling setCount; no numeric
     * check is made.
     */
    private String count;
    private String ifLike;
    private String ifSpecialAttention;
    private String likedId;
    private String likedPostId;
    /**
     * Renaming this field would change the JSON key, since the key is taken from the name onwerId
     * as written.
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
