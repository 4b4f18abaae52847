/*
 * Holds one goods entry as a mutable bean of String fields plus one Boolean, with one getter and
 * one setter per field and no other logic. Its fields match SmallShopClassifyRightBean name for
 * name apart from itemType, but the two types are unrelated in Java. Moving data between them
 * means copying each field through the accessors.
 */
package com.galdelio.module_mine.http.entries;

public class SmallShopVipGoodsBean {

    private String buyNum;
    private String categoryId;
    private String code;
    private String dimage;
    private String examineStatus;
    /**
     * A field distinct from vipProductStatus at the end of the list. Each has its own getter and
     * setter, and nothing keeps the two in step.
     */
    private String getVipProductStatus;
    private String goodsType;
    private String id;
    /**
     * livePrice, marketPrice and salesPrice are kept as text. Comparing or sorting them as Strings
     * orders by characters, so "9" sorts after "10".
     */
    private String livePrice;
    /**
     * Null until set. An if on getLiveStatus() with a null value throws NullPointerException on
     * unboxing.
     */
    private Boolean liveStatus;
    private String marketPrice;
    private String onlineChannel;
    private String productName;
    private String promotionStock;
    private String radixRate;
    private String saleroom;
    private String sales;
    private String salesPrice;
    /**
     * shopIds is a single String; no method here splits it into separate ids.
     */
    private String shopIds;
    private String supportAnchorId;
    private String synopsis;
    private String type;
    private String vipProductStatus;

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

    /**
     * Returns the getVipProductStatus field, not vipProductStatus.
     */
    public String getGetVipProductStatus() {
        return getVipProductStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public String getLivePrice() {
        return livePrice;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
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

    public String getPromotionStock() {
        return promotionStock;
    }

    public String getRadixRate() {
        return radixRate;
    }

    public String getSaleroom() {
        return saleroom;
    }

    public String getSales() {
        return sales;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getShopIds() {
        return shopIds;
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

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    /**
     * Accepts null, which getLiveStatus then returns.
     */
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

    public void setPromotionStock(String promotionStock) {
        this.promotionStock = promotionStock;
    }

    public void setRadixRate(String radixRate) {
        this.radixRate = radixRate;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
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

    /**
     * Writes only vipProductStatus; the value from getGetVipProductStatus is unaffected.
     */
    public void setVipProductStatus(String vipProductStatus) {
        this.vipProductStatus = vipProductStatus;
    }
}
