/*
 * Holds a keyword search with paging strings and an int user id, all kept in plain fields behind
 * getters and setters.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class Userid2Req extends BaseRequestBody {
    private String keyWord;

    /**
     * getUserId and getUserid both return the same int field, and setUserId and setUserid both
     * write it, so either spelling sees the other's writes. Until it is set, the field reads 0.
     */
    public int getUserId() {
        return userid;
    }

    private String pageNumber;
    private String pageSize;

    public int getUserid() {
        return userid;
    }

    private int userid;

    public String getKeyWord() {
        return keyWord;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(int userid) {
        this.userid = userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
