/*
 * Carries two amounts mapped by Gson from the quota and withdrawTotal keys, kept as strings that
 * callers must parse, and null when a key is absent.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class DepsitMoneyEntry extends BaseRequestBody {

    @SerializedName("quota")
    private String quota;
    @SerializedName("withdrawTotal")
    private String withdrawTotal;

    public String getQuota() {
        return quota;
    }

    public String getWithdrawTotal() {
        return withdrawTotal;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setWithdrawTotal(String withdrawTotal) {
        this.withdrawTotal = withdrawTotal;
    }
}
