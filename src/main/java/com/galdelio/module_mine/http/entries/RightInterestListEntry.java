/*
 * Holds one row of an order list as ten text fields, each with a getter and a setter and no other
 * logic.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * Java serialization carries all ten fields. No serialVersionUID is declared, so the runtime
 * computes one from the class shape, and adding or removing a field changes it.
 */
public class RightInterestListEntry implements Serializable {

    private String code;
    private String createTime;
    /**
     * Amounts and dates are kept as text; nothing here parses them or checks their format.
     */
    private String moneyTotal;
    /**
     * Both orderType and typeImage are stored as plain strings; this class does not map one to the
     * other.
     */
    private String orderType;
    private String payBeginDate;
    private String shopsName;
    private String shopsTotal;
    private String status;
    private String typeImage;
    private String updateTime;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getShopsName() {
        return shopsName;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayBeginDate(String payBeginDate) {
        this.payBeginDate = payBeginDate;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public void setShopsTotal(String shopsTotal) {
        this.shopsTotal = shopsTotal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
