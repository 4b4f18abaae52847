/*
 * Request body for group-buy shelf goods, made up only of fields with plain getters and setters.
 * It extends BaseRequestBody, so it can be passed to getCommonRequestHead and end up as the JSON
 * query string. The goods list holds entries of this same type, so one request can carry several
 * per-item entries that each have the same fields.
 */
package com.galdelio.library_base.base;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class ShelvesGroupGoodsReq extends BaseRequestBody {
    private String anchorId;
    /**
     * Entries share this type, so each one may in turn hold its own goods list and nest to any
     * depth in the JSON.
     */
    private List<ShelvesGroupGoodsReq> goods;
    private String goodsId;
    private String groupBuyNo;
    /**
     * Gson serialises fields by name, so the JSON key is "isOpen" whatever the accessors are
     * called.
     */
    private boolean isOpen;
    private String productId;
    private String ruleCode;
    private String ruleVer;

    public String getAnchorId() {
        return this.anchorId;
    }

    public List<ShelvesGroupGoodsReq> getGoods() {
        return this.goods;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGroupBuyNo() {
        return this.groupBuyNo;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getRuleCode() {
        return this.ruleCode;
    }

    public String getRuleVer() {
        return this.ruleVer;
    }

    /**
     * The boolean getter is named isIsOpen and pairs with setIsOpen.
     */
    public boolean isIsOpen() {
        return this.isOpen;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setGoods(List<ShelvesGroupGoodsReq> goods) {
        this.goods = goods;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupBuyNo(String groupBuyNo) {
        this.groupBuyNo = groupBuyNo;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleVer(String ruleVer) {
        this.ruleVer = ruleVer;
    }
}
