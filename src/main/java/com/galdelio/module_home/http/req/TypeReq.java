/*
 * A request body with one String type, null until set, unlike the int type of PeripheralTypeReq.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TypeReq extends BaseRequestBody {
    private String type;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
