/*
 * Request body with two string fields, commodityTypeId and type. Each is stored exactly as given,
 * with no validation or conversion.
 */
package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CommodityInfoReq extends BaseRequestBody {
    private String commodityTypeId;
    private String type;

    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    public String getType() {
        return type;
    }

    public void setCommodityTypeId(String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
