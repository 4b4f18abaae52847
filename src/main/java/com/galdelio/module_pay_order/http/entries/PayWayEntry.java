/*
 * Describes one payment option as three strings: a code, a type and a readable description. The
 * getters and setters store the values unchanged.
 */
package com.galdelio.module_pay_order.http.entries;

import com.google.gson.annotations.SerializedName;

public class PayWayEntry {
    @SerializedName("paymentCode")
    private String paymentCode;
    /**
     * paymentType is text, so matching it against a chosen option needs an exact string
     * comparison.
     */
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentTypeDesc")
    private String paymentTypeDesc;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeDesc() {
        return paymentTypeDesc;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeDesc(String paymentTypeDesc) {
        this.paymentTypeDesc = paymentTypeDesc;
    }
}
