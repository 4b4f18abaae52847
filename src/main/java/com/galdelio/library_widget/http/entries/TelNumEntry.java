/*
 * Holds one user's record of three counters plus an id, the owner's name, and create and update
 * stamps and users, as a mutable bean filled through setters. It extends BaseRequestBody and adds
 * only accessors. The counters are ints that start at 0, so an unset count and a real zero look
 * the same.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TelNumEntry extends BaseRequestBody {

    /**
     * The three counters are independent: nothing here ties one to another or keeps any of them
     * non-negative.
     */
    private int autocueNum;
    private long createTime;
    /**
     * createUser is a String here but updateUser is an int, so comparing the two needs a
     * conversion first, and the String may be null.
     */
    private String createUser;
    private int id;
    private int textdetectionNum;
    private int textfilterNum;
    private long updateTime;
    private int updateUser;
    private int userId;
    private String username;

    public int getAutocueNum() {
        return autocueNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public int getTextdetectionNum() {
        return textdetectionNum;
    }

    public int getTextfilterNum() {
        return textfilterNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAutocueNum(int autocueNum) {
        this.autocueNum = autocueNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTextdetectionNum(int textdetectionNum) {
        this.textdetectionNum = textdetectionNum;
    }

    public void setTextfilterNum(int textfilterNum) {
        this.textfilterNum = textfilterNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
