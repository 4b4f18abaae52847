/*
 * Gson models for a paged comment response. PageData is one page and CommentRecord one comment;
 * each record nests its author as UserInfo, the replied-to user as Responder, and an embedded page
 * of its replies as ReplyPage, whose records are CommentRecord again. CommentListManager builds
 * rows from records, uses an embedded page's total to decide on a more row, and reads current,
 * size and total of a reply PageData to fill that row. Several values arrive as strings, such as
 * createTime, fatherId and likes, and are parsed or passed on as they are.
 */
package com.galdelio.module_live.arouter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for both top-level and reply queries; CommentListManager treats null or empty records
 * as the end of paging.
 */
public class PageData implements Serializable {
    /**
     * current, size and total are boxed, so a missing key leaves null; insertReplies compares
     * total with current multiplied by size.
     */
    @SerializedName("current")
    private Integer current;
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("records")
    private List<CommentRecord> records;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;

    public PageData() {
    }

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Integer getPages() {
        return pages;
    }

    public List<CommentRecord> getRecords() {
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

    public void setRecords(List<CommentRecord> records) {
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
     * One comment or reply. CommentListManager reads fatherId and responder only on reply records,
     * and subordinate only on top-level ones.
     */
    public static class CommentRecord implements Serializable {
        /**
         * A string that CommentListManager parses as a long, catching a non-numeric value.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        /**
         * A primitive int, so a missing key leaves 0; the manager copies it into the row as a
         * string.
         */
        @SerializedName("replyId")
        private int replyId;
        /**
         * A string that the manager parses with Integer.parseInt, so it must hold an int.
         */
        @SerializedName("fatherId")
        private String fatherId;
        /**
         * Converted with toString() by the manager, so records need this value.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("content")
        private String content;
        /**
         * Kept as a string and passed to the row's like count unchanged.
         */
        @SerializedName("likes")
        private String likes;
        /**
         * A string flag; only the value "1" makes the manager show the author as "匿名".
         */
        @SerializedName("anonymous")
        private String anonymous;
        /**
         * Bound to the JSON key "list", not "imgs", and handed to the row as a raw List.
         */
        @SerializedName("list")
        private List<?> imgs;
        @SerializedName("ifLikes")
        private Boolean ifLikes;
        @SerializedName("userInfo")
        private CommentRecord.UserInfo userInfo;
        @SerializedName("responder")
        private CommentRecord.Responder responder;
        /**
         * Embedded page of replies. Its total, not the size of its records, decides whether
         * buildComments adds a more row.
         */
        @SerializedName("subordinate")
        private CommentRecord.ReplyPage subordinate;

        public CommentRecord() {
        }

        public String getAnonymous() {
            return anonymous;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFatherId() {
            return fatherId;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIfLikes() {
            return ifLikes;
        }

        public String getLikes() {
            return likes;
        }

        public List<?> getImgs() {
            return imgs;
        }

        public int getReplyId() {
            return replyId;
        }

        public CommentRecord.Responder getResponder() {
            return responder;
        }

        public Integer getStatus() {
            return status;
        }

        public CommentRecord.ReplyPage getSubordinate() {
            return subordinate;
        }

        public CommentRecord.UserInfo getUserInfo() {
            return userInfo;
        }

        public static class UserInfo implements Serializable {
            @SerializedName("avatar")
            private String avatar;
            private String medalUrl;
            @SerializedName("txtMotto")
            private Object txtMotto;
            /**
             * Bound to the key "userId"; the manager copies it into the row's user id as a string.
             */
            @SerializedName("userId")
            private Integer userIdX;
            @SerializedName("username")
            private String username;

            public UserInfo() {
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMedalUrl() {
                return medalUrl;
            }

            public Object getTxtMotto() {
                return txtMotto;
            }

            public Integer getUserIdX() {
                return userIdX;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setMedalUrl(String medalUrl) {
                this.medalUrl = medalUrl;
            }

            public void setTxtMotto(Object txtMotto) {
                this.txtMotto = txtMotto;
            }

            public void setUserIdX(Integer userIdX) {
                this.userIdX = userIdX;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * The replied-to author (keys "userId", "username"), the two values CommentListManager reads for reply rows.
         */
        public static class Responder implements Serializable {
            @SerializedName("userId")
            private Integer userId;
            @SerializedName("username")
            private String userName;

            public Integer getUserId() { return userId; }

            public String getUserName() { return userName; }
        }

        /**
         * Same keys as PageData, nested inside a record. It holds no parent id, so the manager
         * takes that from the enclosing record.
         */
        public static class ReplyPage implements Serializable {
            @SerializedName("current")
            private Integer current;
            @SerializedName("orders")
            private List<?> orders;
            @SerializedName("pages")
            private Integer pages;
            @SerializedName("records")
            private List<CommentRecord> records;
            @SerializedName("searchCount")
            private Boolean searchCount;
            @SerializedName("size")
            private Integer size;
            @SerializedName("total")
            private Integer total;

            public ReplyPage() {
            }

            public Integer getCurrent() {
                return current;
            }

            public List<?> getOrders() {
                return orders;
            }

            public Integer getPages() {
                return pages;
            }

            public List<CommentRecord> getRecords() {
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

            public void setRecords(List<CommentRecord> records) {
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
        }
    }
}
