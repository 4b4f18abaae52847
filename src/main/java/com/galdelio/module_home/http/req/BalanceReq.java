/*
 * Carries balance, withdrawal and payment values as strings for a request body, with one getter
 * and setter per field and JSON keys taken from the field names.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class BalanceReq extends BaseRequestBody {
    private String code;
    /**
     * withdrawAmount and balance are text, so the caller formats the amount. For example, "10.00"
     * is sent exactly as set, and no range or sign check happens here.
     */
    private String withdrawAmount;
    /**
     * password and paypassword are separate fields and keys, so setting one leaves the other null.
     */
    private String password;
    private String ditch;
    private String balance;
    private String orderSn;
    private String paymentType;
    private String paypassword;

    public String getBalance() {
        return balance;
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

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
