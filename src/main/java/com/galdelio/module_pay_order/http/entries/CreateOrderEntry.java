/*
 * Holds an order's data: money amounts, order numbers, payment state, sharer and guide users,
 * customer name and phone, and top-up settings. Most fields are strings passed through unchanged;
 * the timestamps are longs, the discount rate a double, and id is set from an int but read back as
 * a String.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CreateOrderEntry extends BaseRequestBody {

    private String code;
    private String id;
    /**
     * Primitive longs default to 0, so an order whose times were never set reports 0 rather than
     * null, and callers cannot tell unset from a real 0.
     */
    private long createTime;
    private long updateTime;
    private String createUser;
    private String updateUser;
    private String operators;
    /**
     * The three amounts are strings not derived from one another here, so any total or difference
     * must be parsed and computed by the caller.
     */
    private String payMoney;
    private String actualAmount;
    private String breaksMoney;
    private String payOrderNo;
    private String paymentType;
    private String shareUserId;
    private String guideUserId;
    private String paymentStatus;
    private String remark;
    /**
     * thridCode is kept exactly as given and has no link to code or payOrderNo in this class.
     */
    private String thridCode;
    /**
     * discountRate is a primitive double, so it defaults to 0.0 when unset, which reads the same
     * as a real zero rate.
     */
    private double discountRate;
    private String username;
    private String telephone;
    private String guideUsername;
    private String shareUsername;
    private String userId;
    private String telephoneRechargeConfigId;
    private String telephoneCharges;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getBreaksMoney() {
        return breaksMoney;
    }

    public String getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public String getGuideUserId() {
        return guideUserId;
    }

    public String getGuideUsername() {
        return guideUsername;
    }

    /**
     * Returns the text form; after setId(1024) it returns "1024".
     */
    public String getId() {
        return id;
    }

    public String getOperators() {
        return operators;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRemark() {
        return remark;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUsername() {
        return shareUsername;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTelephoneCharges() {
        return telephoneCharges;
    }

    public String getTelephoneRechargeConfigId() {
        return telephoneRechargeConfigId;
    }

    public String getThridCode() {
        return thridCode;
    }

    public long getUpdateTime() {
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

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBreaksMoney(String breaksMoney) {
        this.breaksMoney = breaksMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the long unchanged; there is no range check, so negative values are kept.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setGuideUserId(String guideUserId) {
        this.guideUserId = guideUserId;
    }

    public void setGuideUsername(String guideUsername) {
        this.guideUsername = guideUsername;
    }

    /**
     * The only id setter takes an int and stores String.valueOf(id), so setId(1024) stores "1024"
     * and setId(-7) stores "-7"; ids beyond the int range cannot be set this way, and null cannot
     * be set at all.
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setShareUsername(String shareUsername) {
        this.shareUsername = shareUsername;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Telephone charges and the recharge config id are strings stored as given; nothing here links
     * them to payMoney.
     */
    public void setTelephoneCharges(String telephoneCharges) {
        this.telephoneCharges = telephoneCharges;
    }

    public void setTelephoneRechargeConfigId(String telephoneRechargeConfigId) {
        this.telephoneRechargeConfigId = telephoneRechargeConfigId;
    }

    public void setThridCode(String thridCode) {
        this.thridCode = thridCode;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * userId, shareUserId and guideUserId are independent strings; setting one does not update the
     * matching username field.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
