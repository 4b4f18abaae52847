package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * The group-buy rules of a goods spec (home/spellGroup/groupBookingRule): the goods card (name,
 * spec, picture, price and group price) and one rule per group size.
 */
public class GroupRuleEntry implements Serializable {
    private String productName;
    private String specgroupName;
    private String imgUrl;
    private String price;
    private String groupPrice;
    private List<RuleInfosDTO> ruleInfos;

    public String getProductName() { return productName; }
    public String getSpecgroupName() { return specgroupName; }
    public String getImgUrl() { return imgUrl; }
    public String getPrice() { return price; }
    public String getGroupPrice() { return groupPrice; }
    public List<RuleInfosDTO> getRuleInfos() { return ruleInfos; }

    public static class RuleInfosDTO implements Serializable {
        private String ruleCode;
        private String ruleVer;
        private String groupNum;

        public String getRuleCode() { return ruleCode; }
        public String getRuleVer() { return ruleVer; }
        public String getGroupNum() { return groupNum; }
    }
}
