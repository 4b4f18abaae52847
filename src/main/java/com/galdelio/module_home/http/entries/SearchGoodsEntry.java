/*
 * Holds goods search results as one list of GoodsBean rows, each with ids, names, String prices
 * and sales, an examineStatus and two flags. There is no total or paging field, so the count comes
 * only from goods.size(), and goods is null until set.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsEntry implements Serializable {
    private List<GoodsBean> goods;
    public List<GoodsBean> getGoods() { return goods; }
    public void setGoods(List<GoodsBean> goods) { this.goods = goods; }
    /**
     * GoodsBean is static, so rows can be built and serialized without an outer SearchGoodsEntry.
     */
    public static class GoodsBean implements Serializable {
        private String categoryId;
        private String code;
        private String dimage;
        /**
         * examineStatus is a String, so checks on it use equals rather than ==.
         */
        private String examineStatus;
        private String id;
        /**
         * livePrice, marketPrice and salesPrice are three separate Strings; none is derived from
         * another here, and arithmetic needs parsing first, e.g. new BigDecimal("9.9").add(new
         * BigDecimal("0.1")) gives 10.0.
         */
        private String livePrice;
        private String marketPrice;
        private String productName;
        /**
         * sales is a String too, so sorting rows by it with compareTo puts "100" before "20";
         * parse it to a number for numeric order.
         */
        private String sales;
        private String salesPrice;
        private String shopId;
        private String shopMemberId;
        private String shopName;
        private String synopsis;
        /**
         * ifEnterprise and liveStatus are primitive booleans and default to false when unset.
         */
        private boolean ifEnterprise;
        private boolean liveStatus;
        public String getCategoryId() { return categoryId; }
        public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getDimage() { return dimage; }
        public void setDimage(String dimage) { this.dimage = dimage; }
        public String getExamineStatus() { return examineStatus; }
        public void setExamineStatus(String examineStatus) { this.examineStatus = examineStatus; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLivePrice() { return livePrice; }
        public void setLivePrice(String livePrice) { this.livePrice = livePrice; }
        public String getMarketPrice() { return marketPrice; }
        public void setMarketPrice(String marketPrice) { this.marketPrice = marketPrice; }
        public String getProductName() { return productName; }
        public void setProductName(String productName) { this.productName = productName; }
        public String getSales() { return sales; }
        public void setSales(String sales) { this.sales = sales; }
        public String getSalesPrice() { return salesPrice; }
        public void setSalesPrice(String salesPrice) { this.salesPrice = salesPrice; }
        public String getShopId() { return shopId; }
        public void setShopId(String shopId) { this.shopId = shopId; }
        public String getShopMemberId() { return shopMemberId; }
        public void setShopMemberId(String shopMemberId) { this.shopMemberId = shopMemberId; }
        public String getShopName() { return shopName; }
        public void setShopName(String shopName) { this.shopName = shopName; }
        public String getSynopsis() { return synopsis; }
        public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
        public boolean isIfEnterprise() { return ifEnterprise; }
        public void setIfEnterprise(boolean ifEnterprise) { this.ifEnterprise = ifEnterprise; }
        public boolean isLiveStatus() { return liveStatus; }
        public void setLiveStatus(boolean liveStatus) { this.liveStatus = liveStatus; }
    }
}
