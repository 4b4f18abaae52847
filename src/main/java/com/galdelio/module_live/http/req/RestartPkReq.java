/*
 * Carries a pk id, a user id and a limit type as a mutable request body; all three are strings
 * stored without checks, and any unset field stays null.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class RestartPkReq extends BaseRequestBody {
    private String limitType;
    private String pkId;
    private String userId;

    public String getLimitType() {
        return limitType;
    }

    public String getPkId() {
        return pkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
