package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of live-room records, together with the paging counters around it. Every field is a
 * boxed type, so each is null until set, and unboxing an absent value into int or boolean throws
 * NullPointerException.
 */
public class LiveDataEntry extends BaseRequestBody {
    @SerializedName("current")
    private Integer current;
    /**
     * The element type is left open as List<?>. Through this reference, nothing but null can be
     * added, and reads give back Object.
     */
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("pages")
    private Integer pages;
    /**
     * Null until set, so check for null before iterating.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;
    /**
     * Boxed Boolean, so writing "if (getSearchCount())" throws NullPointerException while it is
     * unset. Boolean.TRUE.equals(getSearchCount()) treats unset as false.
     */
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;

    /**
     * 返回 LiveDataEntry 的 current
     *
     * @return current 将返回的值
     */
    public Integer getCurrent() {
        return this.current;
    }

    /**
     * 返回 LiveDataEntry 的 orders
     *
     * @return orders 将返回的值
     */
    public List<?> getOrders() {
        return this.orders;
    }

    /**
     * 返回 LiveDataEntry 的 pages
     *
     * @return pages 将返回的值
     */
    public Integer getPages() {
        return this.pages;
    }

    /**
     * 返回 LiveDataEntry 的 records
     *
     * @return records 将返回的值
     */
    public List<RecordsDTO> getRecords() {
        return this.records;
    }

    /**
     * 返回 LiveDataEntry 的 searchCount
     *
     * @return searchCount 将返回的值
     */
    public Boolean getSearchCount() {
        return this.searchCount;
    }

    /**
     * 返回 LiveDataEntry 的 size
     *
     * @return size 将返回的值
     */
    public Integer getSize() {
        return this.size;
    }

    /**
     * 返回 LiveDataEntry 的 total
     *
     * @return total 将返回的值
     */
    public Integer getTotal() {
        return this.total;
    }

    /**
     * 设置 LiveDataEntry 的 current
     *
     * @param current 要设置的 current
     */
    public void setCurrent(Integer current) {
        this.current = current;
    }

    /**
     * 设置 LiveDataEntry 的 orders
     *
     * @param orders 要设置的 orders
     */
    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * 设置 LiveDataEntry 的 pages
     *
     * @param pages 要设置的 pages
     */
    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * 设置 LiveDataEntry 的 records
     *
     * @param records 要设置的 records
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * 设置 LiveDataEntry 的 searchCount
     *
     * @param searchCount 要设置的 searchCount
     */
    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * 设置 LiveDataEntry 的 size
     *
     * @param size 要设置的 size
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * 设置 LiveDataEntry 的 total
     *
     * @param total 要设置的 total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Prints records first rather than in declaration order. Each record is expanded through
     * RecordsDTO.toString and each URL through UrlsDTO.toString, so one line can carry every
     * stream address, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "LiveDataEntry{" +
                "records=" + this.records +
                ", total=" + this.total +
                ", size=" + this.size +
                ", current=" + this.current +
                ", orders=" + this.orders +
                ", searchCount=" + this.searchCount +
                ", pages=" + this.pages +
                '}';
    }

    /**
     * One live room in the page. It is static nested and Serializable on its own. Its urls list
     * holds UrlsDTO, which is Serializable too.
     */
    public static class RecordsDTO implements Serializable {

        @SerializedName("anchorId")
        private String anchorId; // 主播Id
        @SerializedName("anchorImage")
        private String anchorImage; // 主播头像
        @SerializedName("anchorName")
        private String anchorName; // 主播名称
        /**
         * chatroomId is an Integer while anchorId is a String. Keep the types apart when passing
         * them on.
         */
        @SerializedName("chatroomId")
        private Integer chatroomId; // 聊天室Id
        /**
         * createTime and updateTime are boxed Long with no unit fixed here. Unboxing an unset
         * value into long throws NullPointerException.
         */
        @SerializedName("createTime")
        private Long createTime; // 创建时间
        @SerializedName("createUser")
        private Integer createUser; // 创建人Id
        private String cumulateMemberNum;
        /**
         * This id is an Integer, while LiveCourseEntry keeps its ids as String.
         */
        @SerializedName("id")
        private Integer id; // 工作室课表Id
        @SerializedName("mode")
        private Integer mode;
        /**
         * The member count is held as text, so parse it before adding or comparing. As Strings,
         * "9" sorts after "10".
         */
        @SerializedName("onlineMemberNum")
        private String onlineMemberNum; // 直播间人数
        /**
         * status, mode and type are Integer codes whose meanings this class does not define.
         * Compare them with equals, because == on boxed Integer is only dependable inside the
         * cached range -128 to 127. Check for null first.
         */
        @SerializedName("status")
        private Integer status; // 课程状态
        @SerializedName("studioImage")
        private String studioImage;// 工作室Logo
        @SerializedName("studioName")
        private String studioName;// 工作室名
        @SerializedName("title")
        private String title; // 直播间名称
        @SerializedName("type")
        private Integer type; // 课表类型
        @SerializedName("updateTime")
        private Long updateTime; // 修改时间
        @SerializedName("updateUser")
        private Integer updateUser; // 修改人ID
        /**
         * Null until set. A room can carry several URLs, each with its own format, model and type.
         */
        @SerializedName("urls")
        private List<UrlsDTO> urls; // url集合
        /**
         * userId, createUser and updateUser are separate Integer fields, and nothing here keeps
         * them equal.
         */
        @SerializedName("userId")
        private Integer userId; // 归属人ID
        @SerializedName("userName")
        private String userName; // 归属人

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 anchorId
         *
         * @return anchorId 将返回的值
         */
        public String getAnchorId() {
            return this.anchorId;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 anchorImage
         *
         * @return anchorImage 将返回的值
         */
        public String getAnchorImage() {
            return this.anchorImage;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 anchorName
         *
         * @return anchorName 将返回的值
         */
        public String getAnchorName() {
            return this.anchorName;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 chatroomId
         *
         * @return chatroomId 将返回的值
         */
        public Integer getChatroomId() {
            return this.chatroomId;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 createTime
         *
         * @return createTime 将返回的值
         */
        public Long getCreateTime() {
            return this.createTime;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 createUser
         *
         * @return createUser 将返回的值
         */
        public Integer getCreateUser() {
            return this.createUser;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 cumulateMemberNum
         *
         * @return cumulateMemberNum 将返回的值
         */
        public String getCumulateMemberNum() {
            return this.cumulateMemberNum;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 id
         *
         * @return id 将返回的值
         */
        public Integer getId() {
            return this.id;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 mode
         *
         * @return mode 将返回的值
         */
        public Integer getMode() {
            return this.mode;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 onlineMemberNum
         *
         * @return onlineMemberNum 将返回的值
         */
        public String getOnlineMemberNum() {
            return this.onlineMemberNum;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 status
         *
         * @return status 将返回的值
         */
        public Integer getStatus() {
            return this.status;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 studioImage
         *
         * @return studioImage 将返回的值
         */
        public String getStudioImage() {
            return this.studioImage;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 studioName
         *
         * @return studioName 将返回的值
         */
        public String getStudioName() {
            return this.studioName;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 title
         *
         * @return title 将返回的值
         */
        public String getTitle() {
            return this.title;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 type
         *
         * @return type 将返回的值
         */
        public Integer getType() {
            return this.type;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 updateTime
         *
         * @return updateTime 将返回的值
         */
        public Long getUpdateTime() {
            return this.updateTime;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 updateUser
         *
         * @return updateUser 将返回的值
         */
        public Integer getUpdateUser() {
            return this.updateUser;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 urls
         *
         * @return urls 将返回的值
         */
        public List<UrlsDTO> getUrls() {
            return this.urls;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 userId
         *
         * @return userId 将返回的值
         */
        public Integer getUserId() {
            return this.userId;
        }

        /**
         * 返回 LiveDataEntry-RecordsDTO 的 userName
         *
         * @return userName 将返回的值
         */
        public String getUserName() {
            return this.userName;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 anchorId
         *
         * @param anchorId 要设置的 anchorId
         */
        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 anchorImage
         *
         * @param anchorImage 要设置的 anchorImage
         */
        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 anchorName
         *
         * @param anchorName 要设置的 anchorName
         */
        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 chatroomId
         *
         * @param chatroomId 要设置的 chatroomId
         */
        public void setChatroomId(Integer chatroomId) {
            this.chatroomId = chatroomId;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 createTime
         *
         * @param createTime 要设置的 createTime
         */
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 createUser
         *
         * @param createUser 要设置的 createUser
         */
        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 cumulateMemberNum
         *
         * @param cumulateMemberNum 要设置的 cumulateMemberNum
         */
        public void setCumulateMemberNum(String cumulateMemberNum) {
            this.cumulateMemberNum = cumulateMemberNum;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 id
         *
         * @param id 要设置的 id
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 mode
         *
         * @param mode 要设置的 mode
         */
        public void setMode(Integer mode) {
            this.mode = mode;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 onlineMemberNum
         *
         * @param onlineMemberNum 要设置的 onlineMemberNum
         */
        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 status
         *
         * @param status 要设置的 status
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 studioImage
         *
         * @param studioImage 要设置的 studioImage
         */
        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 studioName
         *
         * @param studioName 要设置的 studioName
         */
        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 title
         *
         * @param title 要设置的 title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 type
         *
         * @param type 要设置的 type
         */
        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 updateTime
         *
         * @param updateTime 要设置的 updateTime
         */
        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 updateUser
         *
         * @param updateUser 要设置的 updateUser
         */
        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 urls
         *
         * @param urls 要设置的 urls
         */
        public void setUrls(List<UrlsDTO> urls) {
            this.urls = urls;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 userId
         *
         * @param userId 要设置的 userId
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * 设置 LiveDataEntry-RecordsDTO 的 userName
         *
         * @param userName 要设置的 userName
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Fields are written by hand in an order of their own. A field added to the class appears
         * here only if it is also added to this method. String fields are quoted and numbers are
         * not.
         */
        @Override
        public String toString() {
            return "RecordsDTO{" +
                    "id=" + this.id +
                    ", status=" + this.status +
                    ", mode=" + this.mode +
                    ", type=" + this.type +
                    ", createUser=" + this.createUser +
                    ", createTime=" + this.createTime +
                    ", updateUser=" + this.updateUser +
                    ", updateTime=" + this.updateTime +
                    ", studioName='" + this.studioName + '\'' +
                    ", studioImage='" + this.studioImage + '\'' +
                    ", anchorId='" + this.anchorId + '\'' +
                    ", anchorName='" + this.anchorName + '\'' +
                    ", anchorImage='" + this.anchorImage + '\'' +
                    ", userId=" + this.userId +
                    ", userName='" + this.userName + '\'' +
                    ", chatroomId=" + this.chatroomId +
                    ", title='" + this.title + '\'' +
                    ", onlineMemberNum='" + this.onlineMemberNum + '\'' +
                    ", urls=" + this.urls +
                    '}';
        }

        /**
         * One address for a room. urlModel and urlType are separate fields even though their
         * comments match, and nothing here ties them together.
         */
        public static class UrlsDTO implements Serializable {
            @SerializedName("streamSource")
            private String streamSource;// 播放源
            @SerializedName("url")
            private String url;// url地址
            @SerializedName("urlFormat")
            private String urlFormat;// 地址格式
            @SerializedName("urlModel")
            private String urlModel;// url类型
            @SerializedName("urlType")
            private String urlType; // url类型

            /**
             * 返回 LiveDataEntry-RecordsDTO-UrlsDTO 的 streamSource
             *
             * @return streamSource 将返回的值
             */
            public String getStreamSource() {
                return this.streamSource;
            }

            /**
             * 返回 LiveDataEntry-RecordsDTO-UrlsDTO 的 url
             *
             * @return url 将返回的值
             */
            public String getUrl() {
                return this.url;
            }

            /**
             * 返回 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlFormat
             *
             * @return urlFormat 将返回的值
             */
            public String getUrlFormat() {
                return this.urlFormat;
            }

            /**
             * 返回 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlModel
             *
             * @return urlModel 将返回的值
             */
            public String getUrlModel() {
                return this.urlModel;
            }

            /**
             * 返回 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlType
             *
             * @return urlType 将返回的值
             */
            public String getUrlType() {
                return this.urlType;
            }

            /**
             * 设置 LiveDataEntry-RecordsDTO-UrlsDTO 的 streamSource
             *
             * @param streamSource 要设置的 streamSource
             */
            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            /**
             * 设置 LiveDataEntry-RecordsDTO-UrlsDTO 的 url
             *
             * @param url 要设置的 url
             */
            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * 设置 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlFormat
             *
             * @param urlFormat 要设置的 urlFormat
             */
            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            /**
             * 设置 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlModel
             *
             * @param urlModel 要设置的 urlModel
             */
            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }

            /**
             * 设置 LiveDataEntry-RecordsDTO-UrlsDTO 的 urlType
             *
             * @param urlType 要设置的 urlType
             */
            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            /**
             * Every value is quoted, so a null field prints as 'null' and looks the same as the
             * text "null".
             */
            @Override
            public String toString() {
                return "UrlsDTO{" +
                        "streamSource='" + this.streamSource + '\'' +
                        ", urlType='" + this.urlType + '\'' +
                        ", url='" + this.url + '\'' +
                        ", urlModel='" + this.urlModel + '\'' +
                        ", urlFormat='" + this.urlFormat + '\'' +
                        '}';
            }
        }
    }
}
