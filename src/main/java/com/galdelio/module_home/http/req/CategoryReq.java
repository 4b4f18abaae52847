package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CategoryReq extends BaseRequestBody {
    private String shopId;
    private String type;
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
