/*
 * A request body carrying a single String id, which stays null until set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class IdReq extends BaseRequestBody {
    private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
