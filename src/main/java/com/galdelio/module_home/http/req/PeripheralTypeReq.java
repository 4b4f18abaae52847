/*
 * A request body with one int type, which reads 0 when never set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PeripheralTypeReq extends BaseRequestBody {
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
