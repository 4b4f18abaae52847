/*
 * Carries one record of nineteen string fields, covering ids, times, a rate, commissions, earnings
 * and a status, each with a getter and setter and nothing else. Nothing is parsed or validated, so
 * each field reads null until set and then holds whatever text was passed in.
 * MyUnionIsJoinListEntry.RecordsDTO has the same fields plus avatar. The two classes share no
 * type, so moving data between them means copying each field by hand.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Editing
 * the field list breaks reading of copies serialized earlier.
 */
public class MyUnionIsJoinEntry implements Serializable {

    /**
     * anchorRebateRate is text, and no unit or scale is fixed here. Callers must agree on its
     * meaning before computing with it, and must parse it first.
     */
    private String anchorRebateRate;
    private String createTime;
    private String createUser;
    private String guildGiftCommission;
    /**
     * guildRegulatorId, id, userId, createUser and updateUser are all strings. Comparing them
     * needs equals(), since == checks identity rather than content.
     */
    private String guildRegulatorId;
    private String guildSellCommission;
    private String id;
    private String joinTime;
    private String memberType;
    private String mobile;
    /**
     * personalLiveGifeEarnings and personalLiveGifeEarningsQY are independent strings. No code
     * here relates one to the other or to personalLiveSellEarnings.
     */
    private String personalLiveGifeEarnings;
    private String personalLiveGifeEarningsQY;
    private String personalLiveSellEarnings;
    private String platformGiftCommission;
    /**
     * status is a string, so compare it with equals rather than ==. Writing
     * "1".equals(getStatus()) also works when status is still null, where getStatus().equals("1")
     * would throw.
     */
    private String status;
    private String updateTime;
    private String updateUser;
    private String userId;
    private String userName;

    public String getAnchorRebateRate() {
        return anchorRebateRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getGuildGiftCommission() {
        return guildGiftCommission;
    }

    public String getGuildRegulatorId() {
        return guildRegulatorId;
    }

    public String getGuildSellCommission() {
        return guildSellCommission;
    }

    public String getId() {
        return id;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPersonalLiveGifeEarnings() {
        return personalLiveGifeEarnings;
    }

    public String getPersonalLiveGifeEarningsQY() {
        return personalLiveGifeEarningsQY;
    }

    public String getPersonalLiveSellEarnings() {
        return personalLiveSellEarnings;
    }

    public String getPlatformGiftCommission() {
        return platformGiftCommission;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnchorRebateRate(String anchorRebateRate) {
        this.anchorRebateRate = anchorRebateRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setGuildGiftCommission(String guildGiftCommission) {
        this.guildGiftCommission = guildGiftCommission;
    }

    public void setGuildRegulatorId(String guildRegulatorId) {
        this.guildRegulatorId = guildRegulatorId;
    }

    public void setGuildSellCommission(String guildSellCommission) {
        this.guildSellCommission = guildSellCommission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonalLiveGifeEarnings(String personalLiveGifeEarnings) {
        this.personalLiveGifeEarnings = personalLiveGifeEarnings;
    }

    public void setPersonalLiveGifeEarningsQY(String personalLiveGifeEarningsQY) {
        this.personalLiveGifeEarningsQY = personalLiveGifeEarningsQY;
    }

    public void setPersonalLiveSellEarnings(String personalLiveSellEarnings) {
        this.personalLiveSellEarnings = personalLiveSellEarnings;
    }

    public void setPlatformGiftCommission(String platformGiftCommission) {
        this.platformGiftCommission = platformGiftCommission;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
