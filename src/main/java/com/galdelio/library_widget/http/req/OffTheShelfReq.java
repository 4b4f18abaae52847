/*
 * Carries the request fields for a shop product listing call as plain strings behind getter and
 * setter pairs. These cover ids, paging values, shop name, logo and head figure, a template id and
 * a type. No setter checks or converts its value. Any field that is never set stays null. The
 * class extends BaseRequestBody, so an instance can be passed wherever that type is expected.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class OffTheShelfReq extends BaseRequestBody {
    private String id;
    private String pageNum;
    /**
     * pageNum and pageNumber are two independent fields. Setting one leaves the other untouched,
     * so a caller must fill whichever one the receiving side reads, or both.
     */
    private String pageNumber;
    private String pageSize;
    private String productId;
    private String shopHeadFigure;

    public String getId() {
        return id;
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

    public String getShopHeadFigure() {
        return shopHeadFigure;
    }

    /**
     * shopId through type are declared below these getters; field order in a Java class body does
     * not affect access.
     */
    public String getShopId() {
        return shopId;
    }

    public String getShopIds() {
        return shopIds;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getType() {
        return type;
    }

    private String shopId;
    /**
     * shopIds is a single string, not a list, so combining several ids into it is left to the
     * caller.
     */
    private String shopIds;
    private String shopLogo;
    private String shopName;
    private String templateId;
    private String type;

    /**
     * Each setter overwrites the earlier value, and passing null clears it.
     */
    public void setId(String id) {
        this.id = id;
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

    public void setShopHeadFigure(String shopHeadFigure) {
        this.shopHeadFigure = shopHeadFigure;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
