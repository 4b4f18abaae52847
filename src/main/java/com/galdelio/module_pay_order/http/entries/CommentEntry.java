/*
 * Models a page of comment records that Gson fills from JSON: the top-level records array becomes
 * a list of RecordsDTO, each mapping one object's keys through SerializedName. Both classes are
 * Serializable so a parsed page can be passed on whole. Field types follow the JSON loosely, so
 * boxed numbers, an Object-typed parent and reply id, and an untyped nested list all need care
 * when read.
 */
package com.galdelio.module_pay_order.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentEntry implements Serializable{

    /**
     * records is null, not empty, when the key is missing, so check for null before iterating.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO implements Serializable {

        /**
         * Numeric fields are boxed Integers, so a missing or null JSON value stays null; unboxing
         * one into an int, for example assigning getScore() to an int, throws
         * NullPointerException.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("informationId")
        private String informationId;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("anonymous")
        private String anonymous;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON: a number such as 7
         * arrives as Double 7.0, a string as String, and JSON null as null; a cast to Integer
         * therefore fails.
         */
        @SerializedName("fatherId")
        private Object fatherId;
        @SerializedName("replyId")
        private Object replyId;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("content")
        private String content;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateUser")
        private Integer updateUser;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("score")
        private Integer score;
        @SerializedName("status")
        private Integer status;
        @SerializedName("top")
        private Integer top;
        /**
         * likes is text while score and top are numbers, so likes must be parsed before any count
         * arithmetic.
         */
        @SerializedName("likes")
        private String likes;
        /**
         * Boxed Boolean with three states: true, false, or null when absent; using getIfLikes()
         * directly as an if condition throws NullPointerException for null.
         */
        @SerializedName("ifLikes")
        private Boolean ifLikes;
        /**
         * With no element type, Gson builds each element generically: JSON objects become
         * LinkedTreeMap instances and numbers become Double, so elements are not RecordsDTO.
         */
        @SerializedName("list")
        private List<?> list;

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

        public Object getFatherId() {
            return fatherId;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIfLikes() {
            return ifLikes;
        }

        public String getInformationId() {
            return informationId;
        }

        public String getLikes() {
            return likes;
        }

        public List<?> getList() {
            return list;
        }

        public Object getReplyId() {
            return replyId;
        }

        public Integer getScore() {
            return score;
        }

        public Integer getStatus() {
            return status;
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

        public void setFatherId(Object fatherId) {
            this.fatherId = fatherId;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public void setList(List<?> list) {
            this.list = list;
        }

        public void setReplyId(Object replyId) {
            this.replyId = replyId;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setStatus(Integer status) {
            this.status = status;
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
    }
}
