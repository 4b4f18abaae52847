/*
 * Holds a guild record for a user: founder, level, commission figures, payment amount, member type
 * and the user's contact fields. It implements Serializable and has only a private field per value
 * with a plain getter and setter. There is no shared state beyond the instance and no required
 * call order.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

/**
 *
 * 公会信息类
 *
 */
public class GuildByUserIdEntry implements Serializable {

    /**
     * createTime, openTime and updateTime are longs and default to 0 when never set. This class
     * does no conversion to or from other time forms, so an unset time cannot be told apart from
     * an explicitly stored 0.
     */
    private long createTime;
    private String createUser;
    /**
     * expiryDateDays is a String, so any numeric use, such as adding "30" to a date, needs the
     * caller to parse it first; a null or non-numeric value would then fail at that parse.
     */
    private String expiryDateDays;
    private String guildFounderId;
    /**
     * The commission, income and payment fields are all Strings. This class does no arithmetic on
     * them, so rounding and decimal handling belong entirely to the code that parses them.
     */
    private String guildGiftCommission;
    private String guildLevelId;
    private String guildName;
    private String id;
    private String levelName;
    private String liveCommission;
    private String liveSellGoodsIncome;
    /**
     * Apart from the time fields, memberType is the only primitive, so it reads 0 when unset while
     * every String field reads null.
     */
    private int memberType;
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

    public int getMemberType() {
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

    public void setMemberType(int memberType) {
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
