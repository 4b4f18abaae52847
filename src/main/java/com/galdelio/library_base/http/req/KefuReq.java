package com.galdelio.library_base.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Query of the customer-service account for a kind of service (commodity, curriculum, platform).
 */
public class KefuReq extends BaseRequestBody {
    private String typeCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
