/*
 * Payment request body with five values, each pinned by @SerializedName to a JSON key equal to its
 * field name, so renaming a Java field leaves the wire keys unchanged.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class PayReq extends BaseRequestBody {

    @SerializedName("merOrderNo")
    private String merOrderNo;
    @SerializedName("openId")
    private String openId;
    /**
     * A primitive double, so it is always present and reads 0.0 until set; a value such as 12.5
     * goes out as a JSON number.
     */
    @SerializedName("payAmount")
    private double payAmount;
    @SerializedName("paymentCode")
    private String paymentCode;
    /**
     * Integer rather than int, so it can stay null; with Gson's default settings a null field is
     * left out of the JSON.
     */
    @SerializedName("source")
    private Integer source;

    public String getMerOrderNo() {
        return merOrderNo;
    }

    public String getOpenId() {
        return openId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public Integer getSource() {
        return source;
    }

    public void setMerOrderNo(String merOrderNo) {
        this.merOrderNo = merOrderNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
