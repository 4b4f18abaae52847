/*
 * Models a page of goods records: total beside a list of RecordsBean, where each record holds
 * prices, stock, rule and spec ids and its own list of ImagesListBean. Data nests one way, from
 * page to records and from a record to its images; nothing is computed, and each list is null
 * until set.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of bargain ("砍一刀") goods (cutAKnife/queryAllPage). */
public class QueryAllPageEntry implements Serializable {
    /**
     * total is stored on its own, so it need not equal records.size().
     */
    private int total;
    private List<RecordsBean> records;
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }
    /**
     * RecordsBean shares its simple name with nested classes in QueryRequestEntry and
     * SearchCourseEntry.CourseBean, so code using more than one must qualify it, as in
     * QueryAllPageEntry.RecordsBean.
     */
    public static class RecordsBean implements Serializable {
        private String activityEndPrescription;
        private String activityPrescription;
        private String areaNames;
        /**
         * boostPrice, commodityPrice and marketPrice are Strings; arithmetic on them needs
         * parsing, and BigDecimal keeps decimals exact: new BigDecimal("19.90").subtract(new
         * BigDecimal("9.90")) gives 10.00, where doubles can drift.
         */
        private String boostPrice;
        private String commodityPrice;
        /**
         * delFlag and status are Strings, so tests on them must use equals; == compares references
         * and can fail for equal text.
         */
        private String delFlag;
        private String goodsCover;
        private String goodsId;
        private String helpRuleId;
        private String helpRuleName;
        private String id;
        /**
         * imagesList is kept apart from goodsCover; both can be set, and neither is derived from
         * the other here.
         */
        private List<ImagesListBean> imagesList;
        private String marketPrice;
        private Integer promotionStock;
        /**
         * promotionStock is boxed and may be null; unboxing a null, as in int s =
         * getPromotionStock(), throws NullPointerException.
         */
        private String sales;
        private String score;
        private String specifications;
        private String specificationsId;
        private String status;
        private String tradeName;
        public String getActivityEndPrescription() { return activityEndPrescription; }
        public void setActivityEndPrescription(String activityEndPrescription) { this.activityEndPrescription = activityEndPrescription; }
        public String getActivityPrescription() { return activityPrescription; }
        public void setActivityPrescription(String activityPrescription) { this.activityPrescription = activityPrescription; }
        public String getAreaNames() { return areaNames; }
        public void setAreaNames(String areaNames) { this.areaNames = areaNames; }
        public String getBoostPrice() { return boostPrice; }
        public void setBoostPrice(String boostPrice) { this.boostPrice = boostPrice; }
        public String getCommodityPrice() { return commodityPrice; }
        public void setCommodityPrice(String commodityPrice) { this.commodityPrice = commodityPrice; }
        public String getDelFlag() { return delFlag; }
        public void setDelFlag(String delFlag) { this.delFlag = delFlag; }
        public String getGoodsCover() { return goodsCover; }
        public void setGoodsCover(String goodsCover) { this.goodsCover = goodsCover; }
        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public String getHelpRuleId() { return helpRuleId; }
        public void setHelpRuleId(String helpRuleId) { this.helpRuleId = helpRuleId; }
        public String getHelpRuleName() { return helpRuleName; }
        public void setHelpRuleName(String helpRuleName) { this.helpRuleName = helpRuleName; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public List<ImagesListBean> getImagesList() { return imagesList; }
        public void setImagesList(List<ImagesListBean> imagesList) { this.imagesList = imagesList; }
        public String getMarketPrice() { return marketPrice; }
        public void setMarketPrice(String marketPrice) { this.marketPrice = marketPrice; }
        public Integer getPromotionStock() { return promotionStock; }
        public void setPromotionStock(Integer promotionStock) { this.promotionStock = promotionStock; }
        public String getSales() { return sales; }
        public void setSales(String sales) { this.sales = sales; }
        public String getScore() { return score; }
        public void setScore(String score) { this.score = score; }
        public String getSpecifications() { return specifications; }
        public void setSpecifications(String specifications) { this.specifications = specifications; }
        public String getSpecificationsId() { return specificationsId; }
        public void setSpecificationsId(String specificationsId) { this.specificationsId = specificationsId; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getTradeName() { return tradeName; }
        public void setTradeName(String tradeName) { this.tradeName = tradeName; }
        public static class ImagesListBean implements Serializable {
            private String id;
            /**
             * orders is a String, so sorting images by it with compareTo is text order and puts
             * "10" before "2"; parse to int first for numeric order.
             */
            private String orders;
            private String productId;
            /**
             * isDefa is a primitive boolean and defaults to false; nothing here limits how many
             * images in a list may have it set.
             */
            private boolean isDefa;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getOrders() { return orders; }
            public void setOrders(String orders) { this.orders = orders; }
            public String getProductId() { return productId; }
            public void setProductId(String productId) { this.productId = productId; }
            public boolean isIsDefa() { return isDefa; }
            public void setIsDefa(boolean isDefa) { this.isDefa = isDefa; }
        }
    }
}
