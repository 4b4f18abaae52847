/*
 * Response model for a list of goods categories, each a Serializable bean of display and price
 * fields. The class passes itself as BaseResponse's type argument, so any payload the base types
 * by its parameter is itself a ClassifyGoodsResp, and the categories are reached through that
 * object's goodsCategoryList. The beans are plain holders. Selection state lives in each bean's
 * status field and changes only when a caller invokes setStatus.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClassifyGoodsResp extends BaseResponse<ClassifyGoodsResp> {

    /**
     * Null until set or parsed; nothing initialises it to an empty list, so callers should check
     * for null before iterating.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;

    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }


    /**
     * Every field is a String, boolean or int, so the whole bean passes through Java serialization
     * without extra work.
     */
    public static class GoodsCategoryListBean implements Serializable{

        private String goodsCategoryName;   //商品分区分类名称
        private String avatar;    //主播头像
        private String title;   //标题
        private String goodsCategoryImg;    //封面路径
        /**
         * A primitive boolean, so it reads false when the value was never set.
         */
        private boolean buy;
        /**
         * isLive is a String, not a boolean, so checks on it must compare its text.
         */
        private String isLive;
        private String liveTxt;
        /**
         * type is a primitive int that reads 0 when unset, and the explicit 0 on status below
         * gives the same value an int has by default.
         */
        private int type;
        private int status=0;   //是否是选中的分区  1选中  0为选中

        private String goodsCategoryId;//商品分区id
        /**
         * price and oldPrice are Strings, so any arithmetic on them needs parsing first, and a
         * missing value arrives as null.
         */
        private String price;//商品价格
        private String oldPrice;//原件
        private String goodsTypeId;
        private String createDate;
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

        public void setIsLive(String isLive) {
            this.isLive = isLive;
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

        /**
         * Writing status is how a caller marks this category selected or not; no other bean is
         * cleared, so keeping a single selection is the caller's job.
         */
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
