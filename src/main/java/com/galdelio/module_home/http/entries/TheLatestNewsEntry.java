/*
 * Holds one page of posts: a total and a list of ContentBean. Each ContentBean carries the post's
 * fields, a nested UserInfoBean and a list of group objects of the type declared in
 * PostArticleReq. Data moves only through getters and setters. Nothing validates or derives a
 * value, and getters return the stored references rather than copies, so changing a returned list
 * changes this entry. ContentBean and UserInfoBean are static nested, so each can be built on its
 * own.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_base.http.req.PostArticleReq;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the latest posts of followed users (home/personal/getTheLatestNews). content of a post
 * is its text or, for a video, the video URL; pictures are the image URLs.
 */
public class TheLatestNewsEntry implements Serializable {
    /**
     * Kept apart from content; nothing here ties total to content.size().
     */
    private int total;
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<ContentBean> content;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }

    public static class ContentBean implements Serializable {
        /**
         * id and newId are two independent String ids; nothing here relates them, so callers must
         * pick the one their request expects.
         */
        private String id;
        private String newId;
        private String newsType;
        private String anyway;
        private String title;
        private String content;
        private String cover;
        /**
         * Null until set; null and an empty list are both possible and differ, so check both
         * before indexing, for example before pictures.get(0).
         */
        private List<String> pictures;
        private String label;
        private String labelCategory;
        private String attributesId;
        private String cityName;
        private String activityName;
        /**
         * duration and the count fields below (likes, favorites, numberOfComments, timesWatched)
         * are Strings. Any arithmetic on them, such as adding one to likes, needs parsing and
         * fails on null or non-numeric text.
         */
        private String duration;
        private String likes;
        private String favorites;
        private String numberOfComments;
        private String timesWatched;
        /**
         * A primitive long, so an unset value reads 0 rather than null; unlike the String counts,
         * it can be compared numerically.
         */
        private long createTime;
        /**
         * Both flags default to false when never set.
         */
        private boolean ifFollow;
        private boolean ifLike;
        /**
         * Reuses the group type from PostArticleReq, so this response shares that class with the
         * request, and any change to it affects both.
         */
        private List<PostArticleReq.localGroupParam> groups;
        /**
         * Null until set; read getUserInfo() with a null check before touching its fields.
         */
        private UserInfoBean userInfo;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getNewId() { return newId; }
        public void setNewId(String newId) { this.newId = newId; }
        public String getNewsType() { return newsType; }
        public void setNewsType(String newsType) { this.newsType = newsType; }
        public String getAnyway() { return anyway; }
        public void setAnyway(String anyway) { this.anyway = anyway; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public List<String> getPictures() { return pictures; }
        public void setPictures(List<String> pictures) { this.pictures = pictures; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getLabelCategory() { return labelCategory; }
        public void setLabelCategory(String labelCategory) { this.labelCategory = labelCategory; }
        public String getAttributesId() { return attributesId; }
        public void setAttributesId(String attributesId) { this.attributesId = attributesId; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public String getActivityName() { return activityName; }
        public void setActivityName(String activityName) { this.activityName = activityName; }
        public String getDuration() { return duration; }
        public void setDuration(String duration) { this.duration = duration; }
        public String getLikes() { return likes; }
        public void setLikes(String likes) { this.likes = likes; }
        public String getFavorites() { return favorites; }
        public void setFavorites(String favorites) { this.favorites = favorites; }
        public String getNumberOfComments() { return numberOfComments; }
        public void setNumberOfComments(String numberOfComments) { this.numberOfComments = numberOfComments; }
        public String getTimesWatched() { return timesWatched; }
        public void setTimesWatched(String timesWatched) { this.timesWatched = timesWatched; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public boolean isIfFollow() { return ifFollow; }
        public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
        public boolean isIfLike() { return ifLike; }
        public void setIfLike(boolean ifLike) { this.ifLike = ifLike; }
        public List<PostArticleReq.localGroupParam> getGroups() { return groups; }
        public void setGroups(List<PostArticleReq.localGroupParam> groups) { this.groups = groups; }
        public UserInfoBean getUserInfo() { return userInfo; }
        public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
    }

    public static class UserInfoBean implements Serializable {
        /**
         * An int here, while SearchUserEntry keeps userId as a String, so comparing the two needs
         * a conversion; an unset value reads 0.
         */
        private int userId;
        private String username;
        private String avatar;

        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
    }
}
