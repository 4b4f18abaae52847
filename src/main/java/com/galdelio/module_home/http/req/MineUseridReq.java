/*
 * A request body carrying one String userId, which stays null until the caller sets it.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MineUseridReq extends BaseRequestBody {
    private String userId;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
