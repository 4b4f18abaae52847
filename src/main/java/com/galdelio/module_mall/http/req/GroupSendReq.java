/*
 * Request body with eight string fields, each pinned to a JSON key by @SerializedName. Values go
 * in through setters and come back out of getters unchanged. Because the key is fixed by the
 * annotation, renaming a Java field here does not alter the key unless the annotation value is
 * changed too.
 */
package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class GroupSendReq extends BaseRequestBody {

    /**
     * anchorId and liveId are kept as Strings, so numeric ids from elsewhere must be converted
     * before being set.
     */
    @SerializedName("anchorId")
    private String anchorId;
    /**
     * goodsId and productId below are distinct keys; setting one does not fill the other.
     */
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("groupSource")
    private String groupSource;
    @SerializedName("liveId")
    private String liveId;
    @SerializedName("productId")
    private String productId;
    /**
     * ruleCode, ruleType and ruleVer are opaque strings; no relation among the three is checked
     * here, so callers must set them consistently themselves.
     */
    @SerializedName("ruleCode")
    private String ruleCode;
    @SerializedName("ruleType")
    private String ruleType;
    @SerializedName("ruleVer")
    private String ruleVer;

    public String getAnchorId() {
        return anchorId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGroupSource() {
        return groupSource;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getRuleVer() {
        return ruleVer;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupSource(String groupSource) {
        this.groupSource = groupSource;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setRuleVer(String ruleVer) {
        this.ruleVer = ruleVer;
    }
}
