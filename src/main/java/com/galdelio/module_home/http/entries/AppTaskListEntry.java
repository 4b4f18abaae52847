/*
 * Holds one task row as plain fields behind getters and setters; nothing is computed, and the
 * class is Serializable so a row can be passed around as one object.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding, removing
 * or retyping a field makes older serialized rows fail to load.
 */
public class AppTaskListEntry implements Serializable {
    private String cutAKnifeId;
    private String goodsCover;
    private String id;
    private long overdueTime;
    /**
     * rate and surplus are Strings, not numbers, so arithmetic needs a parse first;
     * Integer.parseInt("12") gives 12, but null or non-numeric text throws NumberFormatException.
     */
    private String rate;
    private String shopId;
    private String shopName;
    private String skuId;
    /**
     * status is a primitive int, so it defaults to 0 when never set and cannot be told apart from
     * a real 0.
     */
    private int status;
    private String surplus;
    public String getCutAKnifeId() { return cutAKnifeId; }
    public void setCutAKnifeId(String cutAKnifeId) { this.cutAKnifeId = cutAKnifeId; }
    public String getGoodsCover() { return goodsCover; }
    public void setGoodsCover(String goodsCover) { this.goodsCover = goodsCover; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getOverdueTime() { return overdueTime; }
    public void setOverdueTime(long overdueTime) { this.overdueTime = overdueTime; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getSkuId() { return skuId; }
    public void setSkuId(String skuId) { this.skuId = skuId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getSurplus() { return surplus; }
    public void setSurplus(String surplus) { this.surplus = surplus; }
}
