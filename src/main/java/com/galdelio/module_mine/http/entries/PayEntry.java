/*
 * Carries the three values returned when a payment is started: channelPrepayId, payOrderNo and
 * payRequest, all strings mapped by @SerializedName. payRequest is kept as an opaque string;
 * nothing here parses or checks its contents, so it is handed on exactly as received.
 */
package com.galdelio.module_mine.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayEntry implements Serializable {
    @SerializedName("channelPrepayId")
    private String channelPrepayId;
    @SerializedName("payOrderNo")
    private String payOrderNo;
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
