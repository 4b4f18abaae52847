/*
 * Data holders for a page of the home top section: one list of records, each carrying ids, a
 * cover, type strings and an optional detail with author info. Every class here implements
 * Serializable, so the whole tree can be put in an Intent or Bundle. The getters return the stored
 * objects themselves, not copies.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** A page of the home top section (top/appPage): entries pointing at articles, videos, lessons or adverts. */
public class AppPageEntry implements Serializable {
    /**
     * Null until setRecords is called; no empty list is created by default.
     */
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }
    public void setRecords(List<RecordsBean> records) { this.records = records; }
    /**
     * Static, so records can be created without an AppPageEntry instance. It is Serializable
     * because Java serialization writes each element of the outer list.
     */
    public static class RecordsBean implements Serializable {
        private String contentId;
        private String coverUrl;
        private DataDetailBean dataDetail;
        private String dataType;
        private String id;
        private String lessonId;
        /**
         * type and dataType are kept as raw strings; what their values mean is decided by the code
         * that reads them.
         */
        private String type;
        public String getContentId() { return contentId; }
        public void setContentId(String contentId) { this.contentId = contentId; }
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        public DataDetailBean getDataDetail() { return dataDetail; }
        public void setDataDetail(DataDetailBean dataDetail) { this.dataDetail = dataDetail; }
        public String getDataType() { return dataType; }
        public void setDataType(String dataType) { this.dataType = dataType; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLessonId() { return lessonId; }
        public void setLessonId(String lessonId) { this.lessonId = lessonId; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }

    /** The article/video/advert an entry points at. */
    public static class DataDetailBean implements Serializable {
        private String newId;
        private String title;
        private String link;
        private String cover;
        private String advertiseCover;
        /**
         * Counts are held as strings, so numeric use needs parsing.
         */
        private String favorites;
        private String timesWatched;
        /**
         * The only numeric field; it reads 0 when unset.
         */
        private long createTime;
        /**
         * The nested author object is Serializable too, so the detail can be serialized with it.
         */
        private UserInfoBean userInfo;
        public String getNewId() { return newId; }
        public void setNewId(String newId) { this.newId = newId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public String getAdvertiseCover() { return advertiseCover; }
        public void setAdvertiseCover(String advertiseCover) { this.advertiseCover = advertiseCover; }
        public String getFavorites() { return favorites; }
        public void setFavorites(String favorites) { this.favorites = favorites; }
        public String getTimesWatched() { return timesWatched; }
        public void setTimesWatched(String timesWatched) { this.timesWatched = timesWatched; }
        public long getCreateTime() { return createTime; }
        public void setCreateTime(long createTime) { this.createTime = createTime; }
        public UserInfoBean getUserInfo() { return userInfo; }
        public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
    }

    /**
     * Held by DataDetailBean.userInfo; static and Serializable like the other beans.
     */
    public static class UserInfoBean implements Serializable {
        private String username;
        private String avatar;
        private String medalUrl;
        public String getUsername() { return username; }
        public void setUsername(String username) { this.username = username; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getMedalUrl() { return medalUrl; }
        public void setMedalUrl(String medalUrl) { this.medalUrl = medalUrl; }
    }
}
