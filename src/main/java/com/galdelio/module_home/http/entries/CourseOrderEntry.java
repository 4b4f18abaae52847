/*
 * Wraps a list of order records, each a nested RecordsBean in which every field is a String with a
 * plain getter and setter. Amounts, prices, discount, coordinates, dates and status codes all come
 * in and go out as text, so any arithmetic, date handling or status test happens in the caller
 * after parsing. The outer class holds only the list reference, which is returned as is and is
 * null until set. The nested bean implements Serializable while the outer class does not.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared; records starts null.
 */
public class CourseOrderEntry {

    /**
     * The only field; getRecords returns this same list, so callers that modify it modify the
     * wrapper's content.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Implements Serializable, so one order can be written with Java serialization on its own; all
     * its fields are Strings, which are Serializable too.
     */
    public static class RecordsBean implements Serializable {

        private String categoryName;
        private String city;
        /**
         * A count held as text; it must be parsed before any numeric use.
         */
        private String classNums;
        /**
         * A text identifier separate from id; this class does not relate the two.
         */
        private String code;
        private String courseCategoryId;
        private String courseId;
        private String courseName;
        private String coverUrl;
        private String createTime;
        private String createUser;
        private String currentPrice;
        /**
         * Kept as text; its format and scale are not fixed by this class.
         */
        private String discount;
        /**
         * Times in this bean are Strings, unlike the long times in CourseEntry.RecordsBean, so
         * they need parsing before comparison.
         */
        private String expireTime;
        private String id;
        private String isFree;
        /**
         * Coordinates as text; converting them to numbers is left to the caller, and an unset pair
         * is null, not 0.
         */
        private String latitude;
        private String longitude;
        private String memberCall;
        private String memberId;
        private String memberName;
        /**
         * moneyTotal and shopsTotal are stored independently of the prices and discount; changing
         * a price through its setter updates neither total.
         */
        private String moneyTotal;
        private String originalPrice;
        private String payBeginDate;
        /**
         * Status codes here, like paymentType and status, are Strings, so tests compare text and a
         * null value matches no code.
         */
        private String paymentStatus;
        private String paymentType;
        private String province;
        /**
         * Free text; null when never set.
         */
        private String remarks;
        private String shopsTotal;
        private String status;
        private String type;
        private String updateTime;
        private String updateUser;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCity() {
            return city;
        }

        public String getClassNums() {
            return classNums;
        }

        public String getCode() {
            return code;
        }

        public String getCourseCategoryId() {
            return courseCategoryId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getId() {
            return id;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMemberCall() {
            return memberCall;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPayBeginDate() {
            return payBeginDate;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getShopsTotal() {
            return shopsTotal;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClassNums(String classNums) {
            this.classNums = classNums;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCourseCategoryId(String courseCategoryId) {
            this.courseCategoryId = courseCategoryId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMemberCall(String memberCall) {
            this.memberCall = memberCall;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        /**
         * Sets the total only; it is not checked against shopsTotal or the prices.
         */
        public void setMoneyTotal(String moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPayBeginDate(String payBeginDate) {
            this.payBeginDate = payBeginDate;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShopsTotal(String shopsTotal) {
            this.shopsTotal = shopsTotal;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the update time as given; it is not compared with createTime.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Last setter; like the others it assigns without any check.
         */
        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
