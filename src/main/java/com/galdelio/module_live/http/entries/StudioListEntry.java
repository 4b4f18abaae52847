/*
 * Holds one page of studio records as plain state. The outer object carries the paging counters
 * and a list of RecordsBean. Each RecordsBean carries one studio's fields plus its own list of
 * UrlsBean stream entries. Nothing here computes or checks anything: every getter returns the
 * stored field and every setter overwrites it, so values are exactly what the last writer put in.
 * Callers walk the chain from page to records to urls and can meet null at any level that was
 * never filled.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * The paging counters are independent ints, and no relation between them is enforced. Setting
 * current to 5 while pages is 3 is stored as given. An entry that was never populated reports 0
 * for all four counters and false for searchCount.
 */
public class StudioListEntry extends BaseRequestBody {
    private int current;
    private int pages;
    private int size;
    private int total;
    private boolean searchCount;
    /**
     * Held by reference: getRecords hands back this same list object, so a caller that adds or
     * removes items changes the entry. setRecords keeps the caller's list itself rather than a
     * copy. The field is null until set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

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
     * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or retyping a field changes that value, and records serialized
     * earlier then fail to read back with InvalidClassException. The nested UrlsBean behaves the
     * same way.
     */
    public static class RecordsBean implements Serializable{
        private int anchorId;
        private String anchorImage;
        private String anchorName;
        /**
         * The time fields are longs that default to 0, so an unset time cannot be told apart from
         * a stored 0. No unit or epoch is applied to them here.
         */
        private long beginTime;
        private int chatroomId;
        private long createTime;
        private int createUser;
        private int id;
        private int mode;
        private long order;
        private int status;
        private String title;
        private int type;
        private long updateTime;
        private int updateUser;
        private int userId;
        private String userName;
        /**
         * For a record to serialize, this list object must itself be serializable (an ArrayList,
         * for example) as well as its UrlsBean elements. The interface-typed field gives no
         * compile-time check of that.
         */
        private List<UrlsBean> urls;
        /**
         * Kept as a String while goodsNum is an int, so a caller that needs arithmetic on the
         * member count must parse it and handle null or non-numeric text itself.
         */
        private String onlineMemberNum;
        private String studioName;
        private String studioImage;
        private String tag;
        private int goodsNum;

        public int getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getChatroomId() {
            return chatroomId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public int getMode() {
            return mode;
        }

        public long getOrder() {
            return order;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public List<UrlsBean> getUrls() {
            return urls;
        }

        public String getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public String getStudioName() {
            return studioName;
        }

        public String getStudioImage() {
            return studioImage;
        }

        public String getTag() {
            return tag;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public void setAnchorImage(String anchorImage) {
            this.anchorImage = anchorImage;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setChatroomId(int chatroomId) {
            this.chatroomId = chatroomId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUrls(List<UrlsBean> urls) {
            this.urls = urls;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public void setStudioName(String studioName) {
            this.studioName = studioName;
        }

        public void setStudioImage(String studioImage) {
            this.studioImage = studioImage;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Holds five independent String fields for one stream address, none of them validated or
         * normalised. A record may carry any number of these entries, including zero.
         */
        public static class UrlsBean implements Serializable{
            private String streamSource;
            private String url;
            private String urlFormat;
            private String urlModel;
            private String urlType;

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
        }
    }
}
