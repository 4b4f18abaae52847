package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Request body with every field a String and null until set. Getters return the stored value
 * unchanged.
 */
public class LikedReq extends BaseRequestBody {
    private String activityOfflineName;
    private String anyway;
    private String authority;
    private String createTime;
    /**
     * current and size sit beside pageNum, pageNumber and pageSize. None of these five is derived
     * from another, so setting current does not move pageNum, and each must be set on its own.
     */
    private String current;
    /**
     * The spellings expresName, onwerId and iavatar also appear in the getter and setter names, so
     * call sites depend on them exactly.
     */
    private String expresName;
    private String expressNum;
    private String field;
    private String iavatar;
    private String id;
    /**
     * ifLike is free text, and nothing limits it to two values.
     */
    private String ifLike;
    /**
     * likedId, newsId, medalId, studioId and id are separate ids. The class does not require any
     * of them or check that they agree.
     */
    private String likedId;
    private String medalId;
    private String newsId;
    private String newsType;
    private String onwerId;
    private String order;
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    /**
     * publishRange and authority are stored verbatim with no allowed set of values.
     */
    private String publishRange;
    private String size;
    private String status;
    private String studioId;
    private String synopsis;
    private String userId;
    private String userName;

    public String getActivityOfflineName() {
        return this.activityOfflineName;
    }

    public String getAnyway() {
        return this.anyway;
    }

    public String getAuthority() {
        return this.authority;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCurrent() {
        return this.current;
    }

    public String getExpresName() {
        return this.expresName;
    }

    public String getExpressNum() {
        return this.expressNum;
    }

    public String getField() {
        return this.field;
    }

    public String getIavatar() {
        return this.iavatar;
    }

    public String getId() {
        return this.id;
    }

    public String getIfLike() {
        return this.ifLike;
    }

    public String getLikedId() {
        return this.likedId;
    }

    public String getMedalId() {
        return this.medalId;
    }

    public String getNewsId() {
        return this.newsId;
    }

    public String getNewsType() {
        return this.newsType;
    }

    public String getOnwerId() {
        return this.onwerId;
    }

    public String getOrder() {
        return this.order;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getPublishRange() {
        return this.publishRange;
    }

    public String getSize() {
        return this.size;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStudioId() {
        return this.studioId;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setActivityOfflineName(String str) {
        this.activityOfflineName = str;
    }

    public void setAnyway(String str) {
        this.anyway = str;
    }

    public void setAuthority(String str) {
        this.authority = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setCurrent(String str) {
        this.current = str;
    }

    public void setExpresName(String str) {
        this.expresName = str;
    }

    public void setExpressNum(String str) {
        this.expressNum = str;
    }

    public void setField(String str) {
        this.field = str;
    }

    public void setIavatar(String str) {
        this.iavatar = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIfLike(String str) {
        this.ifLike = str;
    }

    public void setLikedId(String str) {
        this.likedId = str;
    }

    public void setMedalId(String str) {
        this.medalId = str;
    }

    public void setNewsId(String str) {
        this.newsId = str;
    }

    public void setNewsType(String str) {
        this.newsType = str;
    }

    public void setOnwerId(String str) {
        this.onwerId = str;
    }

    public void setOrder(String str) {
        this.order = str;
    }

    public void setPageNum(String str) {
        this.pageNum = str;
    }

    public void setPageNumber(String str) {
        this.pageNumber = str;
    }

    public void setPageSize(String str) {
        this.pageSize = str;
    }

    public void setPublishRange(String str) {
        this.publishRange = str;
    }

    public void setSize(String str) {
        this.size = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setStudioId(String str) {
        this.studioId = str;
    }

    public void setSynopsis(String str) {
        this.synopsis = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
