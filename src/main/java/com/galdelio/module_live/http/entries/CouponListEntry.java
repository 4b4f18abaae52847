/*
 * Holds one coupon's data as nine String fields. Each field is read and written only through its
 * matching getter and setter, with no checks or conversion. Nothing is derived between fields, so
 * callers must parse amounts, limits, counts and times themselves. A field never set reads back as
 * null.
 */
package com.galdelio.module_live.http.entries;

public class CouponListEntry {
    private String couponId;// 优惠券id
    private String couponName;// 优惠券名称
    /**
     * Face value and threshold are both Strings, so they must be parsed before they are compared.
     * Comparing the Strings directly orders them by character, so "9" sorts after "10".
     */
    private String amount;// 面值
    private String amountLimit;// 使用门槛
    private String availableNum;// 可领数量
    /**
     * The receive window and the use window are independent pairs, and no code here keeps either
     * start before its end.
     */
    private String receiveStartStamp;// 领取开始时间
    private String receiveEndStamp;// 领取结束时间
    private String useStart;// 使用开始时间
    private String useEnd;// 使用结束时间

    public String getAmount() {
        return amount;
    }

    public String getAmountLimit() {
        return amountLimit;
    }

    public String getAvailableNum() {
        return availableNum;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getReceiveEndStamp() {
        return receiveEndStamp;
    }

    public String getReceiveStartStamp() {
        return receiveStartStamp;
    }

    public String getUseEnd() {
        return useEnd;
    }

    public String getUseStart() {
        return useStart;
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

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setReceiveEndStamp(String receiveEndStamp) {
        this.receiveEndStamp = receiveEndStamp;
    }

    public void setReceiveStartStamp(String receiveStartStamp) {
        this.receiveStartStamp = receiveStartStamp;
    }

    public void setUseEnd(String useEnd) {
        this.useEnd = useEnd;
    }

    public void setUseStart(String useStart) {
        this.useStart = useStart;
    }
}
