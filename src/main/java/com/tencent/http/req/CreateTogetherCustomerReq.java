/*
 * Mutable request body extending BaseRequestBody with four string fields, each read and written
 * through a plain getter and setter pair, with nothing validated or defaulted.
 */
package com.tencent.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CreateTogetherCustomerReq extends BaseRequestBody {
    /**
     * All four fields start as null until their setter is called.
     */
    private String businessID;
    private String informationId;
    private String value;
    private String imageUrl;

    public String getBusinessID() {
        return businessID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getValue() {
        return value;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
