/*
 * Holds one goods card from a live room as a mutable bean. Every field is a String with a plain
 * getter and setter, and nothing is checked or converted, so a field stays null until a setter or
 * deserialization fills it. Because the class is Serializable, a whole card can be put into an
 * Intent or Bundle and read back on another screen.
 */
package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * A goods card shown in a live room: the goods, its price and group-buy data, and the anchor and
 * studio it is sold in.
 */
public class GoodsDetails implements Serializable {
    /**
     * Identifiers such as the anchor, goods, shop and studio ids are also Strings. Compare them
     * with equals, not ==, and expect any leading zeros to be kept as sent.
     */
    private String anchorId;
    private String anchorName;
    private String code;
    private String goodsId;
    private String goodsType;
    private String group;
    private String groupNo;
    /**
     * Prices are kept as text, so any arithmetic or comparison needs the caller to parse them. An
     * absent or non-numeric value reaches the caller unchanged.
     */
    private String oldPrice;
    private String price;
    private String productId;
    private String shopId;
    private String spaceName;
    private String specgroupName;
    private String studioId;
    private String thirdPlateCode;
    private String thirdUrl;
    private String userId;
    private String userName;
    /**
     * vipProductStatus and getVipProductStatus are two separate fields. setVipProductStatus leaves
     * getGetVipProductStatus unchanged, and the reverse holds too.
     */
    private String vipProductStatus;
    private String getVipProductStatus;

    /**
     * Each field has plain accessors below, in declaration order. None of them copies, trims or
     * validates, so callers get exactly what was stored, null included.
     */
    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpecgroupName() {
        return specgroupName;
    }

    public void setSpecgroupName(String specgroupName) {
        this.specgroupName = specgroupName;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getThirdPlateCode() {
        return thirdPlateCode;
    }

    public void setThirdPlateCode(String thirdPlateCode) {
        this.thirdPlateCode = thirdPlateCode;
    }

    public String getThirdUrl() {
        return thirdUrl;
    }

    public void setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipProductStatus() {
        return vipProductStatus;
    }

    public void setVipProductStatus(String vipProductStatus) {
        this.vipProductStatus = vipProductStatus;
    }

    /**
     * The doubled prefix comes from the field name, which already begins with get. JavaBeans
     * introspection reads this pair as a property named getVipProductStatus, apart from
     * vipProductStatus.
     */
    public String getGetVipProductStatus() {
        return getVipProductStatus;
    }

    public void setGetVipProductStatus(String getVipProductStatus) {
        this.getVipProductStatus = getVipProductStatus;
    }
}
