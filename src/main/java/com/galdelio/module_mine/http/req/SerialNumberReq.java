package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Names an invoice request by its serial number.
 */
public class SerialNumberReq extends BaseRequestBody {
    private String serialNumber;
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
}
