/*
 * Plain holder for one product row of an anchor's goods. It keeps ids, code, image, name,
 * synopsis, prices, sales and review status as strings, plus a live-status flag, each read and
 * written through a matching getter and setter. It has no base class and no logic, so nothing here
 * validates or converts any value.
 */
package com.galdelio.module_live.http.entries;

public class AnchorGoodsEntry {

    private String categoryId;
    private String code;
    private String dimage;
    private String id;
    /**
     * Both prices and the sales figure are strings, so code that compares or sums them must parse
     * them itself and cope with null or non-numeric text.
     */
    private String marketPrice;
    private String productName;
    private String sales;
    private String salesPrice;
    private String synopsis;
    private String examineStatus;
    /**
     * Primitive boolean, so it reads false until setLiveStatus runs, while every string field
     * reads null until set.
     */
    private boolean liveStatus;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getDimage() {
        return dimage;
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

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * examineStatus is stored as given; no set of allowed values is checked here.
     */
    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }
}
