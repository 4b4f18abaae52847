/*
 * Carries one guild record as plain properties with no logic: identifiers, names, a level,
 * commission and amount fields, and timestamps, each readable and writable on its own. createTime,
 * openTime and updateTime are long. Every other value, including the amounts and the day count, is
 * stored as text, so arithmetic or comparison on them needs parsing first. The class implements
 * Serializable without a declared serialVersionUID, so changing its fields breaks reading back
 * older serialized copies.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * Unset string fields stay null and unset long fields stay 0, so a zero openTime can also mean the
 * value was never supplied.
 */
public class GuildByUserIdEntry implements Serializable {

    private long createTime;
    private String createUser;
    /**
     * expiryDateDays is text: for "30", Integer.parseInt returns 30, but a value such as "30.5" or
     * null throws NumberFormatException, so parse defensively.
     */
    private String expiryDateDays;
    private String guildFounderId;
    /**
     * The commission and amount strings are kept exactly as given; for decimal text such as
     * "12.30", new BigDecimal(...) keeps every digit, while Double.parseDouble rounds to the
     * nearest binary value.
     */
    private String guildGiftCommission;
    private String guildLevelId;
    private String guildName;
    /**
     * id and userId are separate fields; setting one never fills the other.
     */
    private String id;
    private String levelName;
    private String liveCommission;
    private String liveSellGoodsIncome;
    private String memberType;
    private String mobile;
    private long openTime;
    private String payAmount;
    private String platformGiftCommission;
    private long updateTime;
    private String userId;
    private String userName;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getExpiryDateDays() {
        return expiryDateDays;
    }

    public String getGuildFounderId() {
        return guildFounderId;
    }

    public String getGuildGiftCommission() {
        return guildGiftCommission;
    }

    public String getGuildLevelId() {
        return guildLevelId;
    }

    public String getGuildName() {
        return guildName;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLiveCommission() {
        return liveCommission;
    }

    public String getLiveSellGoodsIncome() {
        return liveSellGoodsIncome;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPlatformGiftCommission() {
        return platformGiftCommission;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setExpiryDateDays(String expiryDateDays) {
        this.expiryDateDays = expiryDateDays;
    }

    public void setGuildFounderId(String guildFounderId) {
        this.guildFounderId = guildFounderId;
    }

    public void setGuildGiftCommission(String guildGiftCommission) {
        this.guildGiftCommission = guildGiftCommission;
    }

    public void setGuildLevelId(String guildLevelId) {
        this.guildLevelId = guildLevelId;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLiveCommission(String liveCommission) {
        this.liveCommission = liveCommission;
    }

    public void setLiveSellGoodsIncome(String liveSellGoodsIncome) {
        this.liveSellGoodsIncome = liveSellGoodsIncome;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPlatformGiftCommission(String platformGiftCommission) {
        this.platformGiftCommission = platformGiftCommission;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
