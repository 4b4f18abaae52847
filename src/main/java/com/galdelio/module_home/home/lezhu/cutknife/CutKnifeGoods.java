/*
 * Plain data holder built on BaseEntity, with private fields and one getter and setter each, and
 * no logic. No accessor checks or converts its value, so null strings pass through as they are.
 * Unset primitive fields read as 0.
 */
package com.galdelio.module_home.home.lezhu.cutknife;

import com.galdelio.library_widget.api.BaseEntity;

public class CutKnifeGoods extends BaseEntity {
    private String id;
    private String shopId;
    /**
     * A primitive long, so it reads as 0 until it is set, unlike the string fields, which read as
     * null.
     */
    private long overdueTime;
    private String shopName;
    private String goodsCover;
    private String cutAKnifeId;
    private String skuId;
    /**
     * Held as a string together with rate, so any arithmetic needs the caller to parse it first.
     */
    private String surplus;
    private String rate;
    /**
     * Reads as 0 until set.
     */
    private int status;

    public String getCutAKnifeId() {
        return cutAKnifeId;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getId() {
        return id;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public String getRate() {
        return rate;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getStatus() {
        return status;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setCutAKnifeId(String cutAKnifeId) {
        this.cutAKnifeId = cutAKnifeId;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
