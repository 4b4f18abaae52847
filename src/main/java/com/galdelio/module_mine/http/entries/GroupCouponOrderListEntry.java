/*
 * Holds one page of coupon order rows: page counters, a searchCount flag and a list of RecordsBean
 * rows. Unlike the other page holders here, current, pages, size and total are int, so they read 0
 * when unset and need no parsing. Each row is a flat set of Strings plus one int, paymentStatus,
 * with a getter and setter per field and no checks. Both classes implement Serializable, so a page
 * and its rows serialize together.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing fields
 * breaks reading back earlier serialized copies.
 */
public class GroupCouponOrderListEntry implements Serializable{


    /**
     * current : 0
     * pages : 0
     * records : [{"activityOfflineId":"","activityOfflineImage":"","activityOfflineName":"","activityOfflineUserId":"","activityOfflineUsername":"","code":"","couponCode":"","createTime":"","createUser":"","id":"","payMoney":"","payOrderNo":"","paymentStatus":0,"paymentType":"","shopName":"","updateTime":"","updateUser":"","userId":"","username":""}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    private int current;
    /**
     * The four counters are set independently, so nothing makes pages agree with total and size:
     * total 45 at size 10 gives 5 pages, yet any value can be stored here.
     */
    private int pages;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Held by reference and null until set; the setter stores the caller's list without copying,
     * so later changes to it show here.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested row type; it must stay Serializable for a page holding rows to serialize.
     */
    public static class RecordsBean implements Serializable {
        /**
         * activityOfflineId :
         * activityOfflineImage :
         * activityOfflineName :
         * activityOfflineUserId :
         * activityOfflineUsername :
         * code :
         * couponCode :
         * createTime :
         * createUser :
         * id :
         * payMoney :
         * payOrderNo :
         * paymentStatus : 0
         * paymentType :
         * shopName :
         * updateTime :
         * updateUser :
         * userId :
         * username :
         */

        private String activityOfflineId;
        private String activityOfflineImage;
        private String activityOfflineName;
        private String activityOfflineUserId;
        private String activityOfflineUsername;
        private String code;
        /**
         * code, couponCode and payOrderNo are separate Strings; nothing here relates them or
         * validates them.
         */
        private String couponCode;
        /**
         * createTime and updateTime are Strings here, unlike the long times in the other row
         * classes, so date arithmetic needs a parse first.
         */
        private String createTime;
        private String createUser;
        private String id;
        /**
         * payMoney stays a String: the digits received are kept as they are, and any sum needs a
         * parse first, for instance through BigDecimal.
         */
        private String payMoney;
        private String payOrderNo;
        /**
         * paymentStatus is the only int in this row; it reads 0 when unset, the same as the 0 in
         * the sample, so an absent value and a real 0 look alike.
         */
        private int paymentStatus;
        private String paymentType;
        private String shopName;
        private String updateTime;
        private String updateUser;
        private String userId;
        private String username;

        public String getActivityOfflineId() {
            return activityOfflineId;
        }

        public String getActivityOfflineImage() {
            return activityOfflineImage;
        }

        public String getActivityOfflineName() {
            return activityOfflineName;
        }

        public String getActivityOfflineUserId() {
            return activityOfflineUserId;
        }

        public String getActivityOfflineUsername() {
            return activityOfflineUsername;
        }

        public String getCode() {
            return code;
        }

        public String getCouponCode() {
            return couponCode;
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

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        /**
         * Never returns null; it returns 0 if the field was never set.
         */
        public int getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setActivityOfflineId(String activityOfflineId) {
            this.activityOfflineId = activityOfflineId;
        }

        public void setActivityOfflineImage(String activityOfflineImage) {
            this.activityOfflineImage = activityOfflineImage;
        }

        public void setActivityOfflineName(String activityOfflineName) {
            this.activityOfflineName = activityOfflineName;
        }

        public void setActivityOfflineUserId(String activityOfflineUserId) {
            this.activityOfflineUserId = activityOfflineUserId;
        }

        public void setActivityOfflineUsername(String activityOfflineUsername) {
            this.activityOfflineUsername = activityOfflineUsername;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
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

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
