/*
 * Holds four text values for an order: a serial number, a combined total, a paid marker and a
 * first-order marker. The plain accessors neither parse nor validate them.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class OrderEntry extends BaseRequestBody {
    @SerializedName("allMoneyTotal")
    private String allMoneyTotal;
    /**
     * firstOrder and paid are strings rather than booleans, so callers compare text and must allow
     * for null.
     */
    @SerializedName("firstOrder")
    private String firstOrder;
    @SerializedName("paid")
    private String paid;
    @SerializedName("sn")
    private String sn;

    public String getAllMoneyTotal() {
        return allMoneyTotal;
    }

    public String getFirstOrder() {
        return firstOrder;
    }

    public String getPaid() {
        return paid;
    }

    public String getSn() {
        return sn;
    }

    public void setAllMoneyTotal(String allMoneyTotal) {
        this.allMoneyTotal = allMoneyTotal;
    }

    public void setFirstOrder(String firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
