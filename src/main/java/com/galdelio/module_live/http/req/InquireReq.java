/*
 * Collects the parameters of a paged, keyword-filtered query into a mutable holder that extends
 * BaseRequestBody. Each field is a String with a plain getter and setter, and nothing is checked
 * or converted.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class InquireReq extends BaseRequestBody {
    /**
     * One String field even for several selected categories, so any joining of ids happens before
     * setCategoryId is called.
     */
    private String categoryId;//多选分类id
    private String field;//模糊查询字段
    private String keyWord;//查询关键字
    private String order;//排序方式
    /**
     * Paging values are Strings, so page 2 with 20 rows is set as "2" and "20"; nothing here
     * rejects non-numeric text, zero or negative numbers.
     */
    private String pageNumber;//页数
    private String pageSize;//每页条数
    private String userId;//用户id
    private String userName;//用户姓名

    public String getCategoryId() {
        return categoryId;
    }

    public String getField() {
        return field;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
