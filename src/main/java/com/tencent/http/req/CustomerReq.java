/*
 * Request body holding query parameters as mutable fields; callers set only what they need and the
 * rest stay at their defaults, with no checks in any setter.
 */
package com.tencent.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CustomerReq extends BaseRequestBody{
    private String typeCode;
    private String groupId;
    private String userId;
    /**
     * Paging values are kept as strings, so a page number such as 2 must be set as the text "2".
     */
    private String pageNumber;
    private String pageSize;
    private String id;
    private String sortCode;
    /**
     * Unlike the string fields, which start as null, sortValue is a primitive and reads as 0 when
     * never set, so an unset value cannot be told apart from an explicit 0.
     */
    private int sortValue;

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSortCode() {
        return sortCode;
    }

    public int getSortValue() {
        return sortValue;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
