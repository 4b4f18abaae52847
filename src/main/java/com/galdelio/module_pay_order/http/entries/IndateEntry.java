/*
 * Holds one record of fee, rebate and usage values plus creation and update fields as a
 * Serializable bean. Every member only stores or returns its field, with no checks or conversions.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping fields changes that value and stops older serialized instances from deserializing.
 */
public class IndateEntry implements Serializable {

    private String aiUseNum;
    private long createTime;
    private String createUser;
    /**
     * franchiseFee and franchiseFeeBeans are both text and never parsed here.
     */
    private String franchiseFee;
    private String franchiseFeeBeans;
    private String id;
    /**
     * ifRebate is a String, not a boolean; compare its text and handle null.
     */
    private String ifRebate;
    /**
     * indate is the only int field; it reads as 0 when never set.
     */
    private int indate;
    private String joinRebateAmount;
    private String rebateAmount;
    private long updateTime;
    private String updateUser;

    public String getAiUseNum() {
        return aiUseNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFranchiseFee() {
        return franchiseFee;
    }

    public String getFranchiseFeeBeans() {
        return franchiseFeeBeans;
    }

    public String getId() {
        return id;
    }

    public String getIfRebate() {return ifRebate;}

    public int getIndate() {return indate;}

    public String getJoinRebateAmount() {
        return joinRebateAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAiUseNum(String aiUseNum) {
        this.aiUseNum = aiUseNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFranchiseFee(String franchiseFee) {
        this.franchiseFee = franchiseFee;
    }

    public void setFranchiseFeeBeans(String franchiseFeeBeans) {
        this.franchiseFeeBeans = franchiseFeeBeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfRebate(String ifRebate) {this.ifRebate = ifRebate;}

    public void setIndate(int indate) {this.indate = indate;}

    public void setJoinRebateAmount(String joinRebateAmount) {
        this.joinRebateAmount = joinRebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
