/*
 * Holds a user's public profile: avatar, display name, id, three boolean flags, and counters and
 * texts for the profile page. Only avatar, name, userId and the three flags have getters; every
 * other field has a setter alone. It implements Serializable, so an instance can be passed whole
 * through Java serialization.
 */
package com.galdelio.library_widget.model;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {
    private String avatar;
    private String name;
    private String userId;
    /**
     * All three flags default to false, so a profile built without setting them reads false for
     * each.
     */
    private boolean blueV;
    private boolean ifFollow;
    private boolean ifLive;
    private String age;
    private String backgroundPicture;
    private String collectNum;
    private String enterprise;
    /**
     * followNum is a long while likes, numberOfFans and collectNum are Strings, so code moving
     * counts between them must convert, e.g. String.valueOf(followNum).
     */
    private long followNum;
    private String guildId;
    private String isAuthentication;
    private String likes;
    private String medalUrl;
    private String mobileBelongCity;
    private String numberOfFans;
    private String sex;
    private String shequtuanzhang;
    private String shopId;
    private String synopsis;
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isBlueV() { return blueV; }
    public void setBlueV(boolean blueV) { this.blueV = blueV; }
    /**
     * isIfFollow only returns the stored flag; nothing in this class changes it, so the caller
     * must call setIfFollow whenever the follow state changes.
     */
    public boolean isIfFollow() { return ifFollow; }
    public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
    public boolean isIfLive() { return ifLive; }
    public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
    public void setAge(String age) { this.age = age; }
    public void setBackgroundPicture(String backgroundPicture) { this.backgroundPicture = backgroundPicture; }
    public void setCollectNum(String collectNum) { this.collectNum = collectNum; }
    public void setEnterprise(String enterprise) { this.enterprise = enterprise; }
    public void setFollowNum(long followNum) { this.followNum = followNum; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public void setIsAuthentication(String isAuthentication) { this.isAuthentication = isAuthentication; }
    public void setLikes(String likes) { this.likes = likes; }
    public void setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; }
    public void setMobileBelongCity(String mobileBelongCity) { this.mobileBelongCity = mobileBelongCity; }
    public void setNumberOfFans(String numberOfFans) { this.numberOfFans = numberOfFans; }
    public void setSex(String sex) { this.sex = sex; }
    public void setShequtuanzhang(String shequtuanzhang) { this.shequtuanzhang = shequtuanzhang; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
}
