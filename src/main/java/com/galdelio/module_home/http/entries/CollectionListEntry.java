package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class CollectionListEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public static class ContentBean implements Serializable {
        private String activityName;
        private String anyway;
        private String attributesId;
        private String cityName;
        private String createTime;
        private String entity;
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
        public String getEntity() { return entity; }
        public void setEntity(String entity) { this.entity = entity; }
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
}
