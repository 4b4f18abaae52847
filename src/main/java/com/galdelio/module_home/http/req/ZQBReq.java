/*
 * Request body holding a single string code with its getter and setter.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ZQBReq extends BaseRequestBody {
    private String code;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
