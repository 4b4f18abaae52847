/*
 * Request body of eight String fields: a count, two flags, several ids and a type, with setters
 * that store values unchecked. The sample above shows the count and flags as 1 or 0 in text form.
 * Code reading them must therefore compare strings such as "1", not numbers.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectionReq extends BaseRequestBody {

    /**
     * count : 1
     * ifLike : 1
     * ifSpecialAttention : 0
     * likedPostId : 1
     * onwerId : 1
     * shopId : 1
     * type : 1
     */

    private String count;
    private String ifLike;
    private String ifSpecialAttention;
    /**
     * likedId and likedPostId are separate fields. The sample fills likedPostId but not likedId,
     * and nothing here copies one into the other or requires either.
     */
    private String likedId;
    private String likedPostId;
    private String onwerId;
    private String shopId;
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

    public String getShopId() {
        return shopId;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
