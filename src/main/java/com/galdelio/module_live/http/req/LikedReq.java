/*
 * Gathers the parameters for a like-related request in one mutable holder that extends
 * BaseRequestBody, with fields covering courses, classes, news items, paging and sorting. Every
 * field is a String read and written by a plain getter and setter, with no validation or
 * conversion. Fields that are never set stay null.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LikedReq extends BaseRequestBody {
    private String anyway;
    private String classId;
    private String courseId;
    private String field;
    /**
     * ifLike is a String, not a boolean, so whatever text the caller sets is passed on unchanged;
     * nothing maps it to true or false here.
     */
    private String ifLike;
    private String keyword;
    private String likedId;
    /**
     * money is held as text, so an amount such as 12.50 is stored as the string "12.50" and no
     * rounding or numeric check occurs.
     */
    private String money;
    private String newsId;
    private String newsType;
    /**
     * The spelling onwerId is shared by the field and its accessors getOnwerId and setOnwerId.
     */
    private String onwerId;
    private String operationType;
    private String order;
    /**
     * pageNum and pageNumber are two separate fields; setting one never updates the other, so a
     * request with pageNum "3" still has a null pageNumber unless that is set too.
     */
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    private String tradeName;
    private String userId;
    /**
     * watchProgress is text as well; any number or percentage must be formatted by the caller
     * before it is set.
     */
    private String watchProgress;

    public String getAnyway() {
        return anyway;
    }

    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getField() {
        return field;
    }

    public String getIfLike() {
        return ifLike;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLikedId() {
        return likedId;
    }

    public String getMoney() {
        return money;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getOnwerId() {
        return onwerId;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWatchProgress() {
        return watchProgress;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOnwerId(String onwerId) {
        this.onwerId = onwerId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWatchProgress(String watchProgress) {
        this.watchProgress = watchProgress;
    }
}
