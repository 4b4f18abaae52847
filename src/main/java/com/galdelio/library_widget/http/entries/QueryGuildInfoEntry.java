/*
 * Holds one guild's profile: name, level id, owner user data, commission and income figures,
 * payment amount, and open, create and update times. Every field is a String stored and returned
 * unchanged by its accessor pair, with no conversion or checks. The class extends BaseRequestBody,
 * so it also carries whatever that base type declares.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Extending BaseRequestBody lets an instance be passed wherever that type is expected, while the
 * guild fields below are declared only here.
 */
public class QueryGuildInfoEntry extends BaseRequestBody {
    /**
     * No constructor or initializer assigns these fields, so each reads null until its setter
     * runs.
     */
    private String createTime;
    private String createUser;
    /**
     * Commission, income and payment values are held as text; arithmetic on them needs parsing,
     * for example new BigDecimal("12.50") keeps both decimals exactly, which a double cannot
     * always do.
     */
    private String guildGiftCommission;
    private String guildLevelId;
    private String guildName;
    private String id;
    private String liveCommission;
    private String liveSellGoodsIncome;
    private String mobile;
    /**
     * openTime, createTime and updateTime are plain strings, so ordering them as text matches time
     * order only when every value uses the same fixed-width format.
     */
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

    public String getLiveCommission() {
        return liveCommission;
    }

    public String getLiveSellGoodsIncome() {
        return liveSellGoodsIncome;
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

    public void setLiveCommission(String liveCommission) {
        this.liveCommission = liveCommission;
    }

    public void setLiveSellGoodsIncome(String liveSellGoodsIncome) {
        this.liveSellGoodsIncome = liveSellGoodsIncome;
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
