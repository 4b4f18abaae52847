/*
 * Holds one flat record of twelve fields with no nested types or lists; each field has a plain
 * getter and setter, and nothing is parsed or checked. createTime and updateTime are long and read
 * 0 when unset; the other fields are Strings and read null.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java computes one from the class shape, so changing the
 * fields breaks reading back older serialized copies.
 */
public class GetByUserIdEntry implements Serializable{


    /**
     * authority :
     * createTime : 0
     * createUser :
     * id :
     * medalId :
     * medalName :
     * medalUrl :
     * putaway :
     * sort :
     * status :
     * updateTime : 0
     * updateUser :
     */

    private String authority;
    private long createTime;
    private String createUser;
    private String id;
    private String medalId;
    private String medalName;
    private String medalUrl;
    /**
     * putaway and status are text; the class gives their values no meaning.
     */
    private String putaway;
    /**
     * sort is a String, so ordering records by it as text puts "10" before "9"; parse it to order
     * by number, and expect null when it is unset.
     */
    private String sort;
    private String status;
    private long updateTime;
    private String updateUser;

    public String getAuthority() {
        return authority;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getPutaway() {
        return putaway;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setPutaway(String putaway) {
        this.putaway = putaway;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
