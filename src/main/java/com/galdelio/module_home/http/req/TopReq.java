/*
 * A request body with an int dataType, which reads 0 when never set, and a String phone, which is
 * null until set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TopReq extends BaseRequestBody {
    private int dataType;
    private String phone;
    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
