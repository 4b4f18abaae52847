package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Links a social sign-in (source, e.g. "wechat", and its uuid) to my account.
 */
public class BindReq extends BaseRequestBody {
    private String source;
    private String uuid;
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
}
