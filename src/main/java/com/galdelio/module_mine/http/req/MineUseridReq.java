/*
 * Request body carrying one user id string; with Gson's default naming its JSON key is the field
 * name userid, not userId from the accessors.
 */
package com.galdelio.module_mine.http.req;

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
