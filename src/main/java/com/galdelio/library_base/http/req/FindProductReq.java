/*
 * Request body for product queries that extends BaseRequestBody with filter, sort, paging and
 * identity fields, all held as Strings. The getters and setters only store and return values, so
 * whatever a caller sets, including null, is exactly what the getter later returns.
 */
package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * values: 产品筛选
 */
public class FindProductReq extends BaseRequestBody {

    /**
     * field and sortField are separate members; setting one does not fill the other, so a caller
     * has to set whichever name the receiving side reads.
     */
    private String field;
    private String groupId;
    private String newsId;
    private String order;
    /**
     * pageNum and pageNumber are independent fields that are never synced; both are Strings, so a
     * page value such as 2 is passed as "2" and no range check applies.
     */
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    private String productId;
    /**
     * productIds is a single String beside productId; this class neither splits nor joins ids, so
     * the caller builds that text.
     */
    private String productIds;
    private String shopId;

    private String sortField;
    private String type;
    // 用户编号
    private String userId;
    private String userName;


    public String getField() {
        return field;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNewsId() {
        return newsId;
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

    public String getProductId() {
        return productId;
    }

    public String getProductIds() {
        return productIds;
    }

    public String getShopId() {
        return shopId;
    }


    public String getSortField() {
        return sortField;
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

    public void setField(String field) {
        this.field = field;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public void setSortField(String sortField) {
        this.sortField = sortField;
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
