/*
 * Pairs an anchor id with a single product id as a plain mutable request body; both are strings
 * that stay null until set and are stored without checks.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class OffShelfReq extends BaseRequestBody {
    private String anchorId;
    private String productId;

    public String getAnchorId() {
        return anchorId;
    }

    public String getProductId() {
        return productId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
