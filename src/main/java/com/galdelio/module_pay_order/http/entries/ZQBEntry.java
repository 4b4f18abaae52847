/*
 * Receives a Gson-mapped record whose money amounts, yields, counts, status and remaining time are
 * all kept as Strings, with getters and setters passing each value through untouched. Most fields
 * bind to keys named by SerializedName, while a few rely on their Java field names.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class ZQBEntry extends BaseRequestBody
   {
    @SerializedName(value="acquiredHelpMoney")
    private String acquiredHelpMoney;
    @SerializedName(value="acquiredHelpNum")
    private String acquiredHelpNum;
    /**
     * There is no SerializedName here, so under Gson's default field naming the JSON key is the
     * field name itself. Renaming this field silently changes the key it reads and writes.
     */
    private String charges;
    @SerializedName(value="code")
    private String code;
    @SerializedName(value="effectiveYield")
    private String effectiveYield;

    /**
     * Like charges, this is bound only by its field name, so it must keep matching the payload key
     * exactly.
     */
    private String money;
    @SerializedName(value="needToHelpMoney")
    private String needToHelpMoney;
    @SerializedName(value="redpacketMoney")
    private String redpacketMoney;
    /**
     * No unit or format conversion is applied here; a JSON number such as 3600 arrives as the text
     * "3600".
     */
    @SerializedName(value="remainingTime")
    private String remainingTime;


    /**
     * Compared as text, so a status sent as the number 1 is stored as "1", and checks must use
     * that string form.
     */
    @SerializedName(value="taskStatus")
    private String taskStatus;
    @SerializedName(value="toBeWithdrawYield")
    private String toBeWithdrawYield;
    @SerializedName(value="unwithdrawYield")
    private String unwithdrawYield;

    /**
     * Also bound by field name alone, unlike effectiveYield and the other yield fields, which
     * carry explicit annotations.
     */
    private String yield;

    public String getAcquiredHelpMoney() {
        return acquiredHelpMoney;
    }

    public String getAcquiredHelpNum() {
        return acquiredHelpNum;
    }

    public String getCharges() {
        return charges;
    }

    public String getCode() {
        return code;
    }

    public String getEffectiveYield() {
        return effectiveYield;
    }

    public String getMoney() {
        return money;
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

    public String getYield() {
        return yield;
    }

    public void setAcquiredHelpMoney(String acquiredHelpMoney) {
        this.acquiredHelpMoney = acquiredHelpMoney;
    }

    public void setAcquiredHelpNum(String acquiredHelpNum) {
        this.acquiredHelpNum = acquiredHelpNum;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEffectiveYield(String effectiveYield) {
        this.effectiveYield = effectiveYield;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public void setYield(String yield) {
        this.yield = yield;
    }
}
