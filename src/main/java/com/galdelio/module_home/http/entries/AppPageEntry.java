package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class AppPageEntry implements Serializable {
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }
    public static class RecordsBean implements Serializable {
        private String contentId;
        private String coverUrl;
        private String dataDetail;
        private String dataType;
        private String id;
        private String lessonId;
        private String type;
        public String getContentId() { return contentId; }
        public void setContentId(String contentId) { this.contentId = contentId; }
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        public String getDataDetail() { return dataDetail; }
        public void setDataDetail(String dataDetail) { this.dataDetail = dataDetail; }
        public String getDataType() { return dataType; }
        public void setDataType(String dataType) { this.dataType = dataType; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLessonId() { return lessonId; }
        public void setLessonId(String lessonId) { this.lessonId = lessonId; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
