/*
 * Request body with id, productId and type strings, each set through its own setter; any field not
 * set remains null.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class ShareRecordReq extends BaseRequestBody {
    private String id;
    private String productId;
    private String type;
    public void setId(String id) { this.id = id; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setType(String type) { this.type = type; }
}
