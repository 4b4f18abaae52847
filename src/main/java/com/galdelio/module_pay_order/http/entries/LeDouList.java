/*
 * Holds one record of nine text fields (amount, beans, worth, id and four audit fields) with
 * getter and setter pairs that only read or replace the stored reference. Every value stays a
 * String, including the numbers and timestamps, so parsing and null handling fall to the caller. A
 * new instance has every field null until it is set.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class LeDouList extends BaseRequestBody {
    @SerializedName("amount")
    private String amount;
    @SerializedName("beans")
    private String beans;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("deleteRole")
    private String deleteRole;
    @SerializedName("id")
    private String id;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("updateUser")
    private String updateUser;
    /**
     * worth, like amount and beans, is text: a value such as "10.5" has to be parsed by the
     * caller, and a null or non-numeric string fails in that parsing, not here.
     */
    @SerializedName("worth")
    private String worth;

    public String getAmount() {
        return amount;
    }

    public String getBeans() {
        return beans;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeleteRole() {
        return deleteRole;
    }

    public String getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getWorth() {
        return worth;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeleteRole(String deleteRole) {
        this.deleteRole = deleteRole;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWorth(String worth) {
        this.worth = worth;
    }
}
