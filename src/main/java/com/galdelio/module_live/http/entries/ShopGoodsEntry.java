/*
 * Describes one goods item: its id, code, name, image, synopsis, category, review status, prices
 * and sales as text, plus a primitive live flag. It extends BaseRequestBody, so it can be passed
 * wherever that type is expected, and each accessor only stores or returns its own field.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ShopGoodsEntry extends BaseRequestBody {

    private String categoryId;
    private String code;
    private String dimage;
    private String examineStatus;
    private String id;
    /**
     * Primitive boolean, so it defaults to false and can never be null; the getter uses the isX
     * form, so bean-style introspection still sees a property named liveStatus.
     */
    private boolean liveStatus;
    /**
     * Prices and sales are strings, so any sum or comparison must parse them first and treat null
     * and malformed text as separate cases.
     */
    private String marketPrice;
    private String productName;
    private String sales;
    private String salesPrice;
    private String synopsis;

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCode() {
        return this.code;
    }

    public String getDimage() {
        return this.dimage;
    }

    public String getExamineStatus() {
        return this.examineStatus;
    }

    public String getId() {
        return this.id;
    }

    public String getMarketPrice() {
        return this.marketPrice;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getSales() {
        return this.sales;
    }

    public String getSalesPrice() {
        return this.salesPrice;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public boolean isLiveStatus() {
        return this.liveStatus;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
