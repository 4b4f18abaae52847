/*
 * Holds one page of studio records plus paging counters, where each record carries its own list of
 * URL entries. Setters store values or references and getters hand back the same ones, so nothing
 * is derived, copied or checked. The two nested record classes implement Serializable but the page
 * wrapper does not. A single record with a serializable urls list can therefore go through Java
 * serialization, while a whole page cannot.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class StudioListEntry {

    /**
     * current, pages, size and total are independent ints that read 0 until set. Nothing computes
     * one from another, so with size 10 and total 25, pages stays whatever was set rather than
     * becoming 3.
     */
    private int current;
    private int pages;
    /**
     * Primitive boolean read through isSearchCount; it is false both when unset and when set
     * false.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * No initializer, so getRecords returns null until setRecords is called. Iterating needs a
     * null check, and total can differ from records.size().
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One studio entry, mostly Strings plus three primitive long times and a list of URL entries.
     */
    public static class RecordsBean implements Serializable {

        private String anchorImage;
        private String userId;
        private String chatroomId;
        /**
         * onlineMemberNum, goodsNum and cumulateMemberNum are text, so numeric sorting or totals
         * need parsing first; as Strings, "12" sorts before "9".
         */
        private String onlineMemberNum;
        private String type;
        private String status;
        /**
         * createTime, beginTime and updateTime are primitive long and read 0 when unset, so an
         * absent time is indistinguishable from a stored 0.
         */
        private long createTime;
        private String tag;
        private String goodsNum;
        private long beginTime;
        private String userName;
        private String cumulateMemberNum;
        private String studioName;
        private String id;
        private String createUser;
        /**
         * order and liveOrder are Strings too, so sorting records by them as text puts "10" ahead
         * of "2".
         */
        private String order;
        private String title;
        private String topic;
        private String liveOrder;
        private String updateUser;
        private long updateTime;
        private String mode;
        private String anchorName;
        private String anchorId;
        private String studioImage;
        /**
         * Null until setUrls, and stored and returned as the same reference. Serializing the
         * record requires this list and its elements to be serializable.
         */
        private List<UrlsBean> urls;

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getUserId() {
            return userId;
        }

        public String getChatroomId() {
            return chatroomId;
        }

        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTag() {
            return tag;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getCumulateMemberNum() {
            return cumulateMemberNum;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getId() {
            return id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic() {
            return topic;
        }

        public String getLiveOrder() {
            return liveOrder;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getMode() {
            return mode;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public String getStudioImage() {
            return studioImage;
        }

        /**
         * Returns the live list, so changes made through it alter this record.
         */
        public List<UrlsBean> getUrls() {
            return urls;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setChatroomId(String chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Accepts a primitive long, so passing a null Long throws NullPointerException during
         * unboxing.
         */
        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCumulateMemberNum(String cumulateMemberNum) {
            this.cumulateMemberNum = cumulateMemberNum;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setLiveOrder(String liveOrder) {
            this.liveOrder = liveOrder;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        /**
         * Stores the given list without copying.
         */
        public void setUrls(List<UrlsBean> urls) {
            this.urls = urls;
        }

        /**
         * One URL entry of a record: five independent Strings, with no format check on url or the
         * other attributes.
         */
        public static class UrlsBean implements Serializable {

            private String url;
            private String urlType;
            private String urlFormat;
            private String streamSource;
            private String urlModel;

            /**
             * Returns the stored text as is, or null when it was never set.
             */
            public String getUrl() {
                return url;
            }

            public String getUrlType() {
                return urlType;
            }

            public String getUrlFormat() {
                return urlFormat;
            }

            public String getStreamSource() {
                return streamSource;
            }

            public String getUrlModel() {
                return urlModel;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            public void setUrlFormat(String urlFormat) {
                this.urlFormat = urlFormat;
            }

            public void setStreamSource(String streamSource) {
                this.streamSource = streamSource;
            }

            public void setUrlModel(String urlModel) {
                this.urlModel = urlModel;
            }
        }
    }
}
