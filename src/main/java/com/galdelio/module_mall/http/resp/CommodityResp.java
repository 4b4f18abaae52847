/*
 * Holds a list of goods category items, each a plain bean with identifiers, display text, integer
 * prices, a type code and date strings. The outer class has no superclass and does not implement
 * Serializable itself, while its nested item class does, so items can be serialized without the
 * wrapper.
 */
package com.galdelio.module_mall.http.resp;

import java.io.Serializable;
import java.util.List;

public class CommodityResp {


    /**
     * Null until setGoodsCategoryList is called; no empty list is created by default, so callers
     * must handle null.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object.
     */
    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * Static nested, so an item holds no reference to a CommodityResp and can exist on its own.
     */
    public static class GoodsCategoryListBean implements Serializable {

        private String goodsCategoryId;
        private String goodsTypeId;
        private String goodsCategoryName;
        private String goodsCategoryImg;
        /**
         * Prices are whole ints and read as 0 when never set; oldprice follows the same rule.
         */
        private int price;
        private int oldprice;
        /**
         * Reads as 0 when never set, so 0 cannot be told apart from an absent value.
         */
        private int type;
        /**
         * Dates are kept as raw strings; no parsing or format check happens here.
         */
        private String createDate;
        private String updateDate;
        private String activityName;
        private String joinGroup;
        public String getActivityName() {
            return activityName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public String getGoodsCategoryImg() {
            return goodsCategoryImg;
        }

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getJoinGroup() {
            return joinGroup;
        }

        public int getOldprice() {
            return oldprice;
        }

        public int getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public void setGoodsCategoryImg(String goodsCategoryImg) {
            this.goodsCategoryImg = goodsCategoryImg;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
        }

        public void setGoodsTypeId(String goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public void setJoinGroup(String joinGroup) {
            this.joinGroup = joinGroup;
        }

        public void setOldprice(int oldprice) {
            this.oldprice = oldprice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
