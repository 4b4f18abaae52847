/*
 * Response carrying a list of goods category entries, each holding names, images, prices, dates,
 * live flags, a status and a type. The class passes itself as BaseResponse's type argument, so the
 * payload it names has the same shape: a goodsCategoryList of GoodsCategoryListBean items.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClassifyGoodsResp extends BaseResponse<ClassifyGoodsResp> {

    /**
     * Stays null until it is set or filled in; no empty list is created by default.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;

    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * Serializable entry with plain accessors; because the nested class is static, it can be built
     * without an outer ClassifyGoodsResp instance.
     */
    public static class GoodsCategoryListBean implements Serializable {
        /**
         * Explicitly starts at 0, the value an int field would get anyway; type below has no
         * initializer and also reads 0 when unset.
         */
        private int status = 0;
        private String avatar;
        private boolean buy;
        /**
         * Both dates are raw strings, with no parsing or format check.
         */
        private String createDate;
        private String goodsCategoryId;
        private String goodsCategoryImg;
        private String goodsCategoryName;
        private String goodsTypeId;
        /**
         * Held as a String, unlike the boolean buy, so any text passes through and checks on it
         * must compare strings.
         */
        private String isLive;
        private String liveTxt;
        /**
         * Both prices are strings, so no rounding or numeric format is applied here; callers parse
         * them before comparing or computing.
         */
        private String oldPrice;
        private String price;
        private String title;
        private int type;
        private String updateDate;

        public String getAvatar() {
            return avatar;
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

        public String getIsLive() {
            return isLive;
        }

        public String getLiveTxt() {
            return liveTxt;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public boolean isBuy() {
            return buy;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBuy(boolean buy) {
            this.buy = buy;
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

        /**
         * The parameter is named live, but the field it sets is isLive.
         */
        public void setIsLive(String live) {
            isLive = live;
        }

        public void setLiveTxt(String liveTxt) {
            this.liveTxt = liveTxt;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
