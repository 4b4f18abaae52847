/*
 * Carries three balance amounts as strings (disburse, income and total), matched to JSON keys by
 * field name because none is annotated. Nothing here checks that total relates to income or
 * disburse.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class NowBalanceEntry implements Serializable{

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
