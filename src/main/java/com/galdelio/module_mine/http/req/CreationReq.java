/*
 * Holds the parameters of a paged list request as a mutable bean: callers fill it through setters
 * and read it back through getters, and no method checks or converts a value. The fields mix
 * Integer and String types, which decides how each value is written once the object becomes JSON.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class CreationReq  extends BaseRequestBody {
    private String anyway;
    private String authorId;
    private String field;
    private String liveType;
    private String newsType;
    /**
     * Starts as "desc" rather than null, so a sort direction is present even when setOrder is
     * never called. setOrder(null) clears it, and under Gson's defaults a null field is left out
     * of the output.
     */
    private String order="desc";
    /**
     * Integer, so under Gson a value of 2 is written as "pageNum":2. An unset field stays null
     * rather than 0, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    /**
     * Unlike the paging numbers this is a String, so setPageSize("20") is written as
     * "pageSize":"20" with quotes.
     */
    private String pageSize;
    @SerializedName("type")
    private String type;
    /**
     * The annotation fixes the JSON key, so renaming the Java field or setting a Gson naming
     * policy leaves "userId" unchanged.
     */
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

    public void setAnyway(String anyway) {
        this.anyway = anyway;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
