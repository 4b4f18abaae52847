/*
 * Carries the parameters of the HomeApiSimple calls getByUserId, getStudioList and hasLock as a
 * mutable bean extending BaseRequestBody. Callers set only the fields a given call needs and leave
 * the rest null. Every numeric-looking value, such as page numbers and sizes, is held as a String,
 * so a caller passes "1" rather than 1.
 */
package com.galdelio.library_base.http;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class CourseReq extends BaseRequestBody {
    private String current;
    private String field;
    private String mode;
    private List<String> modes;
    private String notesId;
    private String order;
    /**
     * Two paging pairs exist side by side, pageNumber/pageSize and current/size. Nothing here
     * keeps them in step, so setting one pair leaves the other unchanged.
     */
    private String pageNumber;
    private String pageSize;
    private String password;
    private String size;
    private String studioId;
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
     * Returns the stored list reference, so changes made through it alter this request.
     */
    public List<String> getModes() {
        return modes;
    }

    public String getNotesId() {
        return notesId;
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

    public String getPassword() {
        return password;
    }

    public String getSize() {
        return size;
    }

    public String getStudioId() {
        return studioId;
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in this
     * request; setTypes behaves the same way.
     */
    public void setModes(List<String> modes) {
        this.modes = modes;
    }

    public void setNotesId(String notesId) {
        this.notesId = notesId;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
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
