/*
 * Pairs one int anchor id with a list of product ids. The anchor id reads 0 when unset, unlike
 * OffShelfReq's string anchorId, and the list reference is stored and returned without copying.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class PlatformGoodsOnOffShelfReq  extends BaseRequestBody {

    private int anchorId;
    private List<String> productIds;

    public int getAnchorId() {
        return anchorId;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
