/*
 * Carries one video or news item: text and title, cover and picture list, counters such as likes,
 * favorites, comments and times watched, label and approval values, creator and updater fields,
 * the poster's details in a nested UserInfoBean, and two boolean flags, ifFollow and ifLike. All
 * members are plain storage, and getters return exactly what the setters stored. The nested
 * UserInfoBean implements Serializable on its own, which lets it be serialized apart from the
 * outer object.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseRequestBody, so it can be handed wherever that type is expected.
 */
public class VideoDataEntry extends BaseRequestBody {
    private String activityName;
    private String anyway;
    private String approvalStatus;
    private String attributesId;
    private String cityName;
    private String content;
    private String cover;
    /**
     * createTime and updateTime are longs, so they read 0 until set, while the String fields
     * around them read null.
     */
    private long createTime;
    private String createUser;
    private String duration;
    private String favorites;
    private String id;
    private String label;
    private String labelCategory;
    /**
     * Counters are text; raising the like count means parsing, e.g. "41" becomes 42 and is stored
     * back as "42" through setLikes, and a null value makes Integer.parseInt throw.
     */
    private String likes;
    /**
     * newId is a separate field from id; setting one never changes the other.
     */
    private String newId;
    private String newsSource;
    private String newsType;
    private String noLikes;
    /**
     * numberOfComments and timesWatched are Strings too, so sorting items by them as text puts
     * "100" before "99".
     */
    private String numberOfComments;
    /**
     * Picture list is held by reference; getPictures returns the same list, so changes through it
     * alter this entry, and it stays null until setPictures runs.
     */
    private List<String> pictures;
    private String sequence;
    private String status;
    private String timesWatched;
    private String title;
    private long updateTime;
    private String updateUser;

    /**
     * Null until setUserInfo runs, so reading the avatar or username through it needs a null check
     * first.
     */
    private UserInfoBean userInfo;

    public String getActivityName() {
        return activityName;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public String getCityName() {
        return cityName;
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

    public String getDuration() {
        return duration;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelCategory() {
        return labelCategory;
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

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getSequence() {
        return sequence;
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

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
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

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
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

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Reads a field declared below the methods; Java lets members be used before their textual
     * declaration, and as a primitive it is false until set.
     */
    public boolean isIfFollow() {
        return ifFollow;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    /**
     * Primitive booleans, so an entry that was never set reads false for both rather than null.
     */
    private boolean ifFollow;
    private boolean ifLike;

    /**
     * Poster details attached to the item; all three values are Strings, userId included, and all
     * are null until set.
     */
    public static class UserInfoBean implements Serializable{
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
