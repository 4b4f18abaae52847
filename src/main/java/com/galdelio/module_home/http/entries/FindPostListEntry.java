/*
 * Holds one post or product listing, mixing several numeric types: double prices, a BigDecimal
 * amount, String counts and rates, boolean flags, and a list of FuDoulivesListEntry items from the
 * widget library. Getters return fields as stored and setters overwrite them without checks. Unset
 * object fields read as null, doubles as 0.0 and booleans as false. The class is not Serializable.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;

import java.math.BigDecimal;
import java.util.List;

public class FindPostListEntry {

    private String id;
    private String shopId;
    private String shopIds;
    private String code;
    private String productName;
    private String synopsis;
    private String dimage;
    private String categoryId;
    private String freightTemplateId;
    /**
     * Stored as a binary double, so a price such as 19.9 is kept as the nearest double, and sums
     * of such values differ from exact decimals in the last digits. marketPrice, by contrast, is
     * text and fortuneAmount is a BigDecimal. Until set, this reads as 0.0.
     */
    private double salesPrice;
    private String marketPrice;
    private String type;
    /**
     * sales, saleroom, buyNum and promotionStock are text, so any counting or comparing needs a
     * parse by the caller, which fails on null.
     */
    private String sales;
    private String saleroom;
    private String scope;
    private String barCode;
    private String radixRate;
    private String shopName;
    private String goodsType;
    private String supportAnchorId;
    /**
     * Like salesPrice, this is a primitive double, so an unset live price reads as 0.0 and cannot
     * be told apart from a real zero.
     */
    private double livePrice;
    private String promotionStock;
    private String onlineChannel;
    private String examineStatus;
    private String shopMemberId;
    private String buyNum;
    private String buyTime;
    /**
     * Two independent Strings. Because the second field's name starts with "get", its accessors
     * are getGetVipProductStatus and setGetVipProductStatus, and nothing links its value to
     * vipProductStatus.
     */
    private String vipProductStatus;
    private String getVipProductStatus;
    /**
     * Unlike the double prices, this starts as null, so a caller must null-check it before calling
     * BigDecimal arithmetic methods on it.
     */
    private BigDecimal fortuneAmount;
    private String fudouMaxDeductionRatio;
    private String fortuneBean;
    private String ifFudou;
    /**
     * These three flags are primitive booleans that default to false, so an absent flag reads the
     * same as an explicit false.
     */
    private boolean ifEnterprise;
    private boolean ifFuDouliveStatus;
    private boolean liveStatus;
    /**
     * Null until setIfFuDoulives is called. Its getter hands back this very reference, not a copy.
     */
    private List<FuDoulivesListEntry> ifFuDoulives;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopIds() {
        return shopIds;
    }

    public String getCode() {
        return code;
    }

    public String getProductName() {
        return productName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getDimage() {
        return dimage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getType() {
        return type;
    }

    public String getSales() {
        return sales;
    }

    public String getSaleroom() {
        return saleroom;
    }

    public String getScope() {
        return scope;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getRadixRate() {
        return radixRate;
    }

    public String getShopName() {
        return shopName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getSupportAnchorId() {
        return supportAnchorId;
    }

    public double getLivePrice() {
        return livePrice;
    }

    public String getPromotionStock() {
        return promotionStock;
    }

    public String getOnlineChannel() {
        return onlineChannel;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getShopMemberId() {
        return shopMemberId;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getVipProductStatus() {
        return vipProductStatus;
    }

    public String getGetVipProductStatus() {
        return getVipProductStatus;
    }

    public BigDecimal getFortuneAmount() {
        return fortuneAmount;
    }

    public String getFudouMaxDeductionRatio() {
        return fudouMaxDeductionRatio;
    }

    public String getFortuneBean() {
        return fortuneBean;
    }

    public String getIfFudou() {
        return ifFudou;
    }

    /**
     * Boolean accessors here use the is prefix, giving names such as isIfEnterprise, while the
     * String flag ifFudou uses getIfFudou.
     */
    public boolean isIfEnterprise() {
        return ifEnterprise;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopIds(String shopIds) {
        this.shopIds = shopIds;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setRadixRate(String radixRate) {
        this.radixRate = radixRate;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setSupportAnchorId(String supportAnchorId) {
        this.supportAnchorId = supportAnchorId;
    }

    public void setLivePrice(double livePrice) {
        this.livePrice = livePrice;
    }

    public void setPromotionStock(String promotionStock) {
        this.promotionStock = promotionStock;
    }

    public void setOnlineChannel(String onlineChannel) {
        this.onlineChannel = onlineChannel;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setShopMemberId(String shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setVipProductStatus(String vipProductStatus) {
        this.vipProductStatus = vipProductStatus;
    }

    public void setGetVipProductStatus(String getVipProductStatus) {
        this.getVipProductStatus = getVipProductStatus;
    }

    public void setFortuneAmount(BigDecimal fortuneAmount) {
        this.fortuneAmount = fortuneAmount;
    }

    public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) {
        this.fudouMaxDeductionRatio = fudouMaxDeductionRatio;
    }

    public void setFortuneBean(String fortuneBean) {
        this.fortuneBean = fortuneBean;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
    }

    public void setIfEnterprise(boolean ifEnterprise) {
        this.ifEnterprise = ifEnterprise;
    }

    public void setLiveStatus(boolean liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it through the returned
     * reference changes this object's contents, and a null is returned when nothing was set.
     */
    public List<FuDoulivesListEntry> getIfFuDoulives() {
        return ifFuDoulives;
    }

    public boolean isIfFuDouliveStatus() {
        return ifFuDouliveStatus;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getIfFuDoulives.
     */
    public void setIfFuDoulives(List<FuDoulivesListEntry> ifFuDoulives) {
        this.ifFuDoulives = ifFuDoulives;
    }

    public void setIfFuDouliveStatus(boolean ifFuDouliveStatus) {
        this.ifFuDouliveStatus = ifFuDouliveStatus;
    }
}
