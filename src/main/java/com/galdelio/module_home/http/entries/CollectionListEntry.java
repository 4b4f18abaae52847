/*
 * Models a collection list in three nested levels: the outer object holds a list of ContentBean
 * rows, each row points to one EntityBean, and that entity points to one UserInfoBean. A reader
 * walks content, then entity, then userInfo, and any link can be null if it was never set, so each
 * step needs its own check. None of the classes computes anything; they only store values through
 * getters and setters.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class shape, and a field change breaks reading copies serialized before it.
 */
public class CollectionListEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    /**
     * The nested classes are static, so they hold no hidden reference to an outer instance and can
     * be created and serialized alone; a non-static inner class would carry the outer object with
     * it.
     */
    public static class ContentBean implements Serializable {
        private String activityName;
        private String anyway;
        private String attributesId;
        private String cityName;
        private String createTime;
        /**
         * entity is the only non-String member of a row; the other ten fields are Strings,
         * including createTime and sequence, so ordering rows by them with compareTo is text
         * order, where "10" sorts before "9".
         */
        private EntityBean entity;
        private String id;
        private String labelCategory;
        private String newsId;
        private String sequence;
        private String userId;
        public String getActivityName() { return activityName; }
        public void setActivityName(String activityName) { this.activityName = activityName; }
        public String getAnyway() { return anyway; }
        public void setAnyway(String anyway) { this.anyway = anyway; }
        public String getAttributesId() { return attributesId; }
        public void setAttributesId(String attributesId) { this.attributesId = attributesId; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public EntityBean getEntity() { return entity; }
        public void setEntity(EntityBean entity) { this.entity = entity; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLabelCategory() { return labelCategory; }
        public void setLabelCategory(String labelCategory) { this.labelCategory = labelCategory; }
        public String getNewsId() { return newsId; }
        public void setNewsId(String newsId) { this.newsId = newsId; }
        public String getSequence() { return sequence; }
        public void setSequence(String sequence) { this.sequence = sequence; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
    }

    /** The collected article or video. */
    public static class EntityBean implements Serializable {
        private String title;
        private String cover;
        private String content;
        private String duration;
        /**
         * timesWatched, numberOfComments and likes are Strings; to add or compare counts, parse
         * them first, as Long.parseLong("1200") gives 1200 while null throws
         * NumberFormatException.
         */
        private String timesWatched;
        private String numberOfComments;
        private String likes;
        /**
         * ifLike and ifFavorites are primitive booleans, so they default to false when never set.
         */
        private boolean ifLike;
        private boolean ifFavorites;
        private UserInfoBean userInfo;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getDuration() { return duration; }
        public void setDuration(String duration) { this.duration = duration; }
        public String getTimesWatched() { return timesWatched; }
        public void setTimesWatched(String timesWatched) { this.timesWatched = timesWatched; }
        public String getNumberOfComments() { return numberOfComments; }
        public void setNumberOfComments(String numberOfComments) { this.numberOfComments = numberOfComments; }
        public String getLikes() { return likes; }
        public void setLikes(String likes) { this.likes = likes; }
        public boolean isIfLike() { return ifLike; }
        public void setIfLike(boolean ifLike) { this.ifLike = ifLike; }
        public boolean isIfFavorites() { return ifFavorites; }
        public void setIfFavorites(boolean ifFavorites) { this.ifFavorites = ifFavorites; }
        public UserInfoBean getUserInfo() { return userInfo; }
        public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
    }

    /**
     * Only userName and avatar are kept for the user attached to an entity.
     */
    public static class UserInfoBean implements Serializable {
        private String userName;
        private String avatar;
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
    }
}
