package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The creator whose statistics are asked for.
 */
public class CreationCenterReq extends BaseRequestBody {
    private Integer userId;
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
}
