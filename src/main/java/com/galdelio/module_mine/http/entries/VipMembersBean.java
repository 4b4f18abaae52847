/*
 * Holds one page of member records: paging values as strings beside a list of RecordsDTO rows,
 * each a flat set of string fields with plain accessors. Nothing here derives one paging value
 * from another or checks that the row count fits the page size; each value is exactly what was
 * last set. Unlike the neighbouring entry classes, neither class implements Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.util.List;

public class VipMembersBean {

    /**
     * pages is not computed here: after setTotal("45") and setSize("10"), getPages() still returns
     * null until setPages is called. As strings, these values need parsing before arithmetic.
     */
    private String current;
    private String pages;
    /**
     * This is boxed, so it reads null when unset; using getSearchCount() directly in an if throws
     * NullPointerException in that case.
     */
    private Boolean searchCount;
    private String size;
    private String total;
    /**
     * orders and records keep the list references passed to their setters. The getters hand back
     * those same objects, so edits through them change this bean.
     */
    private List<String> orders;
    private List<RecordsDTO> records;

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
     * Because it is static, a row is created without an enclosing VipMembersBean and holds no
     * reference to one.
     */
    public static class RecordsDTO {

        private String endTime;
        private String id;
        private String mobile;
        /**
         * Order amount and count are strings; no parsing, rounding or total across rows happens
         * here.
         */
        private String orderAmount;
        private String orderNum;
        private String shopId;
        private String shopName;
        /**
         * startTime and endTime are independent strings; nothing checks their format or that start
         * comes before end.
         */
        private String startTime;
        private String userAvatar;
        private String userId;
        private String userName;

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
