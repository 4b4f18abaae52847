/*
 * Holds a course order as thirty-two string fields: course and category ids and names, prices and
 * discount, member details, payment state and type, free and expiry flags, totals, location and
 * remarks. Each field has a getter and setter that pass the value through unchanged; nothing here
 * parses, validates or derives any field, so every conversion is left to callers.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CourseOrderEntry extends BaseRequestBody {

    private String id;
    /**
     * Times are text here, unlike the long timestamps in other entries, so sorting or comparing
     * them needs parsing in whatever format the source uses.
     */
    private String createTime;
    private String updateTime;
    private String createUser;
    private String updateUser;
    private String courseId;
    /**
     * classNums is a string, so a count like "10" must be parsed before arithmetic; it is null
     * when unset.
     */
    private String classNums;
    private String memberId;
    private String courseName;
    private String categoryName;
    /**
     * Original price, discount and current price are kept as independent strings; no code here
     * checks that the current price follows from the other two, so they can disagree.
     */
    private String originalPrice;
    private String discount;
    private String currentPrice;
    private String coverUrl;
    private String memberName;
    private String memberCall;
    /**
     * Payment status and type are opaque strings compared by value; this class assigns them no
     * meaning.
     */
    private String paymentStatus;
    private String paymentType;
    private String payBeginDate;
    private String type;
    /**
     * isFree is text, not a boolean, so it must be compared as a string, and null means it was
     * never set.
     */
    private String isFree;
    private String expireTime;
    private String status;
    /**
     * The two totals are separate strings; neither is summed from anything in this class.
     */
    private String moneyTotal;
    private String shopsTotal;
    private String code;
    private String courseCategoryId;
    private String province;
    private String city;
    /**
     * Longitude and latitude arrive as strings; use Double.parseDouble before any distance math,
     * which throws NumberFormatException on blank text.
     */
    private String longitude;
    private String latitude;
    private String remarks;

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

    /**
     * expireTime is text, so checking whether an order has expired means parsing it and comparing
     * against the current time outside this class.
     */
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

    /**
     * Returns the stored String widened to Object, so callers needing text must cast it or call
     * toString, which throws on null.
     */
    public Object getMemberCall() {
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

    /**
     * Accepts only a String, so values read back through getMemberCall are Strings or null and a
     * cast to String always succeeds.
     */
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

    /**
     * Remarks are stored as given, including empty or null text.
     */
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
