package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/** The group-buy rules of a goods (home/spellGroup/groupBookingRule): one per group size. */
public class GroupRuleEntry implements Serializable {
    private List<RuleInfosDTO> ruleInfos;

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
