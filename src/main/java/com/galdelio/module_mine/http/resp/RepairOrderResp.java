/*
 * Holds a list of order records, each with a creation date, an order number, int status and type,
 * and a list of goods lines carrying name, image, shop name and two amounts kept as strings. The
 * outer class adds the data1 list on top of BaseResponse. The two static nested beans nest as
 * order record, then goods line, and only map fields through plain getters and setters.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * BaseResponse is used here without a type argument, so any generic members it has are seen as
 * erased; the typed list lives in data1 instead.
 */
public class RepairOrderResp extends BaseResponse {

    private List<Data1Bean> data1;

    public List<Data1Bean> getData1() {
        return data1;
    }

    public void setData1(List<Data1Bean> data1) {
        this.data1 = data1;
    }

    /**
     * Implements Serializable so an order record can go through Java serialization along with its
     * GoodsBean items, which implement it too.
     */
    public static class Data1Bean implements Serializable{

        private String createDate;
        private String orderNumber;
        /**
         * status and type are plain ints, so they read 0 until set; their meaning is not defined
         * here.
         */
        private int status;
        private int type;
        private List<GoodsBean> goods;

        public String getCreateDate() {
            return createDate;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class GoodsBean implements Serializable{

            private String goodsName;
            private String image;
            /**
             * Both amounts are strings, so any sum or comparison needs parsing by the caller
             * first.
             */
            private String paymentAmount;
            private String shopName;
            private String totalCost;

            public String getGoodsName() {
                return goodsName;
            }

            public String getImage() {
                return image;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTotalCost() {
                return totalCost;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPaymentAmount(String paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
            }
        }
    }
}
