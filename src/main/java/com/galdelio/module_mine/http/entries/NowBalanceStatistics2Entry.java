/*
 * Has the same three string fields as NowBalanceEntry, used for the statistics view of the
 * balance. Nothing here derives total from income and disburse, so the three values agree only if
 * the source sends them that way.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
* <pre>
*    实时统计余额实体类
* </pre>
*/
public class NowBalanceStatistics2Entry implements Serializable {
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
