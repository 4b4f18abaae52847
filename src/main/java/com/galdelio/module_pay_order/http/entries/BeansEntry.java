/*
 * Carries three money figures that Gson maps by the annotated JSON keys, so renaming a Java field
 * leaves the wire format unchanged.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class BeansEntry extends BaseRequestBody {

    /**
     * income : 收入金额
     * disburse : 消费金额
     * total : 总金额
     */

    @SerializedName("income")
    private String income;
    @SerializedName("disburse")
    private String disburse;
    @SerializedName("total")
    private String total;

    /**
     * Amounts stay as the received strings, null when the key is absent, so parse them before
     * doing arithmetic.
     */
    public String getDisburse() {
        return disburse;
    }

    public String getIncome() {
        return income;
    }

    public String getTotal() {
        return total;
    }

    public void setDisburse(String disburse) {
        this.disburse = disburse;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
