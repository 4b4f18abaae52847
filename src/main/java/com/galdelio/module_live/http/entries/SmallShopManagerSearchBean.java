/*
 * Describes one goods row for a shop manager view: identifiers, code, name, image and synopsis,
 * category and type, review and VIP status values, prices, sales and buy counts, a rate, a channel
 * and a supporting anchor id as strings, plus a boxed live flag. It extends BaseRequestBody, so it
 * can be used where that type is expected, and its accessors only store and return fields, with no
 * parsing or validation.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class SmallShopManagerSearchBean extends BaseRequestBody {

    private String buyNum;
    private String categoryId;
    private String code;
    private String dimage;
    private String examineStatus;
    /**
     * The field name starts with get, so its accessors become getGetVipProductStatus and
     * setGetVipProductStatus; bean introspection therefore sees a property named
     * getVipProductStatus, separate from vipProductStatus, and nothing here keeps the two in step.
     */
    private String getVipProductStatus;
    private String id;
    /**
     * livePrice, marketPrice and salesPrice are separate strings that nothing here orders or
     * compares, so a caller choosing among them must handle null and empty text itself.
     */
    private String livePrice;
    /**
     * Boxed Boolean that stays null when unset; unboxing it, as in if (bean.getLiveStatus()),
     * throws NullPointerException, so Boolean.TRUE.equals is the null-tolerant test.
     */
    private Boolean liveStatus;
    private String marketPrice;
    private String onlineChannel;
    private String productName;
    private String radixRate;
    private String sales;
    private String salesPrice;
    private String supportAnchorId;
    private String synopsis;
    private String type;
    private String vipProductStatus;
    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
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
    public void setGetVipProductStatus(String getVipProductStatus) {
        this.getVipProductStatus = getVipProductStatus;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }
    public void setLiveStatus(Boolean liveStatus) {
        this.liveStatus = liveStatus;
    }
    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }
    public void setOnlineChannel(String onlineChannel) {
        this.onlineChannel = onlineChannel;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setRadixRate(String radixRate) {
        this.radixRate = radixRate;
    }
    public void setSales(String sales) {
        this.sales = sales;
    }
    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }
    public void setSupportAnchorId(String supportAnchorId) {
        this.supportAnchorId = supportAnchorId;
    }
    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setVipProductStatus(String vipProductStatus) {
        this.vipProductStatus = vipProductStatus;
    }
    public String getBuyNum() {
        return buyNum;
    }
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
    public String getGetVipProductStatus() {
        return getVipProductStatus;
    }
    public String getId() {
        return id;
    }
    public String getLivePrice() {
        return livePrice;
    }
    public Boolean getLiveStatus() {
        return liveStatus;
    }
    public String getMarketPrice() {
        return marketPrice;
    }
    public String getOnlineChannel() {
        return onlineChannel;
    }
    public String getProductName() {
        return productName;
    }
    public String getRadixRate() {
        return radixRate;
    }
    public String getSales() {
        return sales;
    }
    public String getSalesPrice() {
        return salesPrice;
    }
    public String getSupportAnchorId() {
        return supportAnchorId;
    }
    public String getSynopsis() {
        return synopsis;
    }
    public String getType() {
        return type;
    }
    public String getVipProductStatus() {
        return vipProductStatus;
    }
}
