/*
 * Holds one page of content rows: page counters as text in the outer class, the rows in records,
 * and one UserInfoBean per row. Data goes from setter to field to getter with no parsing,
 * validation or derivation. Counts such as likes, noLikes and numberOfComments are int, times are
 * long, and other values, several numeric-looking ones among them, are Strings. All three classes
 * are Serializable, and the two nested ones are static, so a page serializes as one graph from the
 * outer object to its rows to their user info.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields makes earlier serialized copies unreadable.
 */
public class GraphicListEntry implements Serializable{


    /**
     * current :
     * pages :
     * records : [{"anyway":"","approvalStatus":"","content":"","cover":"","createTime":0,"createUser":"","duration":"","favorites":"","fhdUrl":"","fluUrl":"","hdUrl":"","id":"","ifFollow":true,"ifLike":true,"label":"","likes":0,"link":"","newId":"","newsSource":"","newsType":"","noLikes":0,"numberOfComments":0,"reviewNotes":"","sequence":"","status":"","timesWatched":"","title":"","updateTime":0,"updateUser":"","userInfo":{"avatar":"","ifFollow":true,"txtMotto":"","userId":"","username":""}}]
     * searchCount : true
     * size :
     * total :
     */

    private String current;
    /**
     * pages, size and total, like current, are text that reads null when unset; any paging
     * arithmetic must parse them first.
     */
    private String pages;
    private boolean searchCount;
    private String size;
    private String total;
    /**
     * Held by reference: the setter keeps the caller's list without copying, and the getter
     * returns that same list, null until set.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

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
     * Static nested row type; it and the UserInfoBean it holds must both stay Serializable, or
     * serializing a page with rows throws NotSerializableException.
     */
    public static class RecordsBean implements Serializable{
        /**
         * anyway :
         * approvalStatus :
         * content :
         * cover :
         * createTime : 0
         * createUser :
         * duration :
         * favorites :
         * fhdUrl :
         * fluUrl :
         * hdUrl :
         * id :
         * ifFollow : true
         * ifLike : true
         * label :
         * likes : 0
         * link :
         * newId :
         * newsSource :
         * newsType :
         * noLikes : 0
         * numberOfComments : 0
         * reviewNotes :
         * sequence :
         * status :
         * timesWatched :
         * title :
         * updateTime : 0
         * updateUser :
         * userInfo : {"avatar":"","ifFollow":true,"txtMotto":"","userId":"","username":""}
         */

        private String anyway;
        /**
         * approvalStatus, status and reviewNotes are plain text; no status value is checked here.
         */
        private String approvalStatus;
        private String content;
        private String cover;
        /**
         * createTime and updateTime are long and read 0 when unset; the class fixes no unit.
         */
        private long createTime;
        private String createUser;
        /**
         * duration, favorites and timesWatched are Strings, not numbers like likes, so summing or
         * comparing them needs a parse; as text, "100" sorts before "99".
         */
        private String duration;
        private String favorites;
        /**
         * fhdUrl, fluUrl and hdUrl are three separate strings; the class picks none of them, so a
         * caller choosing one must handle any of them being null.
         */
        private String fhdUrl;
        private String fluUrl;
        private String hdUrl;
        private String id;
        /**
         * This ifFollow belongs to the row; UserInfoBean has its own ifFollow, and setting one
         * never updates the other, so the two can disagree.
         */
        private boolean ifFollow;
        private boolean ifLike;
        private String label;
        /**
         * likes, noLikes and numberOfComments are int, which tops out at 2147483647, while the
         * counts in GetAppOrderPageEntry rows are long; all three read 0 when unset.
         */
        private int likes;
        private String link;
        /**
         * newId is a separate String from id; nothing links or compares the two.
         */
        private String newId;
        private String newsSource;
        private String newsType;
        private int noLikes;
        private int numberOfComments;
        private String reviewNotes;
        /**
         * sequence is text, so ordering rows by it as text and by its parsed number can give
         * different orders.
         */
        private String sequence;
        private String status;
        private String timesWatched;
        private String title;
        private long updateTime;
        private String updateUser;
        /**
         * userInfo is null until set, so callers reading through getUserInfo must check for null
         * first.
         */
        private UserInfoBean userInfo;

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

        /**
         * Returns the object held here, not a copy, so changes made through it change this row.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Boolean getters use the is prefix on the field name, giving isIfFollow and isIfLike.
         */
        public boolean isIfFollow() {
            return ifFollow;
        }

        public boolean isIfLike() {
            return ifLike;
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

        public void setIfFollow(boolean ifFollow) {
            this.ifFollow = ifFollow;
        }

        public void setIfLike(boolean ifLike) {
            this.ifLike = ifLike;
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

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Static nested in RecordsBean and Serializable, so it travels with its row when a page is
         * serialized; a row without one keeps userInfo null.
         */
        public static class UserInfoBean implements Serializable{
            /**
             * avatar :
             * ifFollow : true
             * txtMotto :
             * userId :
             * username :
             */

            private String avatar;
            /**
             * Primitive, so false when unset; it is independent of the row's own ifFollow.
             */
            private boolean ifFollow;
            private String txtMotto;
            /**
             * userId and username are separate Strings; nothing keeps them consistent with the
             * row's createUser or updateUser.
             */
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
