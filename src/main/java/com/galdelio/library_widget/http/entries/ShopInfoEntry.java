/*
 * Holds a shop's profile as mutable fields with matching getters and setters, and is declared as a
 * BaseRequestBody so an instance can be passed wherever that base type is expected. Its own
 * methods only store and return values. It overrides nothing, so whatever the base type declares
 * is inherited unchanged.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ShopInfoEntry extends BaseRequestBody {

    /**
     * createTime and updateTime are primitive long, so an unset time reads as 0 rather than null.
     * Unlike the Long times in the coupon classes, these fields never throw on unboxing.
     */
    private long createTime;
    private String createUser;
    private String decorationTemplateId;
    /**
     * goodsNumber and orderCount are kept as text, so they must be parsed before counting or
     * comparing.
     */
    private String goodsNumber;
    private String id;
    private String introduction;
    private String memberId;
    private String memberName;
    private String orderCount;
    /**
     * productList is a single String, not a List, so any per-product access means parsing it.
     */
    private String productList;
    private String shopHeadFigure;
    private String shopLogo;
    private String shopName;
    private long updateTime;
    private String updateUser;
    private String user;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDecorationTemplateId() {
        return decorationTemplateId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getProductList() {
        return productList;
    }

    public String getShopHeadFigure() {
        return shopHeadFigure;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUser() {
        return user;
    }

    /**
     * Accepts a primitive long, so passing a null Long here throws NullPointerException during
     * unboxing.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDecorationTemplateId(String decorationTemplateId) {
        this.decorationTemplateId = decorationTemplateId;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public void setShopHeadFigure(String shopHeadFigure) {
        this.shopHeadFigure = shopHeadFigure;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Follows the same unboxing rule as setCreateTime.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * user is plain text like memberId and memberName; nothing here keeps them consistent.
     */
    public void setUser(String user) {
        this.user = user;
    }
}
