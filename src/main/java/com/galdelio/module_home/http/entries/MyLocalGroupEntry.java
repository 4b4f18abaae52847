/*
 * Carries one record of user, guild and commission details as eighteen string fields, each with a
 * plain getter and setter and no other behaviour. Every value stays text, including ids, amounts,
 * commissions and the day count. The class never parses, checks or derives anything, so conversion
 * and null handling fall to whoever reads it. Implementing Serializable lets instances pass
 * through Java serialization with all fields carried along.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Any
 * change to the fields makes earlier serialized copies fail to deserialize.
 */
public class MyLocalGroupEntry implements Serializable {

    private String createTime;
    private String createUser;
    /**
     * expiryDateDays is text, so a caller needing a number must parse it. For example,
     * Integer.parseInt("30") gives 30, while a null or empty value throws NumberFormatException.
     */
    private String expiryDateDays;
    private String guildGiftCommission;
    private String guildLevelId;
    private String guildName;
    private String id;
    private String levelName;
    private String liveCommission;
    /**
     * liveSellGoodsIncome, payAmount and the commission fields are strings, so a value like
     * "12.50" keeps its exact text. new BigDecimal("12.50") preserves both decimal places, whereas
     * parsing to double can introduce binary rounding in later arithmetic.
     */
    private String liveSellGoodsIncome;
    /**
     * memberType is free text; no set of allowed values is enforced here.
     */
    private String memberType;
    private String mobile;
    private String openTime;
    private String payAmount;
    private String platformGiftCommission;
    private String updateTime;
    private String userId;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getExpiryDateDays() {
        return expiryDateDays;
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

    public String getOpenTime() {
        return openTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPlatformGiftCommission() {
        return platformGiftCommission;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setExpiryDateDays(String expiryDateDays) {
        this.expiryDateDays = expiryDateDays;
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

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPlatformGiftCommission(String platformGiftCommission) {
        this.platformGiftCommission = platformGiftCommission;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
