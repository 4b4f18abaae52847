/*
 * Gson model for a paged list of comments. PageResult holds page fields and a records list of
 * Comment; each Comment may hold a subordinate ReplyPage with the same page fields, whose records
 * are again Comments, so replies nest as deep as the JSON goes. A Comment carries author data
 * twice in one shape, as userInfo and responder. Every type implements Serializable, so a whole
 * tree can go through Java serialization. Getters return exactly what Gson or a setter stored,
 * with no checks.
 */
package com.galdelio.module_home.arouter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PageResult implements Serializable {
    /**
     * Boxed fields such as current stay null when their key is absent from the JSON, so callers
     * must null-check before unboxing.
     */
    @SerializedName("current")
    private Integer current;
    @SerializedName("orders")
    private List<?> orders;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("records")
    private List<Comment> records;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;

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
     * Returns the stored list itself, so changes made through it change this page.
     */
    public List<Comment> getRecords() {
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
     * Stores the given list as is; later changes to that list show through getRecords.
     */
    public void setRecords(List<Comment> records) {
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
     * One comment. Each annotated key matches its Java name; ifBlack has no annotation and, under
     * Gson's default naming, is read from key ifBlack, staying false when absent.
     */
    public static class Comment implements Serializable {
        @SerializedName("anonymous")
        private String anonymous;
        @SerializedName("content")
        private String content;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("fatherId")
        private String fatherId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("ifLikes")
        private Boolean ifLikes;
        @SerializedName("informationId")
        private String informationId;
        /**
         * likes is held as text, not a number; a caller that shows or changes the count has to
         * parse it.
         */
        @SerializedName("likes")
        private String likes;
        @SerializedName("list")
        private List<String> list;
        /**
         * replyId is a primitive int, so a missing key leaves 0 rather than null, unlike the boxed
         * fields around it.
         */
        @SerializedName("replyId")
        private int replyId;
        /**
         * responder and userInfo share one JSON shape; userInfo's type adds medalUrl.
         */
        @SerializedName("responder")
        private Responder responder;
        @SerializedName("score")
        private Integer score;
        @SerializedName("status")
        private Integer status;
        /**
         * Holds a nested page of Comment objects, null when the JSON has no such key; those
         * records may have subordinate pages of their own.
         */
        @SerializedName("subordinate")
        private ReplyPage subordinate;
        @SerializedName("top")
        private Integer top;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        /**
         * The comment's own userId, separate from userIdX inside userInfo and responder, though
         * each comes from a key named userId at its own level.
         */
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userInfo")
        private UserInfo userInfo;

        /**
         * Primitive boolean, so an absent key means false.
         */
        private boolean ifBlack;

        public String getAnonymous() {
            return anonymous;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public String getFatherId() {
            return fatherId;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Returns a Boolean that is null when the key was absent; unboxing it in a condition
         * throws NullPointerException.
         */
        public Boolean getIfLikes() {
            return ifLikes;
        }

        public String getInformationId() {
            return informationId;
        }

        public String getLikes() {
            return likes;
        }

        public List<String> getList() {
            return list;
        }

        public int getReplyId() {
            return replyId;
        }

        public Responder getResponder() {
            return responder;
        }

        public Integer getScore() {
            return score;
        }

        public Integer getStatus() {
            return status;
        }

        public ReplyPage getSubordinate() {
            return subordinate;
        }

        public Integer getTop() {
            return top;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUser() {
            return updateUser;
        }

        public Integer getUserId() {
            return userId;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public boolean isIfBlack() {
            return ifBlack;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public void setFatherId(String fatherId) {
            this.fatherId = fatherId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Stores the flag; Gson also writes it under key ifBlack when this object is serialized to
         * JSON.
         */
        public void setIfBlack(boolean ifBlack) {
            this.ifBlack = ifBlack;
        }

        public void setIfLikes(Boolean ifLikes) {
            this.ifLikes = ifLikes;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public void setResponder(Responder responder) {
            this.responder = responder;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSubordinate(ReplyPage subordinate) {
            this.subordinate = subordinate;
        }

        public void setTop(Integer top) {
            this.top = top;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Integer updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Same page fields as PageResult, used for the replies under one Comment; its records are
         * Comment objects, which is what lets replies nest.
         */
        public static class ReplyPage implements Serializable {
            @SerializedName("current")
            private Integer current;
            @SerializedName("orders")
            private List<?> orders;
            @SerializedName("pages")
            private Integer pages;
            @SerializedName("records")
            private List<Comment> records;
            @SerializedName("searchCount")
            private Boolean searchCount;
            @SerializedName("size")
            private Integer size;
            @SerializedName("total")
            private Integer total;

            public Integer getCurrent() {
                return current;
            }

            public List<?> getOrders() {
                return orders;
            }

            public Integer getPages() {
                return pages;
            }

            public List<Comment> getRecords() {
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

            public void setRecords(List<Comment> records) {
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

        /**
         * Author data for a comment. JSON key userId lands in userIdX; medalUrl has no annotation
         * and, under Gson's default naming, is read from key medalUrl, null when absent.
         */
        public static class UserInfo implements Serializable {
            @SerializedName("avatar")
            private String avatar;
            /**
             * Typed Object, so Gson fills it with whatever JSON type arrives: a String, a Double,
             * a Boolean, a List, a Map, or null.
             */
            @SerializedName("txtMotto")
            private Object txtMotto;
            @SerializedName("userId")
            private Integer userIdX;
            @SerializedName("username")
            private String username;

            private String medalUrl;

            public String getAvatar() {
                return avatar;
            }

            public String getMedalUrl() {
                return medalUrl;
            }

            public Object getTxtMotto() {
                return txtMotto;
            }

            /**
             * Returns the value read from JSON key userId.
             */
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
         * Same JSON shape as UserInfo without medalUrl; the two types are separate, so a value of
         * one cannot be stored in a field of the other.
         */
        public static class Responder implements Serializable {
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("txtMotto")
            private Object txtMotto;
            /**
             * JSON key userId lands in userIdX here too.
             */
            @SerializedName("userId")
            private Integer userIdX;
            @SerializedName("username")
            private String username;

            public String getAvatar() {
                return avatar;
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
    }
}
