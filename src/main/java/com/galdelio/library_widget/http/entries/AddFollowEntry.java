/*
 * Carries the fields of a follow record as a request body: it extends BaseRequestBody and adds
 * only private fields with matching getters and setters. Each accessor reads or writes its field
 * directly, with no validation, trimming or defaulting, so the object holds exactly what the
 * caller set. Fields left unset keep Java defaults: 0 for id, isDel, referrerGuildId, userId and
 * the three long times, and null for every String.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AddFollowEntry extends BaseRequestBody {

    /**
     * createTime, indate and updateTime are primitive long, so 0 is the only way this object can
     * show that a time was never set.
     */
    private long createTime;
    private String createUser;
    /** id */
    private int id;
    /** 身份证号码 */
    private String idCard;
    /** 是否特别关注 */
    private String ifSpecialAttention;
    private long indate;
    /** 是否删除 */
    private int isDel;
    private String likedId;
    /** 用户名称 */
    private String name;
    /** 许可证地址 */
    private String permitUrl;
    /** 手机号 */
    private String phoneNum;
    /**
     * referrerGuildId is an int while the other referrer fields are Strings; its default of 0
     * cannot be told apart from a real id of 0.
     */
    private int referrerGuildId;
    private String referrerGuildname;
    private String referrerPhone;
    /** 推荐人id */
    private String referrerUserId;
    private String referrerUsername;
    /** 商店名称 */
    private String shopName;
    /** 类型 */
    private String type;
    private long updateTime;
    private String updateUser;
    /** 用户id */
    private int userId;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIfSpecialAttention() {
        return ifSpecialAttention;
    }

    public long getIndate() {
        return indate;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getName() {
        return name;
    }

    public String getPermitUrl() {
        return permitUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getReferrerGuildId() {
        return referrerGuildId;
    }

    public String getReferrerGuildname() {
        return referrerGuildname;
    }

    public String getReferrerPhone() {
        return referrerPhone;
    }

    public String getReferrerUserId() {
        return referrerUserId;
    }

    public String getReferrerUsername() {
        return referrerUsername;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIfSpecialAttention(String ifSpecialAttention) {
        this.ifSpecialAttention = ifSpecialAttention;
    }

    public void setIndate(long indate) {
        this.indate = indate;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermitUrl(String permitUrl) {
        this.permitUrl = permitUrl;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setReferrerGuildId(int referrerGuildId) {
        this.referrerGuildId = referrerGuildId;
    }

    public void setReferrerGuildname(String referrerGuildname) {
        this.referrerGuildname = referrerGuildname;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public void setReferrerUserId(String referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    public void setReferrerUsername(String referrerUsername) {
        this.referrerUsername = referrerUsername;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
