/*
 * Holds one video item with its counters, flags, audit fields and a nested UserInfoBean for the
 * poster. Reads and writes are direct field access, with nothing derived. The like, comment,
 * favourite and watch counts are Strings, the two flags are booleans and the create and update
 * times are longs. Callers reach the poster's details through getUserInfo, which returns null
 * until it is set.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;

/**
 * Unset booleans read as false and unset longs as 0. A missing ifLike is therefore
 * indistinguishable from an explicit false, and a createTime of 0 may only mean the value was
 * never set.
 */
public class VideoDataEntry extends BaseRequestBody {
    private String sequence;
    private String newId;
    private String title;
    private String content;
    private String newsType;
    private String newsSource;
    private String duration;
    private String cover;
    /**
     * likes, noLikes, numberOfComments, favorites and timesWatched are text. To add one like, a
     * caller must parse "41" to 41, add 1 and write "42" back through setLikes, handling null or
     * non-numeric text itself.
     */
    private String likes;
    private String noLikes;
    private String numberOfComments;
    private String favorites;
    private String timesWatched;
    private String anyway;
    private String approvalStatus;
    private String status;
    private String id;
    /**
     * The flags are independent state: flipping ifLike here does not touch likes. A caller must
     * update both to keep them consistent.
     */
    private boolean ifLike;
    private boolean ifFollow;
    private long createTime;
    private String createUser;
    private long updateTime;
    private String updateUser;
    /**
     * Held by reference, so a caller editing the object returned by getUserInfo changes this
     * entry's poster data.
     */
    private UserInfoBean userInfo;

    public String getSequence() {
        return sequence;
    }

    public String getNewId() {
        return newId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getDuration() {
        return duration;
    }

    public String getCover() {
        return cover;
    }

    public String getLikes() {
        return likes;
    }

    public String getNoLikes() {
        return noLikes;
    }

    public String getNumberOfComments() {
        return numberOfComments;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getTimesWatched() {
        return timesWatched;
    }

    public String getAnyway() {
        return anyway;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public boolean isIfFollow() {
        return ifFollow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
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

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setNoLikes(String noLikes) {
        this.noLikes = noLikes;
    }

    public void setNumberOfComments(String numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setTimesWatched(String timesWatched) {
        this.timesWatched = timesWatched;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public void setIfFollow(boolean ifFollow) {
        this.ifFollow = ifFollow;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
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
     * Serializable with three String fields and no declared serialVersionUID. Its getter is
     * spelled getUsername, so code written against getUserName on the other entries will not
     * compile against this bean.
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
