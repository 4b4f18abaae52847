/*
 * Holds one coupon detail as plain mutable fields, each with a getter and setter that store and
 * return the value unchanged. The class does not implement Serializable, unlike the coupon query
 * entry classes, so Java serialization of an object graph that reaches an instance of it fails
 * with NotSerializableException.
 */
package com.galdelio.library_widget.http.entries;

public class SameCityCouponDetailBean {

    /**
     * Every value except sellingPrice is a String, including amounts, counts and the time bounds,
     * so comparison needs parsing first; compared as text, "10" sorts before "9".
     */
    private String amount;
    private String amountLimit;
    /**
     * availableNum is text, so a count check needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric values.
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
     * receiveStartStamp and receiveEndStamp, like useStart and useEnd, are separate Strings;
     * nothing here checks that a start comes before its end.
     */
    private String receiveEndStamp;
    private String receiveStartStamp;
    /**
     * The only numeric field is a primitive double that reads 0.0 when never set, so an unset
     * price looks like a zero price. Sums of prices can show binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double sellingPrice;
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

    /**
     * Returns the primitive value, so callers never see null here, unlike the String getters.
     */
    public double getSellingPrice() {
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

    /**
     * Setters store the given references unchanged, with no trimming or format check.
     */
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

    public void setSellingPrice(double sellingPrice) {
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
