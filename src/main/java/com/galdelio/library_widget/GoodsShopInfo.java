/*
 * Holds one shop's details and one product's name, cover, prices and sales as plain text fields,
 * plus brand and live flags and a list of GoodsItem entries. Every field has a getter and setter
 * with no checks or conversion. GoodsItem also implements Serializable, so list entries can be
 * serialized along with the object.
 */
package com.galdelio.library_widget;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsShopInfo extends BaseEntity implements Serializable {

    private String avatar;
    private String goodsCover;
    private String goodsName;
    private String goodsSales;
    private String id;
    private String oldPrice;
    private String price;
    private String shopID;
    private String shopName;

    /**
     * False until setBrand is called. The accessor pair is named isBrand/setBrand rather than
     * get/set.
     */
    private boolean isBrand ;

    public boolean isBrand() {
        return isBrand;
    }

    public void setBrand(boolean brand) {
        isBrand = brand;
    }

    /*
     * id	商品id
     * shopID	店铺id
     * shopUserId	店铺员工ID
     * shopName	店铺名称
     * goodsCover	商品封面
     * goodsSales	商品销量
     * goodsName	商品名称
     * price	商品价格
     * oldPrice	商品原价
     * storeSales	店铺销量
     * avatar	店铺logo头像
     * isLive	是否在直播
     * goodsList	店铺商品列表
     * goodsCover	商品图标
     * price	商品价格
     * sales	商品销量
     * oldPrice	商品原价
     */

    private String shopUserId;
    /**
     * Sales and prices are kept as the strings they were set to. Nothing here parses, formats or
     * compares them.
     */
    private String storeSales;
    /**
     * False by default and changed only through setLive.
     */
    private boolean isLive;
    /**
     * Null until setGoodsList is called, so callers of getGoodsList must handle null.
     */
    private List<GoodsItem> mGoodsList;


    /**
     * Static nested, so entries can be built without a GoodsShopInfo instance. Each field stays
     * null until its setter runs.
     */
    public static class GoodsItem implements Serializable {
        private String goodsCover;
        private String oldPrice;
        private String price;
        private String sales;

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<GoodsItem> getGoodsList() {
        return mGoodsList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSales() {
        return goodsSales;
    }

    public String getId() {
        return id;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getShopID() {
        return shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUserId() {
        return shopUserId;
    }

    public String getStoreSales() {
        return storeSales;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * that list are seen here.
     */
    public void setGoodsList(List<GoodsItem> goodsList) {
        mGoodsList = goodsList;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSales(String goodsSales) {
        this.goodsSales = goodsSales;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUserId(String shopUserId) {
        this.shopUserId = shopUserId;
    }

    public void setStoreSales(String storeSales) {
        this.storeSales = storeSales;
    }
}
