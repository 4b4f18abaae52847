/*
 * Sends a single user id. The field is named userid, so under Gson's default naming the key is
 * userid, even though the accessors are called getUserId and setUserId.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class MineUseridReq extends BaseRequestBody {
    private String userid;

    public String getUserId() {
        return userid;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }
}
