/*
 * Holds a paged message query: an id, a message-type key and value, and paging values, all kept as
 * strings. Each is exposed through a getter and a setter that do no checking.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class QueryMsgReq extends BaseRequestBody {

    private String id;
    /**
     * msgTypeKey and msgTypeValue are set independently, and nothing here ties a value to its key.
     */
    private String msgTypeKey;
    private String msgTypeValue;
    private String pageNum;
    private String pageSize;

    public String getId() {
        return id;
    }

    public String getMsgTypeKey() {
        return msgTypeKey;
    }

    public String getMsgTypeValue() {
        return msgTypeValue;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgTypeKey(String msgTypeKey) {
        this.msgTypeKey = msgTypeKey;
    }

    public void setMsgTypeValue(String msgTypeValue) {
        this.msgTypeValue = msgTypeValue;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
