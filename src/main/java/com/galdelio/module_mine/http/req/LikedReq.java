/*
 * Collects many optional string filters and record fields for one request body, among them ids,
 * news and studio attributes, express details and two separate sets of paging controls. Each field
 * is a String left null until it is set. The accessors store and return values unchanged, with no
 * validation and no derived state.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LikedReq extends BaseRequestBody {
    private String activityOfflineName;
    private String anyway;
    private String authority;
    private String createTime;
    /**
     * current and size form a second paging pair next to pageNum, pageNumber and pageSize. All
     * five are stored independently and none is derived from another.
     */
    private String current;
    private String expresName;
    private String expressNum;
    private String field;
    /**
     * Also unannotated, so its key is the field name exactly as written here.
     */
    private String iavatar;
    private String id;
    /**
     * A String, not a Boolean, so there is no null-to-false default; an unset value stays null.
     */
    private String ifLike;
    private String likedId;
    private String medalId;
    private String newsId;
    private String newsType;
    /**
     * Unannotated like its neighbours, so the spelling onwerId is the key under Gson's default
     * naming.
     */
    private String onwerId;
    private String order;
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    /**
     * Text only; nothing limits it to a fixed set of allowed values.
     */
    private String publishRange;
    private String size;
    private String status;
    private String studioId;
    private String synopsis;
    private String userId;
    private String userName;

    /**
     * Each getter returns null until its setter runs. When comparing, put the literal first, as in
     * "1".equals(getStatus()), so that a null field gives false instead of throwing
     * NullPointerException.
     */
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

    public void setActivityOfflineName(String activityOfflineName) {
        this.activityOfflineName = activityOfflineName;
    }

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setExpresName(String expresName) {
        this.expresName = expresName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setIavatar(String iavatar) {
        this.iavatar = iavatar;
    }

    /**
     * Setters overwrite and never merge, so calling setId twice keeps only the second value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public void setLikedId(String likedId) {
        this.likedId = likedId;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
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

    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * userId, onwerId, likedId and newsId are separate strings, and setting one fills none of the
     * others.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
