/*
 * Extends the raw BaseResponse and adds a list of goods category items, each a Serializable bean
 * carrying identifiers, names, an image, price text, int status codes, a live flag and date
 * strings. Unlike the similar bean in CommodityResp, prices here are strings, so a caller must
 * parse them before any arithmetic.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * BaseResponse is used without a type argument, so any generic type it declares is treated as a
 * raw type in this class.
 */
public class MyCommodityOrderListResp extends BaseResponse {

    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;

    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    public static class GoodsCategoryListBean implements Serializable {

        private String createDate;
        private String goodsTypeId;
        private String goodsCategoryId;
        private String goodsCategoryName;
        private String goodsCategoryImg;
        /**
         * price and oldprice are text, not numbers; an unset value is null rather than 0, so
         * display or parsing code must handle null.
         */
        private String price;
        private String oldprice;
        /**
         * type and status are ints that default to 0 when absent, so 0 cannot be told apart from
         * an unset value.
         */
        private int type;
        /**
         * Defaults to false; read through isLiveStatus, the JavaBean form for a boolean property.
         */
        private boolean liveStatus;
        private String updateDate;
        /**
         * sale and examineStatus are kept as strings, unlike status, which is an int.
         */
        private String sale;
        private String examineStatus;
        private String title;
        private int status;
        /**
         * code and id are separate string fields alongside goodsCategoryId; nothing here links or
         * checks them against each other.
         */
        private String code;
        private String id;

        public String getCode() {
            return code;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExamineStatus() {
            return examineStatus;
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

        public String getId() {
            return id;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getPrice() {
            return price;
        }

        public String getSale() {
            return sale;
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

        public boolean isLiveStatus() {
            return liveStatus;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveStatus(boolean liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSale(String sale) {
            this.sale = sale;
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
