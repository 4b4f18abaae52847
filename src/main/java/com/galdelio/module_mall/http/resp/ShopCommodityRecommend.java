/*
 * Extends the raw BaseResponse with a list of recommended goods items, each a Serializable bean
 * with an image URL, a name, an activity label, integer prices, a type code and a receive flag.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ShopCommodityRecommend extends BaseResponse {

    /**
     * Null until set; getGoodsCategoryList returns this same list, so edits by a caller change it
     * here.
     */
    private List<GoodsCategoryListBean> goodsCategoryList;

    public List<GoodsCategoryListBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * Shares its simple name with nested classes in CommodityResp and MyCommodityOrderListResp but
     * has different fields, so references must name the outer class.
     */
    public static class GoodsCategoryListBean implements Serializable {

        private String imgUrl;
        private String commodityName;
        /**
         * Both prices are ints defaulting to 0, unlike the string prices in
         * MyCommodityOrderListResp.
         */
        private int oldprice;
        private String activityName;
        private int price;
        private int type;
        /**
         * Defaults to false when never set; read through isReceive, not getReceive.
         */
        private boolean receive;

        public String getActivityName() {
            return activityName;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getImgUrl() {
            return imgUrl;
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

        public boolean isReceive() {
            return receive;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOldprice(int oldprice) {
            this.oldprice = oldprice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
