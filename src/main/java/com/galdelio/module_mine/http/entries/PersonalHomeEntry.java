/*
 * Holds a user's profile for a personal home page as plain fields with getters and setters. No
 * field has @SerializedName, so any mapping by reflection uses the field names as keys. The
 * counters likes, followNum and numberOfFans are long and the flags are primitive booleans, so an
 * unset value reads as 0 or false and cannot be told apart from a real zero or false.
 * isAuthentication alone is a nullable Integer.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 个人主页实体类
 * </pre>
 */
public class PersonalHomeEntry implements Serializable {

    /**
     * age is text, not a number, so range checks or sorting by age need parsing first.
     */
    private String age;
    private String backgroundPicture;
    private String introduce;
    private String medalUrl;
    private String mobileBelongCity;
    /**
     * A long holds counts beyond int range without overflow.
     */
    private long numberOfFans;
    private String sex;
    private String synopsis;
    private String userId;
    private String userName;
    private String userType;
    private String guildId;
    /**
     * The primitive boolean getter is named isAuthorization, matching the ifFollow and ifLive
     * getters isIfFollow and isIfLive; bean-style tools derive property names from these getter
     * names.
     */
    private boolean authorization;
    private String avatar;
    private long likes;
    private long followNum;
    private boolean ifFollow;
    /**
     * Integer instead of int, so it stays null when unset and unboxing it then throws
     * NullPointerException.
     */
    private Integer isAuthentication;
    private boolean ifLive;

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    /**
     * Reads false whenever the flag was never set.
     */
    public boolean isIfFollow() {
        return ifFollow;
    }

    /**
     * Changing the follow flag does not adjust numberOfFans or followNum; any count shown next to
     * it must be updated separately.
     */
    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public boolean isAuthorization() {
        return authorization;
    }

    public void setAuthorization(boolean authorization) {
        this.authorization = authorization;
    }

    public String getAge() {
        return age;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public String getMobileBelongCity() {
        return mobileBelongCity;
    }

    public long getNumberOfFans() {
        return numberOfFans;
    }

    public String getSex() {
        return sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setMobileBelongCity(String mobileBelongCity) {
        this.mobileBelongCity = mobileBelongCity;
    }

    public void setNumberOfFans(long numberOfFans) {
        this.numberOfFans = numberOfFans;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns null when no value was set, unlike the primitive counters.
     */
    public Integer getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(Integer isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public boolean isIfLive() {
        return ifLive;
    }

    public void setIfLive(boolean ifLive) {
        this.ifLive = ifLive;
    }
}
