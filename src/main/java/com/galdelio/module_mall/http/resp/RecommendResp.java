/*
 * Extends the raw BaseResponse with a list named data1 of Serializable items, each holding an
 * image URL, a name, an activity label and two prices.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RecommendResp extends BaseResponse {
    /**
     * Null until setData1 runs; getData1 returns this same list, not a copy.
     */
    private List<Data1Bean> data1;

    public List<Data1Bean> getData1() {
        return data1;
    }

    public void setData1(List<Data1Bean> data1) {
        this.data1 = data1;
    }

    public static class Data1Bean implements Serializable {

        private String imageUrl;
        private String goodsName;
        /**
         * oldPrice is an int while price is a double, so comparing them widens oldPrice; for
         * example 10 and 9.5 compare as 10.0 and 9.5.
         */
        private int oldPrice;
        private String activity;
        private double price;

        public String getActivity() {
            return activity;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
