/*
 * Holds one group-buy goods record with plain getters only; its ruleInfos list offers the rule
 * choices, each with its own code, version and flags.
 */
package com.galdelio.module_live.http.entries;
import java.io.Serializable;
import java.util.List;
/** One group-buy goods of an anchor: its goods and product, prices, and the group rules it can run with. */
public class GroupGoodsEntry implements Serializable {
    private String goodsId;
    public String getGoodsId() { return goodsId; }
    private String productId;
    public String getProductId() { return productId; }
    private String productName;
    public String getProductName() { return productName; }
    private String imgUrl;
    public String getImgUrl() { return imgUrl; }
    private String introduction;
    public String getIntroduction() { return introduction; }
    private String specgroupName;
    public String getSpecgroupName() { return specgroupName; }
    /**
     * Numbers and prices in this class are Strings and read null when unset.
     */
    private String groupBuyNo;
    public String getGroupBuyNo() { return groupBuyNo; }
    private String joinOpenNum;
    public String getJoinOpenNum() { return joinOpenNum; }
    private String groupPrice;
    public String getGroupPrice() { return groupPrice; }
    private String price;
    public String getPrice() { return price; }
    /**
     * ruleCode and ruleVer appear both here and on each RuleInfosBean; nothing in this class keeps
     * them equal.
     */
    private String ruleCode;
    public String getRuleCode() { return ruleCode; }
    private String ruleVer;
    public String getRuleVer() { return ruleVer; }
    /**
     * isOpen and isSelect are primitives, so an unset flag reads false; their getters are named
     * isIsOpen and isIsSelect.
     */
    private boolean isOpen;
    public boolean isIsOpen() { return isOpen; }
    private boolean isSelect;
    public boolean isIsSelect() { return isSelect; }
    /**
     * Returned as stored, so it is null when absent and is the same list object the caller then
     * holds.
     */
    private List<RuleInfosBean> ruleInfos;
    public List<RuleInfosBean> getRuleInfos() { return ruleInfos; }
    public static class RuleInfosBean implements Serializable {
        private String groupNum;
        public String getGroupNum() { return groupNum; }
        private String ruleCode;
        public String getRuleCode() { return ruleCode; }
        private String ruleName;
        public String getRuleName() { return ruleName; }
        private String ruleVer;
        public String getRuleVer() { return ruleVer; }
        private boolean isJoin;
        public boolean isIsJoin() { return isJoin; }
        /**
         * Unlike the outer isSelect, this flag is named select, so its getter is plain isSelect.
         */
        private boolean select;
        public boolean isSelect() { return select; }
    }
}
