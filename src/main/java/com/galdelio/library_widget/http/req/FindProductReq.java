/*
 * Gathers eighteen independent optional String values into one request body extending
 * BaseRequestBody, with no parsing, validation or defaults. Callers fill only the fields a given
 * call needs, unset fields stay null, and nothing links one field to another, so each
 * similar-looking pair has to be set on its own.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class FindProductReq extends BaseRequestBody {
    private String audit;
    private String field;
    private String groupId;
    private String newsId;
    private String order;
    /**
     * pageNum and pageNumber are separate fields: setting one leaves the other null, so the caller
     * decides which of the two carries the page.
     */
    private String pageNum;
    private String pageNumber;
    /**
     * Paging values travel as text, so a page size of 20 is set as "20"; nothing here rejects "0",
     * negative or non-numeric strings.
     */
    private String pageSize;
    private String paymentStatus;
    /**
     * Stored apart from paymentStatus under its own name, and the two never mirror each other.
     */
    private String paymentStaus;
    private String productId;
    /**
     * A single String, so if more than one id is to be sent, joining them into this one value is
     * left to the caller; the class does no splitting or joining.
     */
    private String productIds;
    private String shopId;
    /**
     * Independent of field and order; none of the three is derived from another or checked against
     * the others.
     */
    private String sortField;
    private String status;
    private String type;
    private String userId;
    private String userName;

    public String getAudit() {
        return this.audit;
    }

    public String getField() {
        return this.field;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public String getOrder() {
        return this.order;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public String getPaymentStaus() {
        return this.paymentStaus;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductIds() {
        return this.productIds;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getSortField() {
        return this.sortField;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAudit(String audit) {
        this.audit = audit;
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

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentStaus(String paymentStaus) {
        this.paymentStaus = paymentStaus;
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

    public void setStatus(String status) {
        this.status = status;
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
