/*
 * Holds one product's data: shop, pricing, stock, sales, category, review status, VIP and
 * live-stream flags. It has a getter and setter per field and no other logic, and it extends no
 * class besides Object. salesPrice and livePrice are doubles, and liveStatus and ifEnterprise are
 * booleans. Everything else, including marketPrice, sales and the ratios, is a String that callers
 * must parse.
 */
package com.galdelio.module_live.http.entries;

public class FindPostListEntry {

    private String supportAnchorId;
    private String buyNum;
    private String type;
    private String id;
    private String shopName;
    private String productName;
    private String ifFudou;
    private String freightTemplateId;
    /**
     * examineStatus, scope, goodsType and type are free-form Strings; this class accepts any value
     * for them.
     */
    private String examineStatus;
    /**
     * salesPrice is a primitive double that reads 0.0 when unset, while marketPrice is a String
     * that reads null. To compare them, marketPrice must be null-checked and passed through
     * Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private double salesPrice;
    /**
     * getVipProductStatus and vipProductStatus are two separate fields, and neither setter writes
     * the other.
     */
    private String getVipProductStatus;
    private String buyTime;
    private String goodsType;
    private String marketPrice;
    /**
     * liveStatus and ifEnterprise are primitive booleans read through isLiveStatus and
     * isIfEnterprise, and they default to false when never set. ifFudou, by contrast, is a String
     * flag that is null when unset.
     */
    private boolean liveStatus;
    private boolean ifEnterprise;
    /**
     * promotionStock, sales, buyNum and saleroom are String counts. Compared as Strings they order
     * by character, so "100" sorts before "20"; parse them before comparing.
     */
    private String promotionStock;
    private String sales;
    /**
     * shopIds and shopId are distinct fields. Nothing here checks that shopId is among the values
     * held in shopIds, or splits shopIds into parts.
     */
    private String shopIds;
    /**
     * livePrice is independent of salesPrice. No code picks the lower one or checks liveStatus
     * before reading it, so livePrice 0.0 with liveStatus false is a valid state.
     */
    private double livePrice;
    /**
     * fudouMaxDeductionRatio and radixRate are Strings with no range check, and a stored value is
     * returned unchanged.
     */
    private String fudouMaxDeductionRatio;
    private String saleroom;
    private String radixRate;
    private String categoryId;
    private String shopId;
    private String scope;
    private String dimage;
    private String vipProductStatus;
    private String shopMemberId;
    private String synopsis;
    private String barCode;
    private String code;
    private String onlineChannel;

    public String getBarCode() {
        return barCode;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getBuyTime() {
        return buyTime;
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

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public String getFudouMaxDeductionRatio() {
        return fudouMaxDeductionRatio;
    }

    /**
     * getGetVipProductStatus() returns the field named getVipProductStatus, while
     * getVipProductStatus() returns vipProductStatus. The two calls read different values, so pick
     * the accessor by field, not by the name it resembles.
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

    public String getIfFudou() {
        return ifFudou;
    }

    public double getLivePrice() {
        return livePrice;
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

    public double getSalesPrice() {
        return salesPrice;
    }

    public String getScope() {
        return scope;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopIds() {
        return shopIds;
    }

    public String getShopMemberId() {
        return shopMemberId;
    }

    public String getShopName() {
        return shopName;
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

    public boolean isIfEnterprise() {
        return ifEnterprise;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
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

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) {
        this.fudouMaxDeductionRatio = fudouMaxDeductionRatio;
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

    public void setIfEnterprise(boolean ifEnterprise) {
        this.ifEnterprise = ifEnterprise;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
    }

    public void setLivePrice(double livePrice) {
        this.livePrice = livePrice;
    }

    public void setLiveStatus(boolean liveStatus) {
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

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public void setShopMemberId(String shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
}
