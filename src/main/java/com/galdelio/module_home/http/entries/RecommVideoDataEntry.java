/*
 * Describes one recommended post as plain properties, with a nested UserInfoBean for the author's
 * avatar, id and name. Every member is a field with a matching getter and setter and no logic, so
 * values are whatever the caller or a mapping step stored. Unset references read as null, the two
 * booleans as false and the two timestamps as 0. The class extends BaseRequestBody, so an instance
 * can be passed wherever that type is expected.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;

public class RecommVideoDataEntry extends BaseRequestBody {

    private String anyway;
    private String approvalStatus;
    private String content;
    private String cover;
    /**
     * createTime and updateTime are long here, while the fields of the same names in
     * RecommendHotEntry.SmallVideoBean are String, so values can't be copied between the two
     * without conversion.
     */
    private long createTime;
    private String createUser;
    /**
     * These primitive flags read false when never set, so "not followed" and "no value supplied"
     * look the same.
     */
    private boolean ifFollow;
    private boolean ifLike;
    private String id;
    /**
     * likes, noLikes, timesWatched, numberOfComments and favorites are all held as String, so a
     * caller doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String likes;
    private String newId;
    private String newsSource;
    private String newsType;
    private String noLikes;
    private String status;
    private String timesWatched;
    private String title;
    private long updateTime;
    private String updateUser;
    private String numberOfComments;
    private String favorites;
    /**
     * Author details live in a separate nested object that stays null until setUserInfo is called,
     * so readers must null-check before calling its getters.
     */
    private UserInfoBean userInfo;

    public String getAnyway() {
        return anyway;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public boolean isIfFollow() {
        return ifFollow;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public String getId() {
        return id;
    }

    public String getLikes() {
        return likes;
    }

    public String getNewId() {
        return newId;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNoLikes() {
        return noLikes;
    }

    public String getStatus() {
        return status;
    }

    public String getTimesWatched() {
        return timesWatched;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public String getFavorites() {
        return favorites;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNoLikes(String noLikes) {
        this.noLikes = noLikes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimesWatched(String timesWatched) {
        this.timesWatched = timesWatched;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    /**
     * Stores the given reference as is, so later changes to that UserInfoBean object are seen
     * through getUserInfo.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Unlike the outer class, this nested holder implements Serializable, so it can go through
     * Java serialization on its own, and its three fields are all String. It is a separate type
     * from RecommendHotEntry.SmallVideoBean.UserInfoBean, which also carries txtMotto, so the two
     * can't be assigned to each other.
     */
    public static class UserInfoBean implements Serializable {

        private String avatar;
        private String userId;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
