/*
 * Holds paging, sorting and filter values for an advertisement query as strings, each with a
 * getter and setter and a JSON key taken from the field name by Gson's default naming.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AdvertisementsReq extends BaseRequestBody {

    private String advertiseModule;
    private String advertiseType;
    /**
     * field and order are sent as given; nothing here restricts them to column names or to
     * particular sort words.
     */
    private String field;
    private String labelType;
    private String order;
    /**
     * Page number and size are strings, so a caller converts ints before setting them. For
     * example, setPageNumber(String.valueOf(1)) sends "1" rather than 1, and an unset page stays
     * null.
     */
    private String pageNumber;
    private String pageSize;
    /**
     * userId and userName are independent, and neither is derived from the other.
     */
    private String userId;
    private String userName;

    public String getAdvertiseModule() {
        return advertiseModule;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public String getField() {
        return field;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdvertiseModule(String advertiseModule) {
        this.advertiseModule = advertiseModule;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
