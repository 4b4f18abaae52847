/*
 * Holds paging, sorting and filter values for a list request, mixing Integer and String types and
 * annotated and unannotated fields. All of them have JSON keys equal to their Java names. order is
 * the only field with a starting value; the rest begin null.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class CreationReq extends BaseRequestBody {

    @SerializedName("userId")
    private Integer userId;
    /**
     * order starts as "desc", so a request built without setOrder sends "desc". Calling
     * setOrder(null) clears it, and Gson by default then omits the key.
     */
    private String order = "desc";
    /**
     * pageNum is an Integer while pageSize is a String, so a caller writes for example
     * setPageNum(1) and setPageSize("10"). pageNumber is a separate Integer key and is not filled
     * from pageNum.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    private String pageSize;
    @SerializedName("type")
    private String type;
    /**
     * liveType, newsType and type are separate keys, so setting one does not set the others.
     */
    private String liveType;
    private String field;
    private String newsType;
    @SerializedName("pageNumber")
    private Integer pageNumber;
    private String anyway;
    private String authorId;
    private String userName;

    public String getAnyway() {
        return anyway;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getField() {
        return field;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getOrder() {
        return order;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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
