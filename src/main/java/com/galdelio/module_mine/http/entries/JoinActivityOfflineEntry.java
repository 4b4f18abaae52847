/*
 * Carries one server page of the local activities the user signed up for: four paging counters and
 * the list of activity records. Each record combines the activity itself (name, cover, address
 * parts, time windows, counts) with the user's own sign-up details (phone, order code, refund
 * flag, group coupon). Everything is text, stored and returned unchanged, so any date, number or
 * flag must be parsed by the caller. The page and its record type are Serializable.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the local activities I signed up for.
 */
public class JoinActivityOfflineEntry implements Serializable {
    /**
     * Text counters; with current "1" and pages "1" no further page exists, but only after both
     * are parsed with Integer.parseInt, which throws NumberFormatException on null.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Null until set, and returned as the stored list itself, not a copy.
     */
    private List<RecordsBean> records;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }

    /**
     * One signed-up activity. No field is derived from another here; each simply holds what was
     * set.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String name;
        private String coverUrl;
        private String detailContent;
        /**
         * The address comes in four separate parts. Joining them with string concatenation turns
         * any null part into the text "null", so check each part before joining.
         */
        private String province;
        private String city;
        private String area;
        private String detailedAddress;
        private String chargeType;
        private String publishRange;
        private String status;
        private String isDel;
        private String createUser;
        /**
         * All six times are text, so ordering or comparing them, for example holdStartTime against
         * holdEndTime, needs parsing in a format this class does not define.
         */
        private String createTime;
        private String holdStartTime;
        private String holdEndTime;
        private String signUpStartTime;
        private String signUpEndTime;
        /**
         * The sign-up count, sign-in count and attendPercent are three separate text values.
         * Nothing here keeps attendPercent in step with the two counts.
         */
        private String signUpNumber;
        private String signInNumber;
        private String attendPercent;
        private String phoneNum;
        private String orderCode;
        /**
         * Refund flag and coupon status are text codes, not booleans or enums, so a caller
         * compares them as strings.
         */
        private String ifRefund;
        private String groupCouponCode;
        private String groupCouponStatus;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        public String getDetailContent() { return detailContent; }
        public void setDetailContent(String detailContent) { this.detailContent = detailContent; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getDetailedAddress() { return detailedAddress; }
        public void setDetailedAddress(String detailedAddress) { this.detailedAddress = detailedAddress; }
        public String getChargeType() { return chargeType; }
        public void setChargeType(String chargeType) { this.chargeType = chargeType; }
        public String getPublishRange() { return publishRange; }
        public void setPublishRange(String publishRange) { this.publishRange = publishRange; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getIsDel() { return isDel; }
        public void setIsDel(String isDel) { this.isDel = isDel; }
        public String getCreateUser() { return createUser; }
        public void setCreateUser(String createUser) { this.createUser = createUser; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getHoldStartTime() { return holdStartTime; }
        public void setHoldStartTime(String holdStartTime) { this.holdStartTime = holdStartTime; }
        public String getHoldEndTime() { return holdEndTime; }
        public void setHoldEndTime(String holdEndTime) { this.holdEndTime = holdEndTime; }
        public String getSignUpStartTime() { return signUpStartTime; }
        public void setSignUpStartTime(String signUpStartTime) { this.signUpStartTime = signUpStartTime; }
        public String getSignUpEndTime() { return signUpEndTime; }
        public void setSignUpEndTime(String signUpEndTime) { this.signUpEndTime = signUpEndTime; }
        public String getSignUpNumber() { return signUpNumber; }
        public void setSignUpNumber(String signUpNumber) { this.signUpNumber = signUpNumber; }
        public String getSignInNumber() { return signInNumber; }
        public void setSignInNumber(String signInNumber) { this.signInNumber = signInNumber; }
        public String getAttendPercent() { return attendPercent; }
        public void setAttendPercent(String attendPercent) { this.attendPercent = attendPercent; }
        public String getPhoneNum() { return phoneNum; }
        public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
        public String getOrderCode() { return orderCode; }
        public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
        public String getIfRefund() { return ifRefund; }
        public void setIfRefund(String ifRefund) { this.ifRefund = ifRefund; }
        public String getGroupCouponCode() { return groupCouponCode; }
        public void setGroupCouponCode(String groupCouponCode) { this.groupCouponCode = groupCouponCode; }
        public String getGroupCouponStatus() { return groupCouponStatus; }
        public void setGroupCouponStatus(String groupCouponStatus) { this.groupCouponStatus = groupCouponStatus; }
    }
}
