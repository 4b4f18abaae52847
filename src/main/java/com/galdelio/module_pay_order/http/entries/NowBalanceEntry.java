/*
 * Holds three text amounts with plain accessors. total is stored as given and is never derived
 * from disburse and income.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Any change to
 * the fields then breaks reading copies serialized earlier.
 */
public class NowBalanceEntry implements Serializable {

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
