/*
 * Request body of query fields: a user name and id, a single mode, lists of modes and types, field
 * and order strings, and paging values. Every scalar is a String, and nothing checks or relates
 * the values. As a result, current, size, pageSize and pageNumber can each be set independently
 * and may disagree.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class CourseReq extends BaseRequestBody {

    /**
     * userName : 1
     * userId : 1
     * modes : ["1","2"]
     * current : 1
     * size : 1
     * pageSize : 1
     * pageNumber : 1
     * field : 1
     * order : 1
     * mode : 1
     * types : ["1","2"]
     */

    private String current;
    private String field;
    private String mode;
    /**
     * modes and types are lists, which the sample shows as ["1","2"]. They sit beside the single
     * mode field, and nothing keeps mode in step with modes.
     */
    private List<String> modes;
    private String order;
    /**
     * Two paging pairs exist side by side: current with size, and pageNumber with pageSize. A
     * caller that fills one pair leaves the other null unless it sets both.
     */
    private String pageNumber;
    private String pageSize;
    private String size;
    private List<String> types;
    private String userId;
    private String userName;

    public String getCurrent() {
        return current;
    }

    public String getField() {
        return field;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Returns the stored list itself, so adding to it changes this request. It is null when never
     * set.
     */
    public List<String> getModes() {
        return modes;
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

    public String getSize() {
        return size;
    }

    public List<String> getTypes() {
        return types;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModes(List<String> modes) {
        this.modes = modes;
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
