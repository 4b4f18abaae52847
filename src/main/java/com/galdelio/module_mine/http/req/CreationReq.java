package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

/**
 * Plain request body. Every field but order starts null, and each getter returns exactly what its
 * setter last stored, with no checks or conversion.
 */
public class CreationReq  extends BaseRequestBody {
    private String anyway;
    private String authorId;
    private String field;
    private String liveType;
    private String newsType;
    /**
     * A new request carries "desc" until setOrder is called. setOrder(null) clears it rather than
     * restoring the default.
     */
    private String order="desc";
    /**
     * pageNum and pageNumber are separate fields, and setting one never updates the other. Both
     * are Integer while pageSize is a String, so each must be set on its own in its own type.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    private String pageSize;
    @SerializedName("type")
    private String type;
    @SerializedName("userId")
    private Integer userId;
    private String userName;


    public String getAnyway() {
        return this.anyway;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getField() {
        return this.field;
    }

    public String getLiveType() {
        return this.liveType;
    }

    public String getNewsType() {
        return this.newsType;
    }

    public String getOrder() {
        return this.order;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getType() {
        return this.type;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAnyway(String str) {
        this.anyway = str;
    }

    public void setAuthorId(String str) {
        this.authorId = str;
    }

    public void setField(String str) {
        this.field = str;
    }

    public void setLiveType(String str) {
        this.liveType = str;
    }

    public void setNewsType(String str) {
        this.newsType = str;
    }

    public void setOrder(String str) {
        this.order = str;
    }

    public void setPageNum(Integer num) {
        this.pageNum = num;
    }

    public void setPageNumber(Integer num) {
        this.pageNumber = num;
    }

    public void setPageSize(String str) {
        this.pageSize = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUserId(Integer num) {
        this.userId = num;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
