/*
 * Write-only request body with string content and type fields, each null until its setter is
 * called.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class DetectionReq extends BaseRequestBody {
    private String content;
    private String type;
    public void setContent(String content) { this.content = content; }
    public void setType(String type) { this.type = type; }
}
