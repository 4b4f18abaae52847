/*
 * A request body with a String shopId, null until set, and an int type that reads 0 if never set,
 * so 0 cannot mean unset.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CategoryReq extends BaseRequestBody {
    private String shopId;
    private int type;
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
