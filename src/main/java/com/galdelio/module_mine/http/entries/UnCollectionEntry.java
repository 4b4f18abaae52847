/*
 * Carries a like id, a shop or goods id and a type code as strings, with plain accessors and no
 * checks.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class UnCollectionEntry implements Serializable {

    private String likedId;//点赞id
    private String shopId;//商品Id
    /**
     * Stored as text; a code other than the two listed is kept unchanged.
     */
    private String type;//1店铺,2商品

    public String getLikedId() {
        return likedId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
