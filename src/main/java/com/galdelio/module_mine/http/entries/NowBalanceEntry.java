/*
 * Carries a real-time balance as three strings, disburse, income and total, with no arithmetic or
 * validation. Any sum or comparison needs the caller to parse the values first, and Serializable
 * lets the object pass through Java serialization.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
* <pre>
*    实时的余额实体类
* </pre>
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
