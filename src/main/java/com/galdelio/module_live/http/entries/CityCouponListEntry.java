/*
 * Paged result of city coupons. The page counters current, pages, size and total are strings,
 * orders is a list of strings, searchCount is a boolean, and records holds one RecordsDTO per
 * coupon. The outer object only carries these values and does no paging math, so a caller that
 * needs pages remaining must parse the counters; for example, current "2" of pages "5" leaves
 * three pages after it.
 */
package com.galdelio.module_live.http.entries;

import java.util.List;

public class CityCouponListEntry{

    /**
     * The paging counters are strings, so comparing current with pages needs parsing, and null or
     * non-numeric text is not handled here.
     */
    private String current;
    /**
     * List fields start null, and the getters return the stored list itself, so edits made through
     * a returned list change this object.
     */
    private List<String> orders;
    private String pages;
    private List<RecordsDTO> records;
    /**
     * Primitive boolean that stays false until setSearchCount runs.
     */
    private boolean searchCount;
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

    public List<RecordsDTO> getRecords() {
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

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Stores the given list reference without copying, so a later change to that list shows up
     * through getRecords.
     */
    public void setRecords(List<RecordsDTO> records) {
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
     * Static nested type, so records can be built and held without an outer CityCouponListEntry;
     * every field is a string with a plain getter and setter.
     */
    public static class RecordsDTO {

        /**
         * amount, amountLimit and sellingPrice are monetary text that callers must parse before
         * any comparison, and no relation among them is checked.
         */
        private String amount;
        private String amountLimit;
        /**
         * availableNum is a count kept as a string, so it can be null or empty as well as a
         * number.
         */
        private String availableNum;
        private String couponDesc;
        private String couponId;
        private String couponName;
        private String couponStatus;
        private String cover;
        private String createTime;
        private String createUser;
        private String id;
        /**
         * The receive window, receiveStartStamp and receiveEndStamp, and the use window, useStart
         * and useEnd, are stored as text with no parsing or ordering check.
         */
        private String receiveEndStamp;
        private String receiveStartStamp;
        private String sellingPrice;
        private String status;
        private String subtitle;
        private String updateTime;
        private String updateUser;
        private String useEnd;
        private String useStart;
        private String welfareInfo;

        public String getAmount() {
            return amount;
        }

        public String getAmountLimit() {
            return amountLimit;
        }

        public String getAvailableNum() {
            return availableNum;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getReceiveEndStamp() {
            return receiveEndStamp;
        }

        public String getReceiveStartStamp() {
            return receiveStartStamp;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUseEnd() {
            return useEnd;
        }

        public String getUseStart() {
            return useStart;
        }

        public String getWelfareInfo() {
            return welfareInfo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountLimit(String amountLimit) {
            this.amountLimit = amountLimit;
        }

        public void setAvailableNum(String availableNum) {
            this.availableNum = availableNum;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReceiveEndStamp(String receiveEndStamp) {
            this.receiveEndStamp = receiveEndStamp;
        }

        public void setReceiveStartStamp(String receiveStartStamp) {
            this.receiveStartStamp = receiveStartStamp;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUseEnd(String useEnd) {
            this.useEnd = useEnd;
        }

        public void setUseStart(String useStart) {
            this.useStart = useStart;
        }

        public void setWelfareInfo(String welfareInfo) {
            this.welfareInfo = welfareInfo;
        }
    }
}
