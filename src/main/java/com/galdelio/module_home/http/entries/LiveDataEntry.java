/*
 * Maps a JSON object, via Gson's @SerializedName keys, into a list of records plus six other
 * top-level values, each record carrying its own nested list of URL entries. Parsing flows
 * downward: Gson fills the outer object, builds a RecordsDTO per element of "records" and an
 * UrlsDTO per element of each record's "urls". Every field is a boxed type or a reference, so a
 * key missing from the JSON leaves it null rather than zero or false, and callers must null-check
 * before unboxing. No method validates or derives anything; state is only what parsing or the
 * setters store.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also reads fields declared in superclasses, so any fields BaseRequestBody declares are
 * filled in the same parse as these.
 */
public class LiveDataEntry extends BaseRequestBody {

    /**
     * Null when "records" is absent or JSON null, but an empty list for an empty array, so callers
     * iterating it must handle both.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;
    @SerializedName("total")
    private Integer total;
    @SerializedName("size")
    private Integer size;
    @SerializedName("current")
    private Integer current;
    /**
     * The wildcard gives Gson no element class, so elements come out as generic values: JSON
     * objects as maps, numbers as Double, strings as String.
     */
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("pages")
    private Integer pages;

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this object.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Keeps the passed reference, so a caller who later modifies that list also changes this
     * object's records.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Nulls print as "null", and records expands through each RecordsDTO.toString, so 20 records
     * with 2 URLs each print 20 record blocks and 40 URL blocks.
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
     * One element of "records". Being static, it holds no reference to an enclosing LiveDataEntry,
     * so it can be built and serialized on its own; Java serialization of it also needs its urls
     * list to be serializable.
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
         * A Long here accepts a JSON number such as 3000000000, which exceeds Integer.MAX_VALUE
         * (2147483647) and would make Gson fail on an Integer field.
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
         * Gson accepts a JSON number for a String field, turning 42 into "42", and accepts a
         * quoted "42" for an Integer field, but a non-numeric string sent for an Integer field
         * such as userId makes the whole parse throw.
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
         * Held as text, so arithmetic needs parsing first, and an empty or non-numeric value would
         * make Integer.parseInt throw.
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum;
        /**
         * Null for a record with no "urls" key and empty for an empty array, so code picking an
         * entry by index needs both a null check and a size check.
         */
        @SerializedName("urls")
        private List<UrlsDTO> urls;

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public Integer getChatroomId() {
            return chatroomId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMode() {
            return mode;
        }

        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public List<UrlsDTO> getUrls() {
            return urls;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setChatroomId(Integer chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMode(Integer mode) {
            this.mode = mode;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public void setUrls(List<UrlsDTO> urls) {
            this.urls = urls;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * String values are wrapped in single quotes and numbers are not, so a null title prints
         * as title='null', indistinguishable from the text "null"; urls prints through
         * List.toString, e.g. urls=[UrlsDTO{...}, UrlsDTO{...}].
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
         * One element of a record's "urls" array, all five values kept as strings exactly as
         * parsed; nothing here checks that url is well-formed or that the other values agree with
         * it.
         */
        public static class UrlsDTO implements Serializable{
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

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            /**
             * Every field is a String, so each value appears in single quotes, nulls included as
             * 'null'.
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
