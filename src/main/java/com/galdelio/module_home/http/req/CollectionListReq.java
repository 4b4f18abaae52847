/*
 * Holds paging, sorting and filter strings for a list request, each keyed in JSON by its field
 * name through Gson's default naming.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CollectionListReq extends BaseRequestBody {
    /**
     * anyway is kept as an opaque string, and nothing here interprets it.
     */
    private String anyway;
    private String field;
    private String newsType;
    private String order;
    /**
     * pageNum and pageNumber are separate fields sent under separate keys. Setting one leaves the
     * other null, so a caller sets whichever key is wanted.
     */
    private String pageNum;
    private String pageNumber;
    /**
     * Page size is a string, so setPageSize("20") sends the text "20" rather than a number.
     */
    private String pageSize;
    private String userId;
    private String userName;

    public String getAnyway() {
        return anyway;
    }

    public String getField() {
        return field;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNum() {
        return pageNum;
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

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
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
