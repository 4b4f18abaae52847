/*
 * Models one page of records as Gson reads it, and LiveDataTmpResp wraps it as the data of a
 * BaseResponse. The outer class carries the paging counters and the records list, each RecordsDTO
 * describes one record, and each of a record's UrlsDTO entries describes one URL. Every field
 * except cumulateMemberNum has a @SerializedName that fixes its JSON key, so those Java fields can
 * be renamed without changing what is read. The two nested classes implement Serializable, so a
 * record can be written with Java serialization together with its URL entries.
 */
package com.galdelio.library_base.http;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveDataEntry extends BaseRequestBody {
    /**
     * Stays null, not an empty list, when the JSON has no records key, so callers must check
     * before iterating.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;
    /**
     * The counters are boxed Integer, so a missing key reads as null. Unboxing one, as in int p =
     * getPages(), then throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("size")
    private Integer size;
    @SerializedName("current")
    private Integer current;
    /**
     * Elements are of unknown type, so Gson fills them with its default shapes (maps for objects,
     * strings, doubles for numbers) rather than a specific class.
     */
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("searchCount")
    private Boolean searchCount;
    /**
     * Taken as sent; nothing here recomputes it from total and size, so the four counters are only
     * as consistent as the payload.
     */
    @SerializedName("pages")
    private Integer pages;

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Includes records, so every RecordsDTO and its UrlsDTO list are printed in full, and a page
     * with many records yields a long string.
     */
    @Override
    public String toString() {
        return "LiveDataEntry{" +
                "records=" + records +
                ", total=" + total +
                ", size=" + size +
                ", current=" + current +
                ", orders=" + orders +
                ", searchCount=" + searchCount +
                ", pages=" + pages +
                '}';
    }

    /**
     * Serializing a record also writes urls, which works only while UrlsDTO stays Serializable and
     * the list set here is itself serializable. A field of a non-serializable type added here
     * would make writing a record throw NotSerializableException. With no serialVersionUID
     * declared, the JVM derives one from the class shape, so adding or removing fields stops
     * earlier serialized records from being read back.
     */
    public static class RecordsDTO implements Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("status")
        private Integer status;
        @SerializedName("mode")
        private Integer mode;
        @SerializedName("type")
        private Integer type;
        @SerializedName("createUser")
        private Integer createUser;
        /**
         * createTime and updateTime are Long values passed through unchanged; no unit or time zone
         * is applied here.
         */
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("studioName")
        private String studioName;
        @SerializedName("studioImage")
        private String studioImage;
        /**
         * anchorId is a String while userId, createUser and updateUser are Integer, so comparing
         * ids across these fields needs a conversion.
         */
        @SerializedName("anchorId")
        private String anchorId;
        @SerializedName("anchorName")
        private String anchorName;
        @SerializedName("anchorImage")
        private String anchorImage;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("chatroomId")
        private Integer chatroomId;
        @SerializedName("title")
        private String title;
        /**
         * Held as text, so arithmetic or sorting by this count needs parsing first; sorting the
         * raw strings puts "10" before "9".
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum;
        @SerializedName("urls")
        private List<UrlsDTO> urls;

        private String cumulateMemberNum;

        public void setId(Integer id) {
            this.id = id;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setChatroomId(Integer chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        /**
         * Stores the given list itself, so later changes by the caller show in this record and in
         * anything serialized from it afterwards.
         */
        public void setUrls(List<UrlsDTO> urls) {
            this.urls = urls;
        }

        public void setCumulateMemberNum(String cumulateMemberNum) {
            this.cumulateMemberNum = cumulateMemberNum;
        }

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getMode() {
            return mode;
        }

        public Integer getType() {
            return type;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getChatroomId() {
            return chatroomId;
        }

        public String getTitle() {
            return title;
        }

        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public List<UrlsDTO> getUrls() {
            return urls;
        }

        public String getCumulateMemberNum() {
            return cumulateMemberNum;
        }

        /**
         * Strings are wrapped in single quotes and numbers are not, so a null studioName prints as
         * 'null' while a null id prints as null.
         */
        @Override
        public String toString() {
            return "RecordsDTO{" +
                    "id=" + id +
                    ", status=" + status +
                    ", mode=" + mode +
                    ", type=" + type +
                    ", createUser=" + createUser +
                    ", createTime=" + createTime +
                    ", updateUser=" + updateUser +
                    ", updateTime=" + updateTime +
                    ", studioName='" + studioName + '\'' +
                    ", studioImage='" + studioImage + '\'' +
                    ", anchorId='" + anchorId + '\'' +
                    ", anchorName='" + anchorName + '\'' +
                    ", anchorImage='" + anchorImage + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", chatroomId=" + chatroomId +
                    ", title='" + title + '\'' +
                    ", onlineMemberNum='" + onlineMemberNum + '\'' +
                    ", urls=" + urls +
                    '}';
        }

        /**
         * One URL entry of a record, with five string fields. urlType, urlFormat and the rest stay
         * raw text, so picking an entry means comparing strings in the caller.
         */
        public static class UrlsDTO implements Serializable {
            @SerializedName("streamSource")
            private String streamSource;
            @SerializedName("urlType")
            private String urlType;
            @SerializedName("url")
            private String url;
            @SerializedName("urlModel")
            private String urlModel;
            @SerializedName("urlFormat")
            private String urlFormat;

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrlType() {
                return urlType;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            /**
             * Every field is quoted, so an absent url shows as url='null'.
             */
            @Override
            public String toString() {
                return "UrlsDTO{" +
                        "streamSource='" + streamSource + '\'' +
                        ", urlType='" + urlType + '\'' +
                        ", url='" + url + '\'' +
                        ", urlModel='" + urlModel + '\'' +
                        ", urlFormat='" + urlFormat + '\'' +
                        '}';
            }
        }
    }
}
