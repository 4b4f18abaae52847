/*
 * Holds a price quote: freight, payAmount and totalAmount as Double, and orderDiscount and
 * fortuneBean as String. Nothing here relates payAmount to totalAmount, freight or the discount;
 * each value is kept exactly as it was set.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class PriceEntry extends BaseRequestBody {
    private String fortuneBean;
    /**
     * The Double fields are boxed, so an unset value is null. Unboxing it, as in double d =
     * getFreight(), throws NullPointerException.
     */
    @SerializedName("freight")
    private Double freight;
    @SerializedName("orderDiscount")
    private String orderDiscount;
    @SerializedName("payAmount")
    private Double payAmount;
    @SerializedName("totalAmount")
    private Double totalAmount;

    public String getFortuneBean() {
        return fortuneBean;
    }

    public Double getFreight() {
        return freight;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setFortuneBean(String fortuneBean) {
        this.fortuneBean = fortuneBean;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
