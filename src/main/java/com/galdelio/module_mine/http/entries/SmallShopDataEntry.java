/*
 * Carries one page of order records: paging counters as Strings, a list of sort keys and a list of
 * RecordsDTO rows, on top of BaseRequestBody. Every accessor is a plain field read or write with
 * no check, so nothing forces current, pages, size or total to agree with how many records the
 * list holds.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class SmallShopDataEntry  extends BaseRequestBody {

    /**
     * current, pages, size and total are Strings, so page arithmetic, such as comparing current
     * with pages, needs both values parsed first.
     */
    private String current;
    /**
     * orders and records stay null if never set, so check for null before iterating.
     */
    private List<String> orders;
    private String pages;
    private List<RecordsDTO> records;
    /**
     * A Boolean wrapper that can be null; unboxing a null value throws NullPointerException.
     */
    private Boolean searchCount;
    private String size;
    private String total;

    public String getCurrent() {
        return current;
    }

    public List<String> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the list the bean holds, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list reference as is, so the caller and the bean share one list
     * afterwards.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested row type. Each row's price, total and count fields are Strings, stored and
     * returned unchanged.
     */
    public static class RecordsDTO {

        private String dimage;
        /**
         * introduction is a String in this row, while SmallShopBean declares its field of the same
         * name as Object.
         */
        private String introduction;
        private String livePrice;
        private String marketPrice;
        /**
         * moneyTotal and orderNum belong to each record. SmallShopSumDataEntry has fields with the
         * same names, and no code here links the two.
         */
        private String moneyTotal;
        private String orderNum;
        private String orderType;
        private String productId;
        private String productName;
        private String synopsis;

        public String getDimage() {
            return dimage;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLivePrice() {
            return livePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setDimage(String dimage) {
            this.dimage = dimage;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLivePrice(String livePrice) {
            this.livePrice = livePrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }
    }
}
