/*
 * Holds one on-sale product row as plain fields whose getters and setters neither check nor
 * convert values. The class implements Serializable, and its fields are Strings and one boolean,
 * so an instance can be written whole with standard Java serialization.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

public class OnSaleListEntry  implements Serializable {

    private String categoryId;
    private String code;
    private String dimage;
    private String examineStatus;
    private String id;
    /**
     * liveStatus is a primitive boolean read through isLiveStatus, so a value never set reads as
     * false rather than null.
     */
    private boolean liveStatus;
    /**
     * Prices and sales are Strings, so parse them before comparing numerically; as text, "100.00"
     * orders before "99.00".
     */
    private String marketPrice;
    private String productName;
    private String sales;
    private String salesPrice;
    private String synopsis;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getDimage() {
        return dimage;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getId() {
        return id;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getSales() {
        return sales;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public boolean isLiveStatus() {
        return liveStatus;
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
