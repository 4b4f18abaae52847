/*
 * Holds one page of rebate rows as plain data: page counters kept as text, the sort orders in
 * orders, and the rows in records. Each class is a flat set of fields with one getter and one
 * setter per field. Nothing is parsed, checked or computed, so each value reads back exactly as it
 * was set, and unset fields stay null or false. The outer class and both nested classes implement
 * Serializable, so a whole page, lists included, can be written out and read back as one object
 * graph.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before that change then fail to read back.
 */
public class FrozenRegionalRebateEntry implements Serializable{


    /**
     * current :
     * orders : [{"asc":true,"column":""}]
     * pages :
     * records : [{"arrivalAmount":"","arriveAmount":"","closeTime":"","commissionTotal":"","freeze":"","freezeAmount":"","tatol":""}]
     * searchCount : true
     * size :
     * total :
     */

    private String current;
    /**
     * pages, size and total are Strings, so any arithmetic needs a parse first; total "45" with
     * size "10" gives five pages, but this class never checks that pages agrees.
     */
    private String pages;
    private boolean searchCount;
    private String size;
    private String total;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show here and the
     * getter returns the same list; both lists are null until set.
     */
    private List<OrdersBean> orders;
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static, so it holds no link to an outer instance; it must stay Serializable, or serializing
     * a page whose orders list holds one fails with NotSerializableException.
     */
    public static class OrdersBean implements Serializable{
        /**
         * asc : true
         * column :
         */

        private boolean asc;
        private String column;

        public String getColumn() {
            return column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    /**
     * All seven values are Strings, amounts and closeTime included; tatol equals the key spelled
     * the same way in the sample below, so renaming the field breaks that match.
     */
    public static class RecordsBean implements Serializable{
        /**
         * arrivalAmount :
         * arriveAmount :
         * closeTime :
         * commissionTotal :
         * freeze :
         * freezeAmount :
         * tatol :
         */

        private String arrivalAmount;
        private String arriveAmount;
        private String closeTime;
        private String commissionTotal;
        private String freeze;
        private String freezeAmount;
        private String tatol;

        public String getArrivalAmount() {
            return arrivalAmount;
        }

        public String getArriveAmount() {
            return arriveAmount;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCommissionTotal() {
            return commissionTotal;
        }

        public String getFreeze() {
            return freeze;
        }

        public String getFreezeAmount() {
            return freezeAmount;
        }

        public String getTatol() {
            return tatol;
        }

        public void setArrivalAmount(String arrivalAmount) {
            this.arrivalAmount = arrivalAmount;
        }

        public void setArriveAmount(String arriveAmount) {
            this.arriveAmount = arriveAmount;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCommissionTotal(String commissionTotal) {
            this.commissionTotal = commissionTotal;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public void setFreezeAmount(String freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public void setTatol(String tatol) {
            this.tatol = tatol;
        }
    }
}
