/*
 * Holds one page of a listing: paging counters at the top and a list of RecordsBean items, each of
 * which nests a UserInfoBean. Every class here is a plain getter/setter holder with no logic, so
 * values stay exactly as a caller or deserializer set them. A field that was never set keeps its
 * Java default: null for strings and the list, 0 for the numbers, and false for the booleans. All
 * three classes implement Serializable, so the whole object graph can go through Java
 * serialization, provided the List implementation placed in records is itself serializable.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field makes previously serialized copies fail to read back with
 * InvalidClassException.
 */
public class GraphicListEntry implements Serializable {

    /**
     * current, pages, size and total are kept as text, so numeric use needs parsing: with current
     * set to "2", Integer.parseInt(getCurrent()) yields 2, while a null or non-numeric value
     * throws NumberFormatException.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean searchCount;
    /**
     * Null until setRecords is called; an empty page and an unset list are different cases, so
     * callers iterating getRecords() must check for null first.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored reference, not a copy, so changes made to the returned list are seen by
     * every other holder of this object.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list object itself; later edits the caller makes to that list show up
     * here too.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One listed item whose counts are split across types: likes, noLikes and numberOfComments are
     * int, while favorites and timesWatched are text and need parsing before any arithmetic.
     */
    public static class RecordsBean implements Serializable {

        /**
         * This ifFollow and the ifFollow inside UserInfoBean are separate fields; setting one does
         * not change the other.
         */
        private boolean ifFollow;
        private boolean ifLike;
        private UserInfoBean userInfo;
        private String anyway;
        private String approvalStatus;
        private String content;
        private String cover;
        /**
         * createTime and updateTime are long, so they can hold values past 2147483647, which the
         * int counters in this class cannot.
         */
        private long createTime;
        private String createUser;
        private String duration;
        /**
         * fhdUrl, fluUrl and hdUrl are independent string fields; nothing here picks among them or
         * checks that any is set.
         */
        private String fhdUrl;
        private String favorites;
        private String fluUrl;
        private String hdUrl;
        private String id;
        private String label;
        /**
         * Defaults to 0 when never set, so a missing count cannot be told apart from a real zero.
         */
        private int likes;
        private String link;
        private String newId;
        private String newsSource;
        private String newsType;
        private int noLikes;
        private int numberOfComments;
        private String reviewNotes;
        private String sequence;
        private String status;
        private String timesWatched;
        private String title;
        private long updateTime;
        private String updateUser;

        public String getAnyway() {
            return anyway;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDuration() {
            return duration;
        }

        public String getFavorites() {
            return favorites;
        }

        public String getFhdUrl() {
            return fhdUrl;
        }

        public String getFluUrl() {
            return fluUrl;
        }

        public String getHdUrl() {
            return hdUrl;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getLikes() {
            return likes;
        }

        public String getLink() {
            return link;
        }

        public String getNewId() {
            return newId;
        }

        public String getNewsSource() {
            return newsSource;
        }

        public String getNewsType() {
            return newsType;
        }

        public int getNoLikes() {
            return noLikes;
        }

        public int getNumberOfComments() {
            return numberOfComments;
        }

        public String getReviewNotes() {
            return reviewNotes;
        }

        public String getSequence() {
            return sequence;
        }

        public String getStatus() {
            return status;
        }

        public String getTimesWatched() {
            return timesWatched;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setAnyway(String anyway) {
            this.anyway = anyway;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFavorites(String favorites) {
            this.favorites = favorites;
        }

        public void setFhdUrl(String fhdUrl) {
            this.fhdUrl = fhdUrl;
        }

        public void setFluUrl(String fluUrl) {
            this.fluUrl = fluUrl;
        }

        public void setHdUrl(String hdUrl) {
            this.hdUrl = hdUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setNewsSource(String newsSource) {
            this.newsSource = newsSource;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setNoLikes(int noLikes) {
            this.noLikes = noLikes;
        }

        public void setNumberOfComments(int numberOfComments) {
            this.numberOfComments = numberOfComments;
        }

        public void setReviewNotes(String reviewNotes) {
            this.reviewNotes = reviewNotes;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimesWatched(String timesWatched) {
            this.timesWatched = timesWatched;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Boolean accessors use the is prefix, so JavaBeans introspection reports the property as
         * ifFollow, matching the field name.
         */
        public boolean isIfFollow() {
            return ifFollow;
        }

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public boolean isIfLike() {
            return ifLike;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
        }

        /**
         * Returns null if no user info was set, so callers reading nested values such as
         * getUsername() must check first.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Nested inside RecordsBean and also Serializable, which a RecordsBean with a non-null
         * userInfo needs in order to serialize.
         */
        public static class UserInfoBean implements Serializable {

            private String avatar;
            private boolean ifFollow;
            private String txtMotto;
            private String userId;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public Object getTxtMotto() {
                return txtMotto;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public boolean isIfFollow() {
                return ifFollow;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIfFollow(boolean ifFollow) {
                this.ifFollow = ifFollow;
            }

            public void setTxtMotto(String txtMotto) {
                this.txtMotto = txtMotto;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
