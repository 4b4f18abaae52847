/*
 * Holds one VIP goods row with the same core fields as SmallShopManagerSearchBean plus goodsType,
 * promotionStock, saleroom and shopIds, all as strings apart from a boxed live flag. It extends
 * BaseRequestBody, so it can be used where that type is expected. Getters and setters are paired
 * by field and only read or write it, so a value that is set comes back unchanged, null included.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class SmallShopVipGoodsBean extends BaseRequestBody {

    private String buyNum;
    private String categoryId;
    private String code;
    private String dimage;
    private String examineStatus;
    /**
     * Named with a get prefix, so its accessors read getGetVipProductStatus and
     * setGetVipProductStatus; introspection sees a property named getVipProductStatus, distinct
     * from vipProductStatus, and nothing here keeps the two in step.
     */
    private String getVipProductStatus;
    private String goodsType;
    private String id;
    private String livePrice;
    /**
     * Boxed Boolean, null until set; unboxing a null, as in a plain if on getLiveStatus(), throws
     * NullPointerException, so Boolean.TRUE.equals is the null-tolerant test.
     */
    private Boolean liveStatus;
    private String marketPrice;
    private String onlineChannel;
    private String productName;
    /**
     * promotionStock is text; Integer.parseInt("5") yields 5, but null, empty or decimal text
     * throws NumberFormatException, so callers doing arithmetic on it must guard the parse.
     */
    private String promotionStock;
    private String radixRate;
    /**
     * saleroom and sales are stored independently, so nothing here keeps either one consistent
     * with the other or with salesPrice.
     */
    private String saleroom;
    private String sales;
    private String salesPrice;
    /**
     * shopIds is a single string, not a list; no separator is defined or applied here, so the
     * caller must do any splitting into separate ids.
     */
    private String shopIds;
    private String supportAnchorId;
    private String synopsis;
    private String type;
    private String vipProductStatus;

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDimage() {
        return dimage;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getGetVipProductStatus() {
        return getVipProductStatus;
    }

    public void setGetVipProductStatus(String getVipProductStatus) {
        this.getVipProductStatus = getVipProductStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public Boolean getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getOnlineChannel() {
        return onlineChannel;
    }

    public void setOnlineChannel(String onlineChannel) {
        this.onlineChannel = onlineChannel;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPromotionStock() {
        return promotionStock;
    }

    public void setPromotionStock(String promotionStock) {
        this.promotionStock = promotionStock;
    }

    public String getRadixRate() {
        return radixRate;
    }

    public void setRadixRate(String radixRate) {
        this.radixRate = radixRate;
    }

    public String getSaleroom() {
        return saleroom;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getShopIds() {
        return shopIds;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public String getSupportAnchorId() {
        return supportAnchorId;
    }

    public void setSupportAnchorId(String supportAnchorId) {
        this.supportAnchorId = supportAnchorId;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVipProductStatus() {
        return vipProductStatus;
    }

    public void setVipProductStatus(String vipProductStatus) {
        this.vipProductStatus = vipProductStatus;
    }
}
