/*
 * Holds the filters for a coupon query: a channel, paging values, a status and a type as strings,
 * plus an int array of types. Each getter and setter stores or returns its value unchanged.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MrBeanCouponsReq extends BaseRequestBody {
    private String  obtainChannel;
    private String pageNumber;
    private String pageSize;
    private String status;
    private String type;

    public String getObtainChannel() {
        return obtainChannel;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int[] getTypes() {
        return types;
    }

    private int[] types;

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setTypes keeps the caller's array itself, not a copy, so later writes to that array show
     * through getTypes. The single type string and this array are separate fields, and neither
     * fills the other.
     */
    public void setTypes(int[] types) {
        this.types = types;
    }
}
