package com.galdelio.library_widget.model;

import java.io.Serializable;

/**
 * A serializable data holder for one prize configuration, with a plain getter and setter for each
 * field and no base class. Nothing is checked or derived.
 */
public class PrizeConfig implements Serializable{

    private int activityId;
    private long createTime;
    private int createUser;
    private String iconUrl;
    private int id;
    private String prizeType;
    private String prizeValue;
    /**
     * An int with no range check in the setter.
     */
    private int probability;
    private int status;
    /**
     * Typed as Object, so any value or null may be stored; readers must check its runtime type
     * before use.
     */
    private Object stockNumber;
    private String tips;
    /**
     * createTime and updateTime are longs. createUser and updateUser are ints and default to 0
     * until set.
     */
    private long updateTime;
    private int updateUser;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(String prizeValue) {
        this.prizeValue = prizeValue;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Object stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }
}
