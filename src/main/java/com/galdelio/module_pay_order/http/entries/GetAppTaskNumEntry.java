/*
 * A Serializable pair of int values, taskNum and validPeriod, each with its own getter and setter;
 * both read 0 until set.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class GetAppTaskNumEntry implements Serializable {

    private int taskNum;
    private int validPeriod;

    public int getTaskNum() {
        return taskNum;
    }

    public int getValidPeriod() {
        return validPeriod;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setValidPeriod(int validPeriod) {
        this.validPeriod = validPeriod;
    }
}
