package com.galdelio.library_widget.http.req;

import java.io.Serializable;
import java.util.List;

public class ShareRecordReq implements Serializable {
    private String id;
    private String productId;
    private String type;
    public void setId(String id) { this.id = id; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setType(String type) { this.type = type; }
}
