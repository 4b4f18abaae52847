package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class TheLatestNewsEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public static class ContentBean implements Serializable {
        private String activityName;
        private String anyway;
        private String attributesId;
        private String cityName;
        private List<ContentBean> content;
        private String cover;
        private String createTime;
        private String duration;
        private String favorites;
        private String groups;
        private String id;
        private String label;
        private String labelCategory;
        private String likes;
        private String newId;
        private String newsType;
        private String numberOfComments;
        private String pictures;
        private List<String> timesWatched;
        private String title;
        private String userInfo;
        private boolean ifFollow;
        private boolean ifLike;
        public String getActivityName() { return activityName; }
        public void setActivityName(String activityName) { this.activityName = activityName; }
        public String getAnyway() { return anyway; }
        public void setAnyway(String anyway) { this.anyway = anyway; }
        public String getAttributesId() { return attributesId; }
        public void setAttributesId(String attributesId) { this.attributesId = attributesId; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getDuration() { return duration; }
        public void setDuration(String duration) { this.duration = duration; }
        public String getFavorites() { return favorites; }
        public void setFavorites(String favorites) { this.favorites = favorites; }
        public String getGroups() { return groups; }
        public void setGroups(String groups) { this.groups = groups; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getLabelCategory() { return labelCategory; }
        public void setLabelCategory(String labelCategory) { this.labelCategory = labelCategory; }
        public String getLikes() { return likes; }
        public void setLikes(String likes) { this.likes = likes; }
        public String getNewId() { return newId; }
        public void setNewId(String newId) { this.newId = newId; }
        public String getNewsType() { return newsType; }
        public void setNewsType(String newsType) { this.newsType = newsType; }
        public String getNumberOfComments() { return numberOfComments; }
        public void setNumberOfComments(String numberOfComments) { this.numberOfComments = numberOfComments; }
        public String getPictures() { return pictures; }
        public void setPictures(String pictures) { this.pictures = pictures; }
        public List<String> getTimesWatched() { return timesWatched; }
        public void setTimesWatched(List<String> timesWatched) { this.timesWatched = timesWatched; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getUserInfo() { return userInfo; }
        public void setUserInfo(String userInfo) { this.userInfo = userInfo; }
        public boolean isIfFollow() { return ifFollow; }
        public void setIfFollow(boolean ifFollow) { this.ifFollow = ifFollow; }
        public boolean isIfLike() { return ifLike; }
        public void setIfLike(boolean ifLike) { this.ifLike = ifLike; }
    }
}
