/*
 * Holds the three strings a payment call returns, each bound to its JSON key through Gson's
 * @SerializedName: a channel prepay id, a pay order number and a pay request.
 */
package com.galdelio.module_home.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayEntry implements Serializable {

    @SerializedName("channelPrepayId")
    private String channelPrepayId;
    @SerializedName("payOrderNo")
    private String payOrderNo;
    /**
     * Kept as raw text, so any structure inside it must be parsed by the caller.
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
