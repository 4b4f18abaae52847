/*
 * Holds coupon query values for a request body. Paging uses primitive ints while every other field
 * is a string, each with a plain getter and setter and a JSON key equal to its field name.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CouponReq extends BaseRequestBody {

    /**
     * cpnsId is an opaque string id, and nothing here interprets it.
     */
    private String cpnsId;
    /**
     * Because they are int, pageSize and pageNumber default to 0 rather than null. An untouched
     * object still sends both with value 0 under Gson's default, unlike the string fields, which
     * are omitted while null.
     */
    private int pageSize;
    private int pageNumber;
    private String guildId;
    private String field;
    private String order;
    private String userName;
    private String type;
    /**
     * obtainChannel, type and couponName act as free-text filters, and no allowed values are
     * checked here.
     */
    private String obtainChannel;
    private String couponName;
    private String userId;

    public String getCouponName() {
        return couponName;
    }

    public String getCpnsId() {
        return cpnsId;
    }

    public String getField() {
        return field;
    }

    public String getGuildId() {
        return guildId;
    }

    public String getObtainChannel() {
        return obtainChannel;
    }

    public String getOrder() {
        return order;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCpnsId(String cpnsId) {
        this.cpnsId = cpnsId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
