/*
 * Holds one course order: its member, course, payment, location, discount and audit fields, plus
 * creation and expiry times. Only createTime and expireTime are numeric longs. Every other value,
 * including money totals, coordinates and updateTime, is a String stored exactly as passed. The
 * class extends BaseRequestBody and adds only getters and setters, so no field depends on another
 * and nothing enforces that expiry follows creation.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CourseOrderEntry extends BaseRequestBody {
    /**
     * createTime is a primitive long, so an unset value reads 0 rather than null. A caller
     * therefore cannot tell an absent time from one equal to zero.
     */
    private long createTime;
    private String updateUser;
    private String isView;
    private String city;
    /**
     * moneyTotal, shopsTotal and discount are separate Strings, and no code here derives one from
     * the others. A total keeps whatever was last set, even after discount changes.
     */
    private String moneyTotal;
    private String id;
    /**
     * memberId, memberName and memberCall are stored separately, with no link checked between
     * them.
     */
    private String memberId;
    private String paymentType;
    private String courseName;
    private String shopsTotal;
    /**
     * expireTime also defaults to 0. Nothing here compares it with createTime or with the current
     * time, so any expiry check is left to the caller.
     */
    private long expireTime;
    /**
     * paymentStatus and status are independent Strings, and setting one never updates the other.
     */
    private String paymentStatus;
    private String province;
    /**
     * updateTime is a String while createTime is a long, so the two cannot be compared without
     * parsing updateTime first.
     */
    private String updateTime;
    private String memberCall;
    private String remarks;
    /**
     * latitude and longitude are Strings. Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException on null, so check both before converting.
     */
    private String latitude;
    private String discount;
    private String code;
    private String longitude;
    private String courseId;
    private String payBeginDate;
    private String createUser;
    private String status;
    private String memberName;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDiscount() {
        return discount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getIsView() {
        return isView;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsView(String isView) {
        this.isView = isView;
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

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
