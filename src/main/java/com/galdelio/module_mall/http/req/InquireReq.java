/*
 * Request body for a filtered, sorted, paged lookup. Its fields match CommodityListReq except that
 * the page index is named pageNumber rather than pageNum. Every value is a String, stored and
 * returned as given with no checks.
 */
package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class InquireReq extends BaseRequestBody {
    private String categoryId;
    /**
     * field and order are free text; nothing restricts them to known sort fields or directions.
     */
    private String field;
    private String keyWord;
    private String order;
    /**
     * Page values are text, so an int page must be converted first; for example, 1 becomes "1".
     * Empty, zero or non-numeric strings are not rejected here.
     */
    private String pageNumber;
    private String pageSize;
    private String shopId;
    private String userId;
    private String userName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getField() {
        return field;
    }

    public String getKeyWord() {
        return keyWord;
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

    public String getShopId() {
        return shopId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
