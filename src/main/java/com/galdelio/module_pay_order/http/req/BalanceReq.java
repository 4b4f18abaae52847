/*
 * Gathers the values for a balance, payment or withdrawal request into one object that is
 * serialized as JSON. No field is annotated, so every key is the Java field name as written.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class BalanceReq extends BaseRequestBody {



    /**
     * Amounts are held as Strings, so a value like "10.50" is sent exactly as set, without the
     * rounding a double could introduce.
     */
    private String balance;

    private String bankId;

    private String code;

    private String ditch;

    /**
     * The mixed-case spelling orderSn is itself the JSON key, since nothing renames it, and Gson
     * matches keys case-sensitively.
     */
    private String orderSn;

    private String password;

    private String paymentType;

    private String paypassword;

    private String phone;

    private String sid;

    private String time;
    /**
     * A primitive int is never null and is always written, so a request whose setType was never
     * called still sends type 0.
     */
    private int type;

    private String withdrawAmount;

    public String getBalance() {
        return balance;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCode() {
        return code;
    }

    public String getDitch() {
        return ditch;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaypassword() {
        return paypassword;
    }

    public String getPhone() {
        return phone;
    }

    public String getSid() {
        return sid;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns 0 when setType was never called.
     */
    public int getType() {
        return type;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDitch(String ditch) {
        this.ditch = ditch;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
