/*
 * Carries disburse and income as strings and total as an int, with getters and setters; total
 * reads 0 until set, and the object is Serializable.
 */
package com.galdelio.module_live.model;

import java.io.Serializable;

public class IncomeSummary implements Serializable {

    private String disburse;
    private String income;
    private int total;

    public String getDisburse() {
        return disburse;
    }

    public String getIncome() {
        return income;
    }

    public int getTotal() {
        return total;
    }

    public void setDisburse(String disburse) {
        this.disburse = disburse;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
