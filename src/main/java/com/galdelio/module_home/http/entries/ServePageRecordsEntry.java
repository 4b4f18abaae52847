/*
 * Describes one service record held in a ServePageEntry page, adding its own fields to whatever
 * BaseEntity provides. Every member here is a plain getter or setter, so values are read back
 * exactly as stored, with no parsing or checks.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

public class ServePageRecordsEntry extends BaseEntity {

    private String icon;
    private String id;
    private String color;
    private String serveName;
    private String synopsis;
    private String type;
    private String call;
    private String serveCase;
    private String status;
    /**
     * sort is text here, so ordering records by it compares Strings, where "10" comes before "9".
     */
    private String sort;
    private String supplement;
    /**
     * Held as an int rather than a boolean, so callers compare it with a number; it reads 0 when
     * never set.
     */
    private int isCharge;
    private String createUser;
    /**
     * Times are primitive longs, so an unset time reads 0, not null.
     */
    private long createTime;
    private String updateUser;
    private long updateTime;

    public String getCall() {
        return call;
    }

    public String getColor() {
        return color;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public String getServeCase() {
        return serveCase;
    }

    public String getServeName() {
        return serveName;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplement() {
        return supplement;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public void setServeCase(String serveCase) {
        this.serveCase = serveCase;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
