/*
 * A product list page: a list of product records plus an integer total. Prices, stock, sales and
 * times are all strings that callers must parse. Of the record's fields, only hint and viewType
 * have setters.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FindProductEntity implements Serializable {
    public static class RecordsDTO implements Serializable {
        private String dimage;
        /**
         * This field's name begins with get, so its accessor is getGetVipProductStatus. It is
         * separate from vipProductStatus, and the two can hold different values.
         */
        private String getVipProductStatus;
        private String hint;
        private String holdEndTime;
        private String holdStartTime;
        private String id;
        private String livePrice;
        private String marketPrice;
        private String memberId;
        private String productId;
        private String productName;
        private String productType;
        private String promotionStock;
        private String salesNum;
        private String salesPrice;
        private String shopId;
        /**
         * The only int in the record, 0 until setViewType is called.
         */
        private int viewType;
        private String vipProductStatus;
        public String getDimage() { return dimage; }
        public String getGetVipProductStatus() { return getVipProductStatus; }
        public String getHint() { return hint; }
        public void setHint(String hint) { this.hint = hint; }
        public String getHoldEndTime() { return holdEndTime; }
        public String getHoldStartTime() { return holdStartTime; }
        public String getId() { return id; }
        public String getLivePrice() { return livePrice; }
        public String getMarketPrice() { return marketPrice; }
        public String getMemberId() { return memberId; }
        public String getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getProductType() { return productType; }
        public String getPromotionStock() { return promotionStock; }
        public String getSalesNum() { return salesNum; }
        public String getSalesPrice() { return salesPrice; }
        public String getShopId() { return shopId; }
        public int getViewType() { return viewType; }
        public void setViewType(int viewType) { this.viewType = viewType; }
        public String getVipProductStatus() { return vipProductStatus; }
    }
    /**
     * Null when absent. total is a separate stored number and is not derived from the list size.
     */
    private List<RecordsDTO> records;
    public List<RecordsDTO> getRecords() { return records; }
    private int total;
    public int getTotal() { return total; }
}
