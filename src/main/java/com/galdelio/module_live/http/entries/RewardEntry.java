/*
 * Carries three int counts, disburse, income and total, each stored and returned as given; unset
 * fields read as 0, and nothing here ties total to the other two.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;

public class RewardEntry implements Serializable{
    private int disburse;
    private int income;
    private int total;

    public int getDisburse() {
        return this.disburse;
    }

    public int getIncome() {
        return this.income;
    }

    public int getTotal() {
        return this.total;
    }

    public void setDisburse(int disburse) {
        this.disburse = disburse;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
