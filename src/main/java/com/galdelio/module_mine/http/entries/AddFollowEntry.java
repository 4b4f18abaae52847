/*
 * Carries personal and shop details, a likedId target, referrer details and audit fields as one
 * object that extends BaseRequestBody. Each field has a plain getter and setter with no checks or
 * conversions, so whatever a caller sets is exactly what later code reads back. Identifier types
 * are mixed: id, userId and referrerGuildId are ints, while likedId and referrerUserId are
 * Strings. Matching one kind against the other therefore needs an explicit conversion, such as
 * Integer.parseInt, which throws on text that isn't a whole number.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AddFollowEntry extends BaseRequestBody {

    private long createTime;
    private String createUser;
    private int id;
    private String idCard;
    /**
     * Stored as text rather than a boolean, so any string is accepted. Code that tests it has to
     * compare the exact text with equals, and a null here means the setter was never called.
     */
    private String ifSpecialAttention;
    /**
     * A long like createTime and updateTime, with no unit or conversion applied here. Reads as 0
     * until set.
     */
    private long indate;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are accepted as they are. It
     * reads 0 until set.
     */
    private int isDel;
    private String likedId;
    private String name;
    private String permitUrl;
    private String phoneNum;
    /**
     * This referrer id is an int, but referrerUserId below is a String, so the two referrer
     * identifiers are not interchangeable without conversion.
     */
    private int referrerGuildId;
    private String referrerGuildname;
    private String referrerPhone;
    private String referrerUserId;
    private String referrerUsername;
    private String shopName;
    private String type;
    private long updateTime;
    private String updateUser;
    private int userId;

    /**
     * Returns 0 if setCreateTime was never called; a real value of 0 looks the same.
     */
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

    /**
     * String getters in this class return null until their setter is called; no empty-string
     * default is applied.
     */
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
