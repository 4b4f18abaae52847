/*
 * A request body for a keyword search with paging and sort options: nine String fields, each with
 * a plain getter and setter and null until set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class SearchReq extends BaseRequestBody {
    private String anyway;
    private String infoType;
    /**
     * keyword is stored exactly as given; no trimming or empty check happens here, so an empty
     * string stays empty.
     */
    private String keyword;
    /**
     * field and sortField are separate free-text fields; nothing here keeps them equal or chooses
     * between them.
     */
    private String field;
    /**
     * order is free text too, so the caller must use the receiver's exact spelling.
     */
    private String order;
    private String pageNumber;
    private String pageSize;
    private String sortField;
    private String type;
    public String getAnyway() { return anyway; }
    public void setAnyway(String anyway) { this.anyway = anyway; }
    public String getInfoType() { return infoType; }
    public void setInfoType(String infoType) { this.infoType = infoType; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getField() { return field; }
    public void setField(String field) { this.field = field; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getSortField() { return sortField; }
    public void setSortField(String sortField) { this.sortField = sortField; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
