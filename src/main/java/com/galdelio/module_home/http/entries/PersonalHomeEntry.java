/*
 * Holds one user's profile page as flat fields: Strings for text and ids, longs for the follow,
 * fan and like counts, a boxed Integer for isAuthentication and booleans for flags. Nothing is
 * computed; values go in through setters and come out through getters. No serialVersionUID is
 * declared, so a field change alters the derived one and breaks reading older serialized copies.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class PersonalHomeEntry implements Serializable {
    /**
     * age and sex are Strings, so tests on them use equals, and numeric use of age needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String age;
    private String avatar;
    private String backgroundPicture;
    /**
     * followNum, likes and numberOfFans are longs that default to 0, so a count that was never set
     * and a real zero look the same.
     */
    private long followNum;
    private String guildId;
    /**
     * isAuthentication is boxed and may be null; unboxing it, as in int a = getIsAuthentication(),
     * then throws NullPointerException, so check for null first.
     */
    private Integer isAuthentication;
    private long likes;
    private String medalUrl;
    private String mobileBelongCity;
    private long numberOfFans;
    private String sex;
    private String synopsis;
    private String userId;
    private String userName;
    private String userType;
    /**
     * authorization, ifFollow and ifLive are primitive booleans and default to false when unset.
     */
    private boolean authorization;
    private boolean ifFollow;
    private boolean ifLive;
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getBackgroundPicture() { return backgroundPicture; }
    public void setBackgroundPicture(String backgroundPicture) { this.backgroundPicture = backgroundPicture; }
    public long getFollowNum() { return followNum; }
    public void setFollowNum(long followNum) { this.followNum = followNum; }
    public String getGuildId() { return guildId; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public Integer getIsAuthentication() { return isAuthentication; }
    public void setIsAuthentication(Integer isAuthentication) { this.isAuthentication = isAuthentication; }
    public long getLikes() { return likes; }
    public void setLikes(long likes) { this.likes = likes; }
    public String getMedalUrl() { return medalUrl; }
    public void setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; }
    public String getMobileBelongCity() { return mobileBelongCity; }
    public void setMobileBelongCity(String mobileBelongCity) { this.mobileBelongCity = mobileBelongCity; }
    public long getNumberOfFans() { return numberOfFans; }
    public void setNumberOfFans(long numberOfFans) { this.numberOfFans = numberOfFans; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getSynopsis() { return synopsis; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public boolean isAuthorization() { return authorization; }
    public void setAuthorization(boolean authorization) { this.authorization = authorization; }
    public boolean isIfFollow() { return ifFollow; }
    public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
    public boolean isIfLive() { return ifLive; }
    public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
}
