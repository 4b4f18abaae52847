/*
 * Holds three balance figures as strings with plain accessors, and implements Serializable.
 * Nothing ties the three values to each other; each is whatever was last set, and any arithmetic
 * on them needs a parse first.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;

public class NowBalanceEntry implements Serializable {

    /**
     * disburse : 支出
     * income : 收入
     * total : 总额
     */

    private String disburse;
    private String income;
    private String total;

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
