/*
 * Holds ten string values that Gson maps to and from JSON keys named exactly like each field, with
 * a plain getter and setter for each one. No method checks, converts or combines values, so
 * whoever fills or reads the object works with the raw strings. Because it extends
 * BaseRequestBody, an instance can be passed wherever that base type is accepted.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class ZQBEntry extends BaseRequestBody {

    /**
     * The explicit key pins each JSON name, so renaming a Java field here leaves the wire format
     * unchanged, while editing the string in an annotation changes which key is read or written.
     */
    @SerializedName("code")
    private String code;
    /**
     * Amounts, counts, yields and the remaining time are all kept as strings. Any arithmetic or
     * comparison therefore needs parsing by the caller, and a key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("acquiredHelpMoney")
    private String acquiredHelpMoney;
    @SerializedName("acquiredHelpNum")
    private String acquiredHelpNum;
    @SerializedName("effectiveYield")
    private String effectiveYield;
    @SerializedName("needToHelpMoney")
    private String needToHelpMoney;
    @SerializedName("redpacketMoney")
    private String redpacketMoney;
    @SerializedName("remainingTime")
    private String remainingTime;
    /**
     * The status is an opaque string, and no value is checked here.
     */
    @SerializedName("taskStatus")
    private String taskStatus;
    @SerializedName("toBeWithdrawYield")
    private String toBeWithdrawYield;
    @SerializedName("unwithdrawYield")
    private String unwithdrawYield;

    public String getAcquiredHelpMoney() {
        return acquiredHelpMoney;
    }

    public String getAcquiredHelpNum() {
        return acquiredHelpNum;
    }

    public String getCode() {
        return code;
    }

    public String getEffectiveYield() {
        return effectiveYield;
    }

    public String getNeedToHelpMoney() {
        return needToHelpMoney;
    }

    public String getRedpacketMoney() {
        return redpacketMoney;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getToBeWithdrawYield() {
        return toBeWithdrawYield;
    }

    public String getUnwithdrawYield() {
        return unwithdrawYield;
    }

    public void setAcquiredHelpMoney(String acquiredHelpMoney) {
        this.acquiredHelpMoney = acquiredHelpMoney;
    }

    public void setAcquiredHelpNum(String acquiredHelpNum) {
        this.acquiredHelpNum = acquiredHelpNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEffectiveYield(String effectiveYield) {
        this.effectiveYield = effectiveYield;
    }

    public void setNeedToHelpMoney(String needToHelpMoney) {
        this.needToHelpMoney = needToHelpMoney;
    }

    public void setRedpacketMoney(String redpacketMoney) {
        this.redpacketMoney = redpacketMoney;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setToBeWithdrawYield(String toBeWithdrawYield) {
        this.toBeWithdrawYield = toBeWithdrawYield;
    }

    public void setUnwithdrawYield(String unwithdrawYield) {
        this.unwithdrawYield = unwithdrawYield;
    }
}
