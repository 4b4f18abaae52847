/*
 * Carries three strings for a payment step: a channel prepay id, a pay order number and a pay
 * request. It has plain accessors and, unlike most sibling classes, extends nothing.
 */
package com.galdelio.module_pay_order.http.entries;

import com.google.gson.annotations.SerializedName;

public class PayEntry {
    @SerializedName("channelPrepayId")
    private String channelPrepayId;
    @SerializedName("payOrderNo")
    private String payOrderNo;
    /**
     * payRequest is held as one opaque string; this class neither parses nor splits it.
     */
    @SerializedName("payRequest")
    private String payRequest;

    public String getChannelPrepayId() {
        return channelPrepayId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayRequest() {
        return payRequest;
    }

    public void setChannelPrepayId(String channelPrepayId) {
        this.channelPrepayId = channelPrepayId;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayRequest(String payRequest) {
        this.payRequest = payRequest;
    }

}
