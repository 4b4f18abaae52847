/*
 * Holds one page of activity records as plain data: the outer class carries the paging counters
 * and the list of rows, and the nested RecordsBean carries the fields of one row. Every member is
 * a private field with a getter and setter that read or write it directly, with no checks,
 * conversion or defaults beyond Java's own (0, false, null). Both classes implement Serializable,
 * so a page and its rows can go through Java serialization as long as the list implementation held
 * in records is serializable too. Nothing fixes an order of calls: any setter may run at any time,
 * and a getter returns whatever was last set.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has all four counters at 0, searchCount false and records null, so code that
 * loops over getRecords() must handle null as well as an empty list.
 */
public class ActivityOfflineEntry implements Serializable {

    /**
     * The page counters are primitive ints, so an absent value reads as 0 and nothing above
     * Integer.MAX_VALUE can be held; no code relates current, pages, size and total to each other
     * or to records.size().
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    private boolean searchCount;
    /**
     * The list is kept by reference: setRecords stores the caller's list and getRecords returns
     * that same list, so a change made through either side is seen by both.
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
     * One row of the page; being static, it can be built and serialized without an outer instance,
     * and its serialized form carries none of the outer page's counters.
     */
    public static class RecordsBean implements Serializable {

        private String area;
        /**
         * Counts and ratios such as attendPercent, quotas, signUpNumber and signInNumber are kept
         * as String, so any arithmetic or numeric sort on them needs parsing first and must cope
         * with null or non-numeric text.
         */
        private String attendPercent;
        private String chargeType;
        private String city;
        private String coverUrl;
        /**
         * The time fields are primitive long, so a missing value reads as 0 rather than null; this
         * class fixes neither the unit nor the epoch.
         */
        private long createTime;
        private String createUser;
        private String detailContent;
        private String detailedAddress;
        /**
         * No code checks that holdStartTime comes before holdEndTime, or that the sign-up window
         * from signUpStartTime to signUpEndTime lies before or inside it, so code comparing these
         * must accept any order.
         */
        private long holdEndTime;
        private long holdStartTime;
        /**
         * id is a String, so matching rows by id needs equals rather than ==.
         */
        private String id;
        /**
         * isDel and isUsed are String flags, not booleans, so a test on them compares text, and
         * null is a third state distinct from any value that is set.
         */
        private String isDel;
        private String isUsed;
        private String name;
        private String phoneNum;
        private String promotionType;
        private String province;
        private String publishRange;
        private String quotas;
        private String shareCommission;
        private String shopName;
        private String signInNumber;
        private long signUpEndTime;
        private String signUpNumber;
        private long signUpStartTime;
        private String status;
        private String type;
        private long updateTime;
        private String updateUser;
        public String getArea() {
            return area;
        }
        public String getAttendPercent() {
            return attendPercent;
        }
        public String getChargeType() {
            return chargeType;
        }
        public String getCity() {
            return city;
        }
        public String getCoverUrl() {
            return coverUrl;
        }
        public long getCreateTime() {
            return createTime;
        }
        public String getCreateUser() {
            return createUser;
        }
        public String getDetailContent() {
            return detailContent;
        }
        public String getDetailedAddress() {
            return detailedAddress;
        }
        public long getHoldEndTime() {
            return holdEndTime;
        }
        public long getHoldStartTime() {
            return holdStartTime;
        }
        public String getId() {
            return id;
        }
        public String getIsDel() {
            return isDel;
        }
        public String getIsUsed() {
            return isUsed;
        }
        public String getName() {
            return name;
        }
        public String getPhoneNum() {
            return phoneNum;
        }
        public String getPromotionType() {
            return promotionType;
        }
        public String getProvince() {
            return province;
        }
        public String getPublishRange() {
            return publishRange;
        }
        public String getQuotas() {
            return quotas;
        }
        public String getShareCommission() {
            return shareCommission;
        }
        public String getShopName() {
            return shopName;
        }
        public String getSignInNumber() {
            return signInNumber;
        }
        public long getSignUpEndTime() {
            return signUpEndTime;
        }
        public String getSignUpNumber() {
            return signUpNumber;
        }
        public long getSignUpStartTime() {
            return signUpStartTime;
        }
        public String getStatus() {
            return status;
        }
        public String getType() {
            return type;
        }
        public long getUpdateTime() {
            return updateTime;
        }
        public String getUpdateUser() {
            return updateUser;
        }
        public void setArea(String area) {
            this.area = area;
        }
        public void setAttendPercent(String attendPercent) {
            this.attendPercent = attendPercent;
        }
        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }
        public void setCity(String city) {
            this.city = city;
        }
        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }
        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }
        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }
        public void setHoldEndTime(long holdEndTime) {
            this.holdEndTime = holdEndTime;
        }
        public void setHoldStartTime(long holdStartTime) {
            this.holdStartTime = holdStartTime;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }
        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }
        public void setProvince(String province) {
            this.province = province;
        }
        public void setPublishRange(String publishRange) {
            this.publishRange = publishRange;
        }
        public void setQuotas(String quotas) {
            this.quotas = quotas;
        }
        public void setShareCommission(String shareCommission) {
            this.shareCommission = shareCommission;
        }
        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
        public void setSignInNumber(String signInNumber) {
            this.signInNumber = signInNumber;
        }
        public void setSignUpEndTime(long signUpEndTime) {
            this.signUpEndTime = signUpEndTime;
        }
        public void setSignUpNumber(String signUpNumber) {
            this.signUpNumber = signUpNumber;
        }
        public void setSignUpStartTime(long signUpStartTime) {
            this.signUpStartTime = signUpStartTime;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setType(String type) {
            this.type = type;
        }
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
