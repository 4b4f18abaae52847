/*
 * Request body holding a single id as text; setId(7) stores "7", the same value setId("7") would
 * store.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LiveStatusReq extends BaseRequestBody {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setId(int id) { this.id = String.valueOf(id); }
}
