/*
 * Holds six optional String values as a request body on top of whatever BaseRequestBody adds; no
 * value is checked, so each getter returns exactly the last value set, or null if its setter was
 * never called.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class FansGroupLevelReq extends BaseRequestBody {
    private String contributionGroup;
    private String contributionUser;
    private String rewardCode;
    private String rewardGroup;
    private String rewardUser;
    /**
     * Kept as a String like every other field here, so a numeric or coded type has to be turned
     * into text by the caller before it is set.
     */
    private String type;

    public String getContributionGroup() {
        return this.contributionGroup;
    }

    public String getContributionUser() {
        return this.contributionUser;
    }

    public String getRewardCode() {
        return this.rewardCode;
    }

    public String getRewardGroup() {
        return this.rewardGroup;
    }

    public String getRewardUser() {
        return this.rewardUser;
    }

    public String getType() {
        return this.type;
    }

    public void setContributionGroup(String contributionGroup) {
        this.contributionGroup = contributionGroup;
    }

    public void setContributionUser(String contributionUser) {
        this.contributionUser = contributionUser;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public void setRewardGroup(String rewardGroup) {
        this.rewardGroup = rewardGroup;
    }

    public void setRewardUser(String rewardUser) {
        this.rewardUser = rewardUser;
    }

    public void setType(String type) {
        this.type = type;
    }
}
