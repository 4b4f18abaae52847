/*
 * Request body naming what to collect: a liked id, a type and a shop id, all strings set and read
 * through plain accessors, with any other request fields coming from BaseRequestBody.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectionEntry extends BaseRequestBody {
    private String likedId;
    private String type;
    private String shopId;

    public String getLikedId() {
        return likedId;
    }

    public String getType() {
        return type;
    }

    public String getShopId() {
        return shopId;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
