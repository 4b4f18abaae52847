/*
 * Request-body type holding three boxed Integer totals, disburse, income and total, each bound to
 * a JSON key of the same name through Gson's SerializedName.
 */
package com.galdelio.module_live.http.entries;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class BeansEntry extends BaseRequestBody {

    /**
     * The annotation pins the JSON key, so renaming the field keeps the key; a boxed value may be
     * null, and unboxing null into an int throws NullPointerException.
     */
    @SerializedName("disburse")
    private Integer disburse;
    @SerializedName("income")
    private Integer income;
    @SerializedName("total")
    private Integer total;

    public Integer getDisburse() {
        return disburse;
    }

    public Integer getIncome() {
        return income;
    }

    public Integer getTotal() {
        return total;
    }

    public void setDisburse(Integer disburse) {
        this.disburse = disburse;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
