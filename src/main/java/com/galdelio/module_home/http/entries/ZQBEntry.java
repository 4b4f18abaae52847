package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import g.c.b.y.c;

/**
 * Every field is a String, including the money amounts, help counts, yields and remaining time.
 * Any arithmetic or comparison needs the caller to parse the value first, and a field never set
 * stays null.
 */
public class ZQBEntry extends BaseRequestBody {

    @c("code")
    private String code;
    @c("acquiredHelpMoney")
    private String acquiredHelpMoney;
    @c("acquiredHelpNum")
    private String acquiredHelpNum;
    @c("effectiveYield")
    private String effectiveYield;
    @c("needToHelpMoney")
    private String needToHelpMoney;
    @c("redpacketMoney")
    private String redpacketMoney;
    @c("remainingTime")
    private String remainingTime;
    @c("taskStatus")
    private String taskStatus;
    @c("toBeWithdrawYield")
    private String toBeWithdrawYield;
    @c("unwithdrawYield")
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
